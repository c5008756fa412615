package rnd;

/**
 * Erlang law of order k with overall mean m: the sum of k exponential values of mean m/k.
 */
public class Erlang extends RandomGenerators {

	private double m;
	private int k;

	public Erlang(double mean, int k) {
		this.m = mean;
		this.k = k;
	}

	@Override
	public double next() {
		double s = 0;
		for (int i = 0; i < k; i++)
			s -= Math.log(1 - Math.random());
		return s * m / k;
	}

	public double probability(double x) {
		if (x <= 0)
			return 0;
		double lx = x * k / m, term = 1, sum = 0;
		for (int i = 0; i < k; i++) {
			sum += term;
			term *= lx / (i + 1);
		}
		return 1 - Math.exp(-lx) * sum;
	}

	@Override
	public double basicNext(double r) {
		return inverse(r, 0, 50 * m);
	}

	/** The 0.99 quantile. */
	@Override
	public double max() {
		return basicNext(0.99);
	}

	@Override
	public int getKParm() {
		return 2;
	}
}
