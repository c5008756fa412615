package widgets.regres;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RegresTesterTest {
	// level 1: mean 3, variance 1; level 2: mean 6, variance 4 (divided by n)
	private static final Map<Double, List<Double>> MATRIX = Map.of(1.0, List.of(2.0, 4.0), 2.0, List.of(4.0, 8.0));

	private static void check(RegresTester tester, double fAt2) {
		tester.testMatrix(MATRIX);
		assertEquals(fAt2, tester.f(2), 1e-9);
		assertEquals(2.5, tester.getDExpr(), 1e-9);
	}

	@Test
	void leastSquaresCoefficientAndExperimentVariance() {
		// k = Σ g·y / Σ g²: 12 / 2.5 = 4.8, so f(2) = 2.4
		check(new Regres1Giperbola(), 2.4);
		// k = 54 / 34, so f(2) = 4 · 54 / 34
		check(new Regres1Parabola(), 4 * 54.0 / 34);
		// k = (6 + 12√2) / 6 = 1 + 2√2, so f(2) = √2 + 4
		check(new Regres1Sqrt(), Math.sqrt(2) + 4);
	}
}
