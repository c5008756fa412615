package stat;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import widgets.Diagram;

/**
 * Histogram of a continuous variable: k equal intervals plus a cell below and a cell above them.
 * After init() the intervals span the data added; after initFromTo() they are fixed.
 */
public class Histo {

	private List<Double> data = new ArrayList<>();
	private boolean auto = true;
	private double from, to;
	private int k;

	/** Clears the data; the intervals will span [min, max] of the values added. */
	public synchronized void init() {
		data.clear();
		auto = true;
	}

	/** Clears the data; n equal intervals on [from, to]. */
	public synchronized void initFromTo(double from, double to, int n) {
		data.clear();
		auto = false;
		this.from = from;
		this.to = to;
		k = n;
	}

	public synchronized void add(double x) {
		data.add(x);
	}

	public synchronized int count() {
		return data.size();
	}

	/** The k+1 interval edges (auto range: Sturges' number of intervals, at most 20). */
	public synchronized double[] getBorders() {
		double a = from, b = to;
		int n = k;
		if (auto) {
			a = b = data.isEmpty() ? 0 : data.get(0);
			for (double x : data) {
				a = Math.min(a, x);
				b = Math.max(b, x);
			}
			n = Math.min(20, 1 + (int) Math.ceil(Math.log(Math.max(1, data.size())) / Math.log(2)));
		}
		double[] br = new double[n + 1];
		for (int i = 0; i < n; i++)
			br[i] = a + (b - a) * i / n;
		br[n] = b;
		return br;
	}

	/**
	 * Counts of the k+2 cells: [0] below the first edge, [i] in [b(i-1), b(i)), [k+1] at or above
	 * the last edge (in auto range the maximum belongs to the last interval).
	 */
	public synchronized double[] absolutFrequency() {
		return cells(getBorders());
	}

	// The counts of the cells of these edges.
	private double[] cells(double[] br) {
		int n = br.length - 1;
		double[] f = new double[n + 2];
		for (double x : data) {
			if (x < br[0])
				f[0]++;
			else if (x >= br[n])
				f[auto ? n : n + 1]++;
			else {
				int j = 0;
				while (x >= br[j + 1])
					j++;
				f[j + 1]++;
			}
		}
		return f;
	}

	/** Accumulated relative frequencies: [j] is the share of values below edge j. */
	public synchronized double[] accumFrequency() {
		double[] f = absolutFrequency();
		double s = 0;
		for (int i = 0; i < f.length; i++) {
			s += f[i];
			f[i] = data.isEmpty() ? 0 : s / data.size();
		}
		return f;
	}

	/** Edges of all k+2 cells, from minus to plus infinity. */
	public synchronized double[] realBorders() {
		double[] br = getBorders(), r = new double[br.length + 2];
		System.arraycopy(br, 0, r, 1, br.length);
		r[0] = Double.NEGATIVE_INFINITY;
		r[r.length - 1] = Double.POSITIVE_INFINITY;
		return r;
	}

	/** The table shown to the student: sample size, min, max, mean, sigma and the intervals. */
	@Override
	public synchronized String toString() {
		double min = data.isEmpty() ? 0 : data.get(0), max = min, s = 0, s2 = 0;
		for (double x : data) {
			min = Math.min(min, x);
			max = Math.max(max, x);
			s += x;
			s2 += x * x;
		}
		int c = Math.max(1, data.size());
		double avg = s / c;
		double[] br = getBorders(), f = cells(br);
		int n = br.length - 1;
		StringBuilder t = new StringBuilder("  Параметри гістограми:\n");
		t.append("  Обсяг вибірки = " + data.size() + "\n");
		t.append("  Мінімум = " + StatTables.format(min, 1, 3) + ",  максимум = "
				+ StatTables.format(max, 1, 3) + "\n");
		t.append("  Середнє = " + StatTables.format(avg, 1, 3) + ",  сер.кв.відхилення = "
				+ StatTables.format(Math.sqrt(Math.max(0, s2 / c - avg * avg)), 1, 3) + "\n");
		t.append("  Інтервали              Абс.    Відн.\n");
		if (f[0] > 0)
			t.append(line("   менше", br[0], f[0], c));
		for (int i = 0; i < n; i++)
			t.append("  " + StatTables.format(br[i], 8, 2) + " .. " + StatTables.format(br[i + 1], 8, 2)
					+ StatTables.format((int) f[i + 1], 7) + StatTables.format(f[i + 1] / c, 9, 3) + "\n");
		if (f[n + 1] > 0)
			t.append(line("не менше", br[n], f[n + 1], c));
		return t.toString();
	}

	/** Draws the relative frequencies of the intervals as bars, on axes spanning the intervals. */
	public synchronized void showRelFrec(Diagram d) {
		double[] br = getBorders(), f = cells(br), rel = new double[br.length - 1];
		double top = 0;
		for (int i = 0; i < rel.length; i++) {
			rel[i] = f[i + 1] / Math.max(1, data.size());
			top = Math.max(top, rel[i]);
		}
		d.clear();
		d.setHorizontalMinText(String.valueOf(Math.floor(br[0] * 100) / 100));
		d.setHorizontalMaxText(String.valueOf(Math.ceil(br[rel.length] * 100) / 100));
		d.setVerticalMaxText(String.valueOf(Math.ceil(top * 20) / 20));
		d.setPainterColor(Color.blue);
		d.drawBarsDiagram(br, rel, 1, 0, false);
	}

	private static String line(String what, double edge, double f, int c) {
		return "  " + what + " " + StatTables.format(edge, 8, 2) + "   " + StatTables.format((int) f, 7)
				+ StatTables.format(f / c, 9, 3) + "\n";
	}
}
