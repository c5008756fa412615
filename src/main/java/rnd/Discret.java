package rnd;

/**
 * Discrete law: values[i] is taken with probability probs[i].
 */
public class Discret extends RandomGenerators {

	private double[] v, p;

	public Discret(double[] values, double[] probs) {
		this.v = values;
		this.p = probs;
	}

	public double probability(double x) {
		double s = 0;
		for (int i = 0; i < v.length; i++)
			if (v[i] <= x)
				s += p[i];
		return s;
	}

	/** The first value whose cumulative probability reaches r (1e-9 slack for float noise). */
	@Override
	public double basicNext(double r) {
		double s = 0;
		for (int i = 0; i < v.length - 1; i++) {
			s += p[i];
			if (s >= r - 1e-9)
				return v[i];
		}
		return v[v.length - 1];
	}

	/** The last (largest) value. */
	@Override
	public double max() {
		return v[v.length - 1];
	}

	@Override
	public int getKParm() {
		return 0;
	}
}
