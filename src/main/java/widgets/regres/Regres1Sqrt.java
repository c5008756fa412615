package widgets.regres;

/** The regression y = k · √x. */
public class Regres1Sqrt extends RegresTester {
	@Override
	protected double g(double x) {
		return Math.sqrt(x);
	}
}
