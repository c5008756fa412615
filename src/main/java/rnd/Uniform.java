/*
 * Uniform law whose value and distribution function are linear maps between [min, max] and [0, 1].
 */
package rnd;

/**
 * Uniform law on [min, max].
 */
public class Uniform extends RandomGenerators {

	private double a, b;

	public Uniform(double min, double max) {
		this.a = min;
		this.b = max;
	}

	public double probability(double x) {
		return x <= a ? 0 : x >= b ? 1 : (x - a) / (b - a);
	}

	@Override
	public double basicNext(double r) {
		// On [2, 6], r = 0.25 gives 3.
		return a + r * (b - a);
	}

	@Override
	public double max() {
		return b;
	}

	@Override
	public int getKParm() {
		return 2;
	}
}
