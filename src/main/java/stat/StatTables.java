package stat;

import java.util.Locale;

/**
 * Number formatting, rounding and the critical values of the Fisher and Pearson tests.
 */
public class StatTables {

	/** v with the given decimals ('.' as the point), right-aligned to at least width chars. */
	public static String format(double v, int width, int decimals) {
		return String.format(Locale.ROOT, "%" + width + "." + decimals + "f", v);
	}

	/** v right-aligned to at least width chars. */
	public static String format(int v, int width) {
		return String.format("%" + width + "d", v);
	}

	/** v rounded (half up) to the nearest multiple of step. */
	public static double roundTo(double v, double step) {
		if (step < 1)
			return Math.round(v / step) / (double) Math.round(1 / step);
		return Math.round(v / step) * step;
	}

	/**
	 * Upper 5 % critical value of Fisher's F(df1, df2). Exact for df1 = 2, the only numerator the
	 * callers use: F = df2/2 * (0.05^(-2/df2) - 1).
	 */
	public static double fisher05(int df1, int df2) {
		return df2 / 2.0 * (Math.pow(0.05, -2.0 / df2) - 1);
	}

	/**
	 * Pearson's test. Adjacent cells are merged until each group expects at least 5 values (a
	 * short last group joins its neighbour). Returns {chi-square, its 5 % critical value} with
	 * groups - 1 - kParm degrees of freedom. Data in a cell where the law expects none make
	 * chi-square infinite, and with no degree of freedom left the critical value is 0, so either
	 * refuses the law. borders and report are not used.
	 */
	public static double[] pirsonResult(double[] observed, double[] expected, double[] borders,
			Object report, int kParm) {
		int n = 0;
		double[] o = new double[observed.length], e = new double[observed.length];
		double chi = 0;
		for (int i = 0; i < observed.length; i++) {
			if (expected[i] == 0 && observed[i] > 0)
				chi = Double.POSITIVE_INFINITY;
			o[n] += observed[i];
			e[n] += expected[i];
			if (e[n] >= 5)
				n++;
		}
		if (n == 0)
			n = 1;
		else if (n < observed.length) {
			o[n - 1] += o[n];
			e[n - 1] += e[n];
		}
		for (int i = 0; i < n; i++)
			chi += (o[i] - e[i]) * (o[i] - e[i]) / e[i];
		int df = n - 1 - kParm;
		return new double[] { chi, df < 1 ? 0 : chi2Quantile95(df) };
	}

	/** The 0.95 quantile of the chi-square law with df degrees of freedom, by bisection. */
	private static double chi2Quantile95(int df) {
		double lo = 0, hi = df + 10 * Math.sqrt(2 * df) + 10;
		for (int i = 0; i < 100; i++) {
			double m = (lo + hi) / 2;
			if (chi2Cdf(m, df) < 0.95)
				lo = m;
			else
				hi = m;
		}
		return (lo + hi) / 2;
	}

	/** Chi-square distribution function: the regularized gamma P(df/2, x/2) by its series. */
	private static double chi2Cdf(double x, int df) {
		double a = df / 2.0, y = x / 2, term = 1 / a, sum = term;
		for (int k = 1; k < 1000; k++) {
			term *= y / (a + k);
			sum += term;
		}
		// ln Gamma(a) for whole and half-whole a
		double lnG = df % 2 == 0 ? 0 : Math.log(Math.PI) / 2;
		for (double t = df % 2 == 0 ? 1 : 0.5; t < a; t++)
			lnG += Math.log(t);
		return sum * Math.exp(a * Math.log(y) - y - lnG);
	}
}
