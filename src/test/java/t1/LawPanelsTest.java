package t1;

import static base.Fields.field;
import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

import rnd.Discret;
import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.RandomGenerators;
import rnd.Randomable;
import rnd.Triangular;
import rnd.Uniform;
import widgets.ChooseData;
import widgets.ChooseRandom;

/**
 * The lab-1 panels graded through rnd and stat: a right answer scores 1, a wrong one 0.
 */
class LawPanelsTest {

	@Test
	void rndFileTestAcceptsTheLawOfItsSample() throws Exception {
		// the degrees of freedom lose the law's parameters, so a right law passes some 85 times
		// in 100: one of six samples is enough
		boolean passed = false;
		for (int t = 0; t < 6 && !passed; t++) {
			RndFileTest p = new RndFileTest();
			int law = java.util.Arrays.asList((Object[]) get(p, "mas")).indexOf(get(p, "selectedR"));
			int n = p.n;
			String[] parms = { 10 * n + " " + 2 * n, 10 * n + " 2", "0 " + 7.5 * n + " " + 10 * n, "" + 10 * n,
					"0 " + 10 * n, "0 0 " + 2 * n + " 0.5 " + 5 * n + " 0.5 " + 10 * n + " 1" };
			passed = score(p, law + 1, parms[law]) == 1;
			// a uniform law, or an exponential one for a uniform sample, is rejected
			assertEquals(0, law == 4 ? score(p, 4, "" + 10 * n) : score(p, 5, "0 " + 10 * n), "law " + law);
		}
		assertTrue(passed);
	}

	@Test
	void rndFileTestOverlaysEachBarWithTheProbabilityOfItsInterval() throws Exception {
		RndFileTest p = new RndFileTest();
		score(p, 4, "" + 10 * p.n);
		java.util.List<double[][]> bars = new java.util.ArrayList<>();
		set(p, "diagram", new widgets.Diagram() {
			@Override
			public void drawBarsDiagram(double[] x, double[] y, double a, double b, boolean f) {
				bars.add(new double[][] { x, y });
			}
		});
		java.lang.reflect.Method redraw = RndFileTest.class.getDeclaredMethod("redraw");
		redraw.setAccessible(true);
		redraw.invoke(p);
		// the histogram's bars, then the overlay
		assertEquals(2, bars.size());
		double[] x = bars.get(1)[0], y = bars.get(1)[1];
		RandomGenerators law = ((ChooseRandom) get(p, "chooseRandom")).getRandom();
		assertEquals(x.length - 1, y.length);
		for (int i = 0; i < y.length; i++)
			assertEquals(law.probability(x[i + 1]) - law.probability(x[i]), y[i], 1e-12);
	}

	@Test
	void calcIntFunkGradesTheProbabilityOfTheInterval() throws Exception {
		CalcIntFunk p = new CalcIntFunk();
		Randomable r = (Randomable) get(get(p, "selectedRBH"), "r");
		Object q = get(p, "seleQVT");
		double want = r.probability((int) get(q, "to")) - r.probability((int) get(q, "from"));
		assertEquals(1, answer(p, want + 0.05));
		assertEquals(0, answer(p, want + 0.15));
	}

	@Test
	void calcHistoIsAnsweredFromTheShownTable() throws Exception {
		CalcHisto p = new CalcHisto();
		Object q = get(p, "seleQVT");
		int from = (int) get(q, "from"), to = (int) get(q, "to");
		double sum = 0;
		for (String line : ((JTextPane) get(p, "jTextPane")).getText().split("\n")) {
			String[] w = line.trim().split("\\s+");
			if (w.length == 5 && w[1].equals("..") && Double.parseDouble(w[0]) >= from
					&& Double.parseDouble(w[2]) <= to || line.contains("не менше") && to == 7)
				sum += Double.parseDouble(w[w.length - 2]);
		}
		assertEquals(1, answer(p, sum / 5000));
		assertEquals(0, answer(p, sum / 5000 - 0.12));
	}

