/*
 * Defines a checkbox quiz about a random-number class with two questions and seven method names as
 * candidate answers. The layout and scoring come from the CheckBoxTest base class.
 */
package t1;

import base.CheckBoxTest;

public class Method1 extends CheckBoxTest {
	
	private static final long serialVersionUID = 7752113945199710296L;

	public Method1() {
		super();
		setBounds(0, 0, 270, 270);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected String[] getQuestions() {
		String arr[] = {
				"            Який метод об'єкту класу ChooseRandom повертає випадкове число",
				"            Який метод об'єкту класу ChooseRandom повертає значення інтегральної функції для заданого параметру" };
		return arr;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Each answer carries the numbers of the questions it fits. Here these numbers go from 1
		// up to the two questions, and 0 marks a distractor: next() fits question 1 and
		// probability(double) fits question 2.
		TchBx mas[] = { new TchBx("init()", new int[] { 0 }),
				new TchBx("toString()", new int[] { 0 }),
				new TchBx("getAverage()", new int[] { 0 }),
				new TchBx("next())", new int[] { 1 }),
				new TchBx("probability(double)", new int[] { 2 }),
				new TchBx("getInt())", new int[] { 0 }),
				new TchBx("getDouble())", new int[] { 0 }),
		};
		return mas;
	}

}
