/*
 * Supplies a one-question check-box quiz asking which generator tests were run in laboratory work
 * 2, offering eleven answer entries, sized 421 by 347. Unlike the radio-button tests, it extends
 * CheckBoxTest and builds TchBx entries instead of Trbtn ones.
 */
package t2;

import base.CheckBoxTest;

public class TestRandomTest extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public TestRandomTest() {
		setBounds(0, 0, 421, 347);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Four entries carry 1 (period, uniformity, stochasticity and independence) and seven
		// carry 0, so more than one entry is marked here.
		TchBx[] mas = {
				new TchBx("на період", new int[] { 1 }), // Separated by ','. Zero index is question index.
				new TchBx("на адекватність", new int[] { 0 }), 		// Separated by ','. Zero index is question index.
				new TchBx("на швидкодію", new int[] { 0 }),
				new TchBx("на рівномірність", new int[] { 1 }),
				new TchBx("на стохостичність", new int[] { 1 }),
				new TchBx("на незалежність", new int[] { 1 }),
				new TchBx("на суверенітет", new int[] { 0 }),
				new TchBx("на адитивність", new int[] { 0 }),
				new TchBx("на мультиплікативність", new int[] { 0 }),
				new TchBx("на конгруентність", new int[] { 0 }),
				new TchBx("на модуль", new int[] { 0 })
		};
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = { "    Які тести генератора випадкових чисел Ви проводили під час виконання лабораторної роботи №2?" };
		return arr;
	}
}