	@Test
	void funk1WantsTheKindOfTheDrawnCurve() throws Exception {
		Funk1 p = new Funk1();
		// variant 3 distorts the curve; 1 and 2 plot the integral function of the chosen law
		String right = (int) get(p, "variant") == 3 ? "Щось інше"
				: get(p, "selectedRnd") instanceof Discret ? "Інтегральна функція для дискретної"
						: "Інтегральна функція для безперервної";
		assertEquals(1, pick(p, right));
		assertEquals(0, pick(p, "Функція щільності"));
	}

	@Test
	void funk2WantsTheKindOfTheDrawnCurve() throws Exception {
		Funk2 p = new Funk2();
		// variant 3 distorts the curve; 1 and 2 plot the slope of the chosen law's integral function
		String right = (int) get(p, "variant") == 3 ? "Щось інше"
				: get(p, "selectedRndGener") instanceof Discret ? "Функція розподілення ймовірностей для дискретної"
						: "Функція щільності";
		assertEquals(1, pick(p, right));
		assertEquals(0, pick(p, "Інтегральна функція для безперервної"));
	}

	@Test
	void guessIntFunkWantsTheLawOfItsCurve() throws Exception {
		GuessIntFunk p = new GuessIntFunk();
		int law = lawIndex(p.selectedRBH.getRnd());
		assertEquals(1, pick(p, LAW_NAMES[law]));
		assertEquals(0, pick(p, LAW_NAMES[(law + 1) % LAW_NAMES.length]));
	}

	@Test
	void guessHistoWantsTheLawOfItsHistogram() throws Exception {
		GuessHisto p = new GuessHisto();
		RandomGenerators law = p.selectedRBH.getRnd();
		p.reDraw();
		// each drawn bar is the law's probability of [b(i), b(i+1)); the last one holds the maximum
		double[] b = p.histo.getBorders(), f = p.histo.absolutFrequency();
		for (int i = 0; i + 1 < b.length; i++) {
			double upTo = i + 2 < b.length ? law.probability(b[i + 1] - 1e-9) : 1;
			assertEquals(upTo - law.probability(b[i] - 1e-9), f[i + 1] / 5000, 0.04, "bar " + i);
		}
		int i = lawIndex(law);
		assertEquals(1, pick(p, LAW_NAMES[i]));
		assertEquals(0, pick(p, LAW_NAMES[(i + 1) % LAW_NAMES.length]));
	}

	private static final Class<?>[] LAWS = { Norm.class, Erlang.class, Negexp.class, Triangular.class,
			Uniform.class, Discret.class, Linear.class };
	private static final String[] LAW_NAMES = { "Нормальний", "Ерланга", "Експоненційний", "Трикутний",
			"Рівномірний", "Дискретний", "Довільний" };

	private static int lawIndex(Object law) {
		return java.util.Arrays.asList(LAWS).indexOf(law.getClass());
	}

	// Selects the first option whose text contains the words and grades the panel.
	private static double pick(base.TestPanel p, String words) throws Exception {
		for (JRadioButton b : (JRadioButton[]) get(p, "mas"))
			if (b.getText().contains(words)) {
				b.setSelected(true);
				return p.getResult();
			}
		throw new AssertionError("no option " + words);
	}

	// Chooses law i (1-based) with the given parameters and grades the panel afresh.
	private static double score(RndFileTest p, int i, String parms) throws Exception {
		ChooseRandom c = (ChooseRandom) get(p, "chooseRandom");
		((JComboBox<?>) c.getComponent(0)).setSelectedIndex(i);
		((ChooseData) c.getComponent(1)).setText(parms);
		set(p, "hi", 0.0);
		set(p, "hiMax", 0.0);
		return p.getResult();
	}

	private static double answer(base.TestPanel p, double v) throws Exception {
		((ChooseData) get(p, "chooseData")).setText(String.valueOf(v));
		return p.getResult();
	}

	private static void set(Object o, String name, Object v) throws Exception {
		field(o.getClass(), name).set(o, v);
	}
}
