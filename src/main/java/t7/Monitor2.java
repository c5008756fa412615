/*
 * Supplies one multiple-choice question on which interface and methods a model needs for the
 * monitor to work with it, with seven options. Three of them, one interface and two methods, carry
 * 1 in their int array and the other four carry 0.
 */
package t7;

import base.CheckBoxTest;

public class Monitor2 extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public Monitor2() {
		super();
		// Panel is 400 by 300, shorter than the 320 used by the sibling tests.
		setBounds(0, 0, 400, 300);
		setTimeFull(90);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		// Returns null in place of question icon paths.
		return null;
	}

	@Override
	protected String[] getQuestions() {
		String arr[] = {
				"Який інтерфейс має реалізувати модель та які методи у моделі слід реалізувати, щоб монітор мав можливість з нею працювати при дослідженні перехідних процесів?"
		};
		return arr;
	}
	
	@Override
	protected CheckBoxTest.TchBx[] getAnswers() {
		TchBx mas[] = {
				new CheckBoxTest.TchBx("інтерфейс ITransProcesable", new int[] { 1 }),
				new CheckBoxTest.TchBx("інтерфейс IExperimentable", new int[] { 0 }),
				new CheckBoxTest.TchBx("інтерфейс IParmFinder", new int[] { 0 }),
				new CheckBoxTest.TchBx("метод InitForTrans", new int[] { 1}),
				new CheckBoxTest.TchBx("метод getMonitoringObjects", new int[] { 1 }),
				new CheckBoxTest.TchBx("метод getValueArray", new int[] { 0 }),
				new CheckBoxTest.TchBx("метод getTimeArray", new int[] { 0 })
		};
		return mas;
	}
}
