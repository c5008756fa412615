/*
 * Supplies a one-question radio-button quiz on what the period of a pseudorandom number generator
 * is, with six answer entries and no icons, sized 520 by 220.
 */
package t2;

import base.RadioBtnTest;

public class TestRandomPeriod extends RadioBtnTest {

	private static final long serialVersionUID = 7752113945199710296L;

	public TestRandomPeriod() {
		setBounds(0, 0, 520, 220);
		// As in the other tests, the size fields copy the bounds only after setBounds has set
		// them.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = { 
				"        Що таке період генератора псевдовипадкових чисел?" };
		return arr;
	}

	@Override
	protected Trbtn[] getAnswers() {
		// The first entry, the longest run of non-repeating numbers, is the only one marked 1; the
		// five others are marked 0.
		Trbtn[] mas = {
				new Trbtn("найбільша кількість чисел у середині послідовності, що не повторюються", new int[] { 1 }), 
				new Trbtn("час, що витрачає генератор на формування першого числа", new int[] { 0 }),
				new Trbtn("середній час на формування одного числа", new int[] { 0 }), 
				new Trbtn("проміжок часу між появою двох послідовних чисел", new int[] { 0 }),
				new Trbtn("кількість чисел, що не повторюються на початку послідовності", new int[] { 0 }), 
				new Trbtn("час створення об'єкту 'генератор'", new int[] { 0 }) 
		};
		return mas;

	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
}
