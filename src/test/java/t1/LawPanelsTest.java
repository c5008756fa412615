package t1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import javax.swing.JComboBox;
import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

import rnd.Randomable;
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

	static Object get(Object o, String name) throws Exception {
		Field f = field(o.getClass(), name);
		return f.get(o);
	}

	private static void set(Object o, String name, Object v) throws Exception {
		field(o.getClass(), name).set(o, v);
	}

	private static Field field(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
