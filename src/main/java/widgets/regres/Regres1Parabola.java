package widgets.regres;

/** The regression y = k · x². */
public class Regres1Parabola extends RegresTester {
	@Override
	protected double g(double x) {
		return x * x;
	}
}
