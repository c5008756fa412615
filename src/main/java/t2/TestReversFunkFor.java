/*
 * Supplies a one-question radio-button quiz asking what the inverse function method is used for,
 * with four answer entries about checking a hypothesis or getting a random number from a
 * cumulative or density function. It is sized 647 by 180 and returns null for icons.
 */
package t2;

import base.RadioBtnTest;

public class TestReversFunkFor extends RadioBtnTest {
	private static final long serialVersionUID = 7752113945199710296L;

	public TestReversFunkFor() {
		setBounds(0, 0, 647, 180);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = { " Метод оберненої функції використовується для того, щоб" };
		return arr;
	}

	@Override
	protected Trbtn[] getAnswers() {
		// Only the last entry, obtaining a number from the cumulative function, carries 1; the
		// other three carry 0.
		Trbtn[] mas = {
				new Trbtn("перевірити гіпотезу про відповідність розподілу, заданому інтегральною функцією",
						new int[] { 0 }), // pin of question.
				new Trbtn("перевірити гіпотезу про відповідність розподілу, заданому функцією щільності ймовірностей",
						new int[] { 0 }), // pin of question.
				new Trbtn(
						"отримати випадкове число, що відповідає розподілу, заданому функцією щільності ймовірностей",
						new int[] { 0 }),
				new Trbtn(
						"отримати випадкове число, що відповідає розподілу, заданому інтегральною функцією ",
						new int[] { 1 })
				// pin of question. Zero index is question index.
		};
		return mas;

	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
}
