package stat;

import java.util.Arrays;

/**
 * Histogram of an integer-valued variable (e.g. a queue length): the cell index is the value,
 * and each value is weighted, e.g. by the time it lasted.
 */
public class DiscretHisto {

	private double[] w = new double[0];
	private double total;

	/** Clears all data. */
	public synchronized void init() {
		w = new double[0];
		total = 0;
	}

	/** Adds weight to the cell of value (rounded to an int from 0). */
	public synchronized void addFrequencyForValue(double value, double weight) {
		int i = (int) Math.round(value);
		if (i >= w.length)
			w = Arrays.copyOf(w, i + 1);
		w[i] += weight;
		total += weight;
	}

	/** Weighted mean of the values, NaN when empty (e.g. before the model has run). */
	public synchronized double getAverage() {
		double s = 0;
		for (int i = 0; i < w.length; i++)
			s += i * w[i];
		return s / total;
	}

	/** Share of the total weight of each value 0..max; an empty array when empty. */
	public synchronized double[] relfrequencies() {
		double[] r = new double[total == 0 ? 0 : w.length];
		for (int i = 0; i < r.length; i++)
			r[i] = w[i] / total;
		return r;
	}
}
