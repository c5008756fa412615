/*
 * Supplies one multiple-choice question on reducing the fluctuation of results, with eight
 * options. Only two, more models and a longer accumulation interval, carry 1 in their int array.
 */
package t7;

import base.CheckBoxTest;

public class Monitor3 extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public Monitor3() {
		super();
		setBounds(0, 0, 400, 320);
		setTimeFull(90);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected String[] getQuestions() {
		// The embedded newline breaks the question string into two lines of text.
		String arr[] = {
				"Для зменшення флуктуацій результатів\nпри дослідженні перехідних процесів потрібно:"
				};
		return arr;
	}
	
	@Override
	protected CheckBoxTest.TchBx[] getAnswers() {
		// Options form increase and decrease pairs for model count, modelling time, interval count
		// and interval length; no pair has both sides set to 1.
		TchBx mas[] = {
				new CheckBoxTest.TchBx("збільшити кількість моделей", new int[] { 1 }),
				new CheckBoxTest.TchBx("збільшити час моделювання", new int[] { 0 }),
				new CheckBoxTest.TchBx("зменшити  кількість моделей", new int[] { 0 }),
				new CheckBoxTest.TchBx("зменшити  час моделювання", new int[] { 0 }),
				new CheckBoxTest.TchBx("збільшити кількість інтервалів накопичення", new int[] { 0 }),
				new CheckBoxTest.TchBx("зменшити кількість інтервалів накопичення", new int[] { 0 }),
				new CheckBoxTest.TchBx("збільшити довжину інтервалу накопичення", new int[] { 1 }),
				new CheckBoxTest.TchBx("зменшити довжину інтервалу накопичення", new int[] {0 })
		};
		return mas;
	}
}
