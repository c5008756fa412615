/*
 * Supplies a fixed four-question radio-button quiz on which distribution law a random-number
 * generation technique produces, giving RadioBtnTest its question text, answer entries and no
 * icons. The constructor sizes the component and copies that size into the inherited normWwidth
 * and normHeight fields, while the getters only build and return new arrays.
 */
package t2;

import base.RadioBtnTest;

public class TestMethodForLaw extends RadioBtnTest {
	private static final long serialVersionUID = 7752113945199710296L;

	public TestMethodForLaw() {
		setBounds(0, 0, 370, 300);
		// These are read back from getBounds after setBounds, so the fields hold 370 and 300;
		// calling setBounds second would store the earlier size instead.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = { "Кусочно-лінійна апроксимація інтегральної функції використовується при формуванні випадкових чисел, що підпорядковуються одному із наступних законів розподілення.\n Укажіть якому?",
				"Теорема Ляпунова використовується при формуванні випадкових чисел, що підпорядковуються одному із наступних законів розподілення.\n Укажіть якому?",
				"Якому закону розподілення будуть відповідати випадкові числа, що отримані як сума невеликої кількості експоненційно розподілених випадкових чисел?",
				"Якому закону розподілення будуть відповідати випадкові числа, що отримані як сума достатньо великої кількості випадкових чисел, що рівномірно розподілені від 0 до 1?" };
		return arr;
	}

	@Override
	protected Trbtn[] getAnswers() {
		// This first entry is the only one with two integers, 4 and 2; every other entry in the
		// array has one.
		Trbtn[] mas = { new Trbtn("нормальний", new int[] { 4, 2 }), // Separated by ',' pin of question.
																	// Zero index is question index.
				new Trbtn("дискретний", new int[] { 0 }), // Separated by ',' pin of question.
				new Trbtn("Ерланга", new int[] { 3 }), new Trbtn("екпоненціальний", new int[] { 0 }),
				new Trbtn("рівномірний", new int[] { 0 }), new Trbtn("довільний", new int[] { 1 }) };
		return mas;

	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

}
