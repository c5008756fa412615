package rnd;

/**
 * Base of the random laws. By default a value is drawn by the inverse-function method.
 */
public abstract class RandomGenerators implements Randomable {

	/** Value of the law for a uniform number r in (0,1): the x with F(x) = r. */
	public abstract double basicNext(double r);

	/** Upper end of the practically possible values (used to scale plots). */
	public abstract double max();

	/** Number of parameters of the law (reduces the chi-square degrees of freedom). */
	public abstract int getKParm();

	public double next() {
		return basicNext(Math.random());
	}

	/** Numeric inverse of the distribution function by bisection on [lo, hi]. */
	protected double inverse(double r, double lo, double hi) {
		for (int i = 0; i < 100; i++) {
			double m = (lo + hi) / 2;
			if (probability(m) < r)
				lo = m;
			else
				hi = m;
		}
		return (lo + hi) / 2;
	}
}
