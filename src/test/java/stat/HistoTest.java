/*
 * Checks the cells, borders, frequencies and summary text of Histo over a fixed and a data-driven
 * range. It also checks the weighted average and relative frequencies of DiscretHisto.
 */
package stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Cells of Histo and DiscretHisto.
 */
class HistoTest {

	@Test
	void fixedRangeCellsAndAccumulation() {
		Histo h = new Histo();
		h.initFromTo(0, 1, 5);
		for (double x : new double[] { -0.1, 0, 0.2, 0.39, 0.99, 1.0, 1.5 })
			h.add(x);
		assertArrayEquals(new double[] { 0, 0.2, 0.4, 0.6, 0.8, 1 }, h.getBorders());
		// There are seven cells: below 0, five of width 0.2, and 1 or more. −0.1 falls below, 0.2
		// and 0.39 share the second cell, and 1.0 and 1.5 fall above.
		assertArrayEquals(new double[] { 1, 1, 2, 0, 0, 1, 2 }, h.absolutFrequency());
		assertArrayEquals(new double[] { 1, 2, 4, 4, 4, 5, 7 }, mul(h.accumFrequency(), 7), 1e-9);
		String s = h.toString();
		assertTrue(s.contains("Обсяг вибірки = 7") && s.contains("менше") && s.contains("не менше"), s);
	}

	@Test
	void autoRangeSpansTheData() {
		Histo h = new Histo();
		h.initFromTo(0, 1, 5);
		h.add(0.5);
		// init drops the 0.5 and the fixed range, so the borders come from the data 3 to 13.
		h.init();
		for (int i = 0; i <= 10; i++)
			h.add(3 + i);
		double[] b = h.getBorders(), f = h.absolutFrequency();
		assertEquals(6, b.length); // Sturges: 1 + ceil(log2 11) = 5 intervals
		assertEquals(3, b[0]);
		assertEquals(13, b[5]);
		// The borders are 3, 5, …, 13, and the last cell also takes 13 itself, so it holds 11, 12
		// and 13.
		assertArrayEquals(new double[] { 0, 2, 2, 2, 2, 3, 0 }, f);
		assertEquals(11, h.count());
	}

	@Test
	void discretHistoIsTimeWeighted() {
		DiscretHisto d = new DiscretHisto();
		// An empty histogram has no average.
		assertEquals(Double.NaN, d.getAverage());
		d.addFrequencyForValue(0, 1);
		d.addFrequencyForValue(2, 3);
		d.addFrequencyForValue(1.4, 1);
		assertEquals(1.4, d.getAverage(), 1e-9);
		assertArrayEquals(new double[] { 0.2, 0.2, 0.6 }, d.relfrequencies(), 1e-9);
		d.init();
		assertEquals(0, d.relfrequencies().length);
	}

	private static double[] mul(double[] a, double k) {
		for (int i = 0; i < a.length; i++)
			a[i] *= k;
		return a;
	}
}
