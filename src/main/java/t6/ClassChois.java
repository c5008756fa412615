/*
 * Gives the base checkbox test one question with no icons and six answers, each paired with a
 * one-element int array, in a 400 by 300 frame with a time setting of 90.
 */
package t6;

import base.CheckBoxTest;

/**
 * A single multiple-choice question with no icons on what a model must have for the
 * ExperimentManager of this lab.
 */
public class ClassChois extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public ClassChois() {
		super();
		setBounds(0, 0, 400, 300);
		setTimeFull(90);
		// The normal size is read back from the bounds just set, so these lines must stay after
		// setBounds.
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected String[] getQuestions() {
		String arr[] = {
				"Який інтерфейс має реалізувати модель та які методи у моделі слід реалізувати, щоб ExperimentManager мав можливість з нею працювати при проведенні експерименту?"
		};
		return arr;
	}

	@Override
	protected CheckBoxTest.TchBx[] getAnswers() {
		// Each text and its int array sit together in one TchBx, so reordering answers keeps their
		// marks.
		TchBx mas[] = {
				new CheckBoxTest.TchBx("інтерфейс IExperimentable", new int[] { 1 }),
				new CheckBoxTest.TchBx("інтерфейс ITransProcesable", new int[] { 0 }),
				new CheckBoxTest.TchBx("метод initForExperiment", new int[] { 1 }),
				new CheckBoxTest.TchBx("метод getResultOfExperiment", new int[] { 1 }),
				new CheckBoxTest.TchBx("метод initForTrans", new int[] { 0 }),
				new CheckBoxTest.TchBx("метод getMonitoringObjects", new int[] { 0 })
		};
		return mas;
	}
}
