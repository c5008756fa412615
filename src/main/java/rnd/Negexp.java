/*
 * Exponential law drawn by inverting its distribution function directly, with no bisection.
 */
package rnd;

/**
 * Exponential law with the given mean (1/rate).
 */
public class Negexp extends RandomGenerators {

	private double m;

	public Negexp(double mean) {
		this.m = mean;
	}

	public double probability(double x) {
		return x <= 0 ? 0 : 1 - Math.exp(-x / m);
	}

	@Override
	public double basicNext(double r) {
		// With r in [0,1) the log argument stays positive; r = 0.5 gives m·ln 2, the median.
		return -m * Math.log(1 - r);
	}

	/** The 0.99 quantile. */
	@Override
	public double max() {
		return basicNext(0.99);
	}

	@Override
	public int getKParm() {
		return 1;
	}
}
