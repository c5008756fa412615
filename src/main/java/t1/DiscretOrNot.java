/*
 * Radio-button quiz that asks whether each listed quantity is best treated as a discrete random
 * variable, a continuous one, or not as a random variable at all. The constructor fixes the panel
 * size and copies it into the inherited size fields. The two overrides supply the eleven questions
 * and three answers, and getQuestionIcons supplies no icons.
 */
package t1;

import base.RadioBtnTest;

public class DiscretOrNot extends RadioBtnTest {

	private static final long serialVersionUID = 7752113945199710296L;


	public DiscretOrNot(){
		super();
		setBounds(0, 0, 340, 320);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}
	
	@Override
	protected String[] getQuestions() {
		String[] arr = new String[]{
				" Кількість покупців у залі супермаркету",
				" Оцінки на іспиті за 100-бальною шкалою",
				" Інтервал між появами маршруток на зупинці",
				" Кількість сторінок у книгах бібліотеки",
				" Кількість студентів в різних університетах світу",
				" Довжина річок світу",
				" Кількість дітей у громадян України",
				" Кількість пасажирів у салоні таксі",
				" Оцінки на іспиті за шкалою ECTS",
				" Кількість мешканців, що проживають у квартирах міста",
				" Відстань від Чернігова до Києва"
		};
		return arr;
	}
	
	
	@Override
	protected Trbtn[] getAnswers() {
		// Across the three arrays, each number from 1 to 11 appears exactly once, one per
		// question, so every question is tied to a single answer.
		Trbtn[] mas = new Trbtn[]{
				new Trbtn("доцільно розглядати як дискретну випадкову величину", new int[]{7, 8, 9, 10}),
				new Trbtn("доцільно розглядати як безперервну випадкову величину", new int[]{1, 2, 3, 4, 5, 6}),
				new Trbtn("недоцільно розглядати як випадкову величину", new int[]{11}),
		};
		return mas;
	}

	
	@Override
	protected String[] getQuestionIcons() {
		// Returns null rather than an empty array, so the panel has no question icons.
		return null;
	}
	


}
