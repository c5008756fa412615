/*
 * Supplies one multiple-choice question about a monitor class, with nine answer options that the
 * CheckBoxTest base presents. Each option pairs its text with a one-element int array, which holds
 * 1 for four options and 0 for the other five.
 */
package t7;

import base.CheckBoxTest;

public class Monitor1 extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public Monitor1() {
		super();
		// Fixes the panel at 400 by 320 and sets the time value to 90 before the size is recorded
		// in the inherited fields.
		setBounds(0, 0, 400, 320);
		setTimeFull(90);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		// Returns null in place of icon paths for the question.
		return null;
	}

	@Override
	protected String[] getQuestions() {
		String arr[] = {
				"Що з нижче наведеного відноситься до об'єкту класу TransMonitor, який використовується при дослідженні перехідних процесів?"
				};
		return arr;
	}
	
	@Override
	protected CheckBoxTest.TchBx[] getAnswers() {
		TchBx mas[] = {
				new CheckBoxTest.TchBx("є спадкоємцем класу Actor", new int[] { 1 }),
				new CheckBoxTest.TchBx("є спадкоємцем класу Disatcher", new int[] { 0 }),
				new CheckBoxTest.TchBx("є спадкоємцем класу TransProcessQueue", new int[] { 0 }),
				new CheckBoxTest.TchBx("створює потрібну кількість моделей", new int[] { 1 }),
				new CheckBoxTest.TchBx("обчислює час, необхідний для проведення експериментів", new int[] { 1 }),
				new CheckBoxTest.TchBx("передає моделі до стартового списку диспетчера", new int[] { 0 }),
				new CheckBoxTest.TchBx("усереднює інформацію про довжину черг по реалізаціям", new int[] { 1 }),					
				new CheckBoxTest.TchBx("усереднює інформацію про довжину черг у часі", new int[] {0 }),
				new CheckBoxTest.TchBx("забезпечує пошук параметрів перехідного процесу", new int[] {0 })
		};
		return mas;
	}
}
