package rnd;

/**
 * A random variable: draws values of its law and gives its distribution function.
 */
public interface Randomable {

	/** Next random value of the law. */
	double next();

	/** Distribution (integral) function F(x) = P(X <= x). */
	double probability(double x);

	/** Probability of a value between from and to: F(to) - F(from). */
	default double probability(double from, double to) {
		return probability(to) - probability(from);
	}
}
