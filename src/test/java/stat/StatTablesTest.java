/*
 * Checks that format pads numbers to a width with a point as separator and that roundTo rounds to
 * a step. It also checks the 5% Fisher values for 2 numerator degrees of freedom. Last, it checks
 * that pirsonResult returns the chi-square statistic with its critical value after merging cells
 * of small expectation.
 */
package stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Formatting, rounding and the Fisher and Pearson critical values.
 */
class StatTablesTest {

	@Test
	void formatPadsAndUsesPoint() {
		Locale old = Locale.getDefault();
		// The Ukrainian locale writes a decimal comma, so a point here shows format does not
		// follow the default locale.
		Locale.setDefault(new Locale("uk", "UA"));
		try {
			assertEquals("1.00", StatTables.format(1.0, 4, 2));
			assertEquals("        18", StatTables.format(18.0, 10, 0));
			// Text wider than the width 4 is not cut.
			assertEquals("12.34", StatTables.format(12.34, 4, 2));
			assertEquals("   3.0", StatTables.format(3, 6, 1));
			assertEquals("  7", StatTables.format(7, 3));
		} finally {
			Locale.setDefault(old);
		}
	}

	@Test
	void roundToAndFisher() {
		assertEquals(0.6, StatTables.roundTo(0.57, 0.1));
		assertEquals(11.0, StatTables.roundTo(10.7, 1));
		double[] want = { 3.316, 3.162, 3.098, 3.065 };
		int[] df2 = { 30, 56, 90, 132 };
		// The critical values fall as the second degrees of freedom grow.
		for (int i = 0; i < df2.length; i++)
			assertEquals(want[i], StatTables.fisher05(2, df2[i]), 1e-3);
		assertEquals(3.3, StatTables.roundTo(StatTables.fisher05(2, 30), 0.1));
	}

	@Test
	void pirsonCriticalValues() {
		int[] df = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20, 30 };
		double[] crit = { 3.841, 5.991, 7.815, 9.488, 11.070, 12.592, 14.067, 15.507, 16.919, 18.307, 31.410,
				43.773 };
		for (int i = 0; i < df.length; i++) {
			double[] e = new double[df[i] + 1];
			java.util.Arrays.fill(e, 10);
			// Equal observed and expected counts give a statistic of 0; df + 1 cells with kParm 0
			// leave df degrees of freedom.
			assertArrayEquals(new double[] { 0, crit[i] }, StatTables.pirsonResult(e, e, null, null, 0), 1e-3);
		}
	}

	/**
	 * In the first case, (4 + 4 + 0 + 25 + 25) / 20 gives 2.9, and five groups leave 4 degrees of
	 * freedom.
	 */
	@Test
	void pirsonMergesLowExpectations() {
		// TestHi2's example: counts 18, 22, 20, 25, 15 against 20 each; the empty tails join in
		assertArrayEquals(new double[] { 2.9, 9.488 }, StatTables.pirsonResult(new double[] { 0, 18, 22, 20, 25, 15, 0 },
				new double[] { 0, 20, 20, 20, 20, 20, 0 }, null, null, 0), 1e-3);
		// groups {1,2,10 | 3,1,0}: (13-14)^2/14 + (4-5)^2/5, one degree of freedom
		assertArrayEquals(new double[] { 1 / 14.0 + 0.2, 3.841 }, StatTables.pirsonResult(new double[] { 1, 2, 10, 3, 1, 0 },
				new double[] { 2, 2, 10, 3, 2, 0 }, null, null, 0), 1e-3);
	}

	@Test
	void pirsonRefusesDataOutsideTheLawAndNoDegreeOfFreedom() {
		// 3 values in the last cell, where the law expects none: the merged totals agree
		double[] res = StatTables.pirsonResult(new double[] { 0, 20, 20, 20, 17, 3 }, new double[] { 0, 20, 20, 20, 20, 0 },
				null, null, 0);
		// A statistic at or above the critical value means the data are refused.
		assertTrue(res[0] >= res[1]);
		// two groups leave no degree of freedom after kParm 1
		res = StatTables.pirsonResult(new double[] { 1, 2, 10, 3, 1, 0 }, new double[] { 2, 2, 10, 3, 2, 0 }, null, null, 1);
		// Zero degrees of freedom refuse the data as well.
		assertTrue(res[0] >= res[1]);
	}
}
