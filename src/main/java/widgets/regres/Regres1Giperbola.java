package widgets.regres;

/** The regression y = k / x. */
public class Regres1Giperbola extends RegresTester {
	@Override
	protected double g(double x) {
		return 1 / x;
	}
}
