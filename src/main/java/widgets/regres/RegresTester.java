package widgets.regres;

import java.util.List;
import java.util.Map;

/**
 * Fits a one-coefficient regression y = k·g(x) by least squares to the results of an experiment
 * and keeps the experiment (replication) variance.
 */
public abstract class RegresTester {
	private double k;
	private double dExpr;

	/** The function of x that the coefficient multiplies. */
	protected abstract double g(double x);

	/**
	 * Takes the experiment: each key is a factor level, its list the repeated results at that
	 * level.
	 */
	public void testMatrix(Map<Double, List<Double>> matrix) {
		double sumGY = 0, sumGG = 0, sumD = 0;
		for (Map.Entry<Double, List<Double>> level : matrix.entrySet()) {
			double g = g(level.getKey());
			List<Double> ys = level.getValue();
			double mean = 0;
			for (double y : ys) {
				sumGY += g * y;
				sumGG += g * g;
				mean += y;
			}
			mean /= ys.size();
			double d = 0;
			for (double y : ys)
				d += (y - mean) * (y - mean);
			// the variance of one level, divided by n as the lab's panels do
			sumD += d / ys.size();
		}
		k = sumGY / sumGG;
		dExpr = sumD / matrix.size();
	}

	/** The fitted regression function. */
	public double f(double x) {
		return k * g(x);
	}

	/** The experiment variance: the mean over the levels of each level's variance. */
	public double getDExpr() {
		return dExpr;
	}
}
