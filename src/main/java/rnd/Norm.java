package rnd;

/**
 * Normal law with mean m and standard deviation sigma; a value is the sum of 12 uniform numbers.
 */
public class Norm extends RandomGenerators {

	private double m, sigma;

	public Norm(double mean, double sigma) {
		this.m = mean;
		this.sigma = sigma;
	}

	@Override
	public double next() {
		double s = 0;
		for (int i = 0; i < 12; i++)
			s += Math.random();
		return m + sigma * (s - 6);
	}

	/** Phi((x-m)/sigma) by Abramowitz-Stegun 26.2.17 (error below 1e-7). */
	public double probability(double x) {
		double z = Math.abs((x - m) / sigma);
		double t = 1 / (1 + 0.2316419 * z);
		double q = Math.exp(-z * z / 2) / Math.sqrt(2 * Math.PI) * t * (0.319381530
				+ t * (-0.356563782 + t * (1.781477937 + t * (-1.821255978 + t * 1.330274429))));
		return x < m ? q : 1 - q;
	}

	@Override
	public double basicNext(double r) {
		return inverse(r, m - 10 * sigma, m + 10 * sigma);
	}

	@Override
	public double max() {
		return m + 3 * sigma;
	}

	@Override
	public int getKParm() {
		return 2;
	}
}
