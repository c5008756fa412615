/*
 * Checks each law in three ways. Its distribution function is tested at fixed points, and
 * basicNext is tested as the inverse of that function at a given probability. Finally the mean and
 * the frequency at one point are tested over 40000 samples from next.
 */
package rnd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Distribution functions, inverses and samples of the laws, on the spec's check values.
 */
class LawsTest {

	/**
	 * Break points of a piecewise-linear law: F takes LF at each LX and is linear between them.
	 */
	private static final double[] LX = { 0, 1, 2, 3, 4, 5, 6 };
	private static final double[] LF = { 0, 0.2, 0.3, 0.5, 0.6, 0.9, 1 };

	@Test
	void distributionFunctions() {
		assertEquals(0.841344746, new Norm(0, 1).probability(1), 1e-7);
		assertEquals(0.0249979, new Norm(0, 1).probability(-1.96), 1e-7);
		// P(1 <= x <= 3) for the laws of CalcIntFunk
		assertEquals(0.4996, new Norm(3, 0.6).probability(1, 3), 1e-4);
		assertEquals(0.3834, new Negexp(2).probability(1, 3), 1e-4);
		assertEquals(0.5366, new Erlang(2, 2).probability(1, 3), 1e-4);
		assertEquals(1 / 3.0, new Uniform(0, 6).probability(1, 3), 1e-9);
		// F(3) − F(1) = 0.5 − 0.2.
		assertEquals(0.3, new Linear(LX, LF).probability(1, 3), 1e-9);
		// 2.5 is halfway from 2 to 3, so F = 0.3 + 0.5 · 0.2.
		assertEquals(0.4, new Linear(LX, LF).probability(2.5), 1e-9);
		assertEquals(0.5, new Triangular(0, 10, 20).probability(10), 1e-9);
		// With the mode at 0 and the top at 20, F(2) = 1 − (18/20)² = 0.19.
		assertEquals(0.19, new Triangular(0, 0, 20).probability(2), 1e-9);
		Discret d = new Discret(new double[] { 1, 2, 3 }, new double[] { 0.2, 0.4, 0.4 });
		assertEquals(0.6, d.probability(2), 1e-9);
		// Just below 2 only the mass at 1 counts.
		assertEquals(0.2, d.probability(1.99), 1e-9);
	}

	@Test
	void inverseFunction() {
		int[] r = { 1, 4, 5, 9 }; // tenths, as ReversFunkNumber makes them
		RandomGenerators[] laws = { new Uniform(5, 15),
				new Discret(new double[] { 2, 6, 10, 14, 18 }, new double[] { .15, .25, .15, .27, .18 }),
				new Linear(new double[] { 0, 4, 10, 16, 20 }, new double[] { 0, .2, .3, .9, 1 }),
				new Triangular(0, 10, 20), new Triangular(0, 18, 20), new Triangular(0, 0, 20) };
		// For example, Uniform(5, 15) at 0.1 gives 5 + 0.1 · 10 = 6, and Triangular(0, 10, 20) at
		// 0.1 gives √(0.1 · 20 · 10) ≈ 4.47.
		double[][] want = { { 6, 9, 10, 14 }, { 2, 6, 10, 18 }, { 2, 11, 12, 16 },
				{ 4.47, 8.94, 10, 15.53 }, { 6, 12, 13.42, 18 }, { 1.03, 4.51, 5.86, 13.68 } };
		for (int i = 0; i < laws.length; i++)
			for (int j = 0; j < r.length; j++)
				assertEquals(want[i][j], laws[i].basicNext(r[j] * 0.1), 0.01, "law " + i + ", r=" + r[j]);
		// numeric inverses
		assertEquals(1.959964, new Norm(0, 1).basicNext(0.975), 1e-5);
		// Erlang's inverse is checked by the round trip F(F⁻¹(0.8)) = 0.8.
		assertEquals(0.8, new Erlang(2, 3).probability(new Erlang(2, 3).basicNext(0.8)), 1e-9);
	}

	@Test
	void samplesFollowTheLaw() {
		RandomGenerators[] laws = { new Norm(3, 0.6), new Negexp(2), new Erlang(2, 3), new Uniform(1, 4),
				new Triangular(0, 18, 20), new Linear(new double[] { 0, 1, 2, 3, 4 }, new double[] { 0, .3, .4, .8, 1 }),
				new Discret(new double[] { 1, 2, 3 }, new double[] { 0.2, 0.4, 0.4 }) };
		// For example, the triangle's mean is (0 + 18 + 20) / 3, and the discrete one is 1·0.2 +
		// 2·0.4 + 3·0.4 = 2.2.
		double[] mean = { 3, 2, 2, 2.5, 38 / 3.0, 2, 2.2 };
		double[] at = { 2.4, 1, 1, 2, 10, 2.5, 2 };
		int n = 40000;
		for (int i = 0; i < laws.length; i++) {
			double s = 0, below = 0;
			for (int j = 0; j < n; j++) {
				double x = laws[i].next();
				s += x;
				if (x <= at[i])
					below++;
			}
			assertEquals(mean[i], s / n, 0.03 * mean[i], "mean of law " + i);
			// A frequency over 40000 samples has a standard error of at most 0.5 / 200 = 0.0025,
			// so 0.015 allows six of them.
			assertEquals(laws[i].probability(at[i]), below / n, 0.015, "F of law " + i);
		}
	}
}
