package t2;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import rnd.RandomGenerators;
import widgets.ChooseData;

/**
 * The lab-2 panels graded through rnd and stat: a right answer scores 1, a wrong one 0.
 */
class InversePanelsTest {

	@Test
	void reversFunkNumberWantsWhereTheCurveReachesR() throws Exception {
		ReversFunkNumber p = new ReversFunkNumber();
		RandomGenerators law = (RandomGenerators) get(p, "rnd2");
		double r = Double.parseDouble(((JTextField) get(p, "jTextField")).getText().replace(',', '.'));
		// the smallest x of the plotted integral function with F(x) >= r
		double lo = 0, hi = 20;
		for (int i = 0; i < 60; i++)
			if (law.probability((lo + hi) / 2) < r - 1e-9)
				lo = (lo + hi) / 2;
			else
				hi = (lo + hi) / 2;
		assertEquals(1, answer(p, hi + 0.3));
		assertEquals(0, answer(p, hi + 0.5));
		((ChooseData) get(p, "chooseData")).setText("abc");
		assertEquals(-1, p.getResult());
	}

	@Test
	void testHi2WantsChiSquareOfTheShownCounts() throws Exception {
		TestHi2 p = new TestHi2();
		double hi = 0;
		for (String line : ((JTextArea) get(p, "jTextAreaResult")).getText().split("\n"))
			if (line.contains(".."))
				hi += Math.pow(Double.parseDouble(line.substring(line.lastIndexOf(' ') + 1)) - 20, 2) / 20;
		assertEquals(1, answer(p, hi + 0.2));
		assertEquals(0, answer(p, hi + 0.3));
	}

	@Test
	void streamOnDiagramWantsTheStreamItsRunButtonDraws() throws Exception {
		StreamOnDiagram p = new StreamOnDiagram();
		Object stream = get(p, "stream");
		((AbstractButton) get(stream, "jButton")).doClick();
		// the streams of the Run button's cases 1..5
		String[] kinds = { "Регулярний", "Нормальний", "Експоненційний", "Рівномірний", "Нестаціонарний" };
		int v = (int) get(stream, "variant");
		assertEquals(1, pick(p, kinds[v - 1]));
		assertEquals(0, pick(p, kinds[v % 5]));
	}

	// Selects the option that starts with the word and grades the panel.
	private static double pick(base.TestPanel p, String word) throws Exception {
		for (JRadioButton b : (JRadioButton[]) get(p, "mas"))
			b.setSelected(b.getText().startsWith(word));
		return p.getResult();
	}

	private static double answer(base.TestPanel p, double v) throws Exception {
		((ChooseData) get(p, "chooseData")).setText(String.valueOf(v));
		return p.getResult();
	}

}
