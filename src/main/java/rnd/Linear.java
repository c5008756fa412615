package rnd;

/**
 * Arbitrary law given by a piecewise-linear distribution function through the points (x[i], F[i]).
 */
public class Linear extends RandomGenerators {

	private double[] x, f;

	public Linear(double[] x, double[] F) {
		this.x = x;
		this.f = F;
	}

	public double probability(double v) {
		if (v <= x[0])
			return 0;
		int i = 1;
		while (i < x.length && v >= x[i])
			i++;
		if (i == x.length)
			return 1;
		return f[i - 1] + (f[i] - f[i - 1]) * (v - x[i - 1]) / (x[i] - x[i - 1]);
	}

	/** Inverse interpolation in the first segment where F reaches r. */
	@Override
	public double basicNext(double r) {
		int i = 1;
		while (i < f.length - 1 && f[i] < r)
			i++;
		return x[i - 1] + (x[i] - x[i - 1]) * (r - f[i - 1]) / (f[i] - f[i - 1]);
	}

	@Override
	public double max() {
		return x[x.length - 1];
	}

	@Override
	public int getKParm() {
		return 0;
	}
}
