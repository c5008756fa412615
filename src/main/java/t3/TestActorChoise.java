/*
 * Defines a single-question checkbox test on a 420 by 260 frame, asking by which features the
 * Actor class should be chosen. Of the seven options, the two about delays (for a set time or
 * until conditions hold) are tagged {1}, and the other five are tagged {0}.
 */
package t3;

import base.CheckBoxTest;

public class TestActorChoise extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public TestActorChoise(){

		// Bounds are set first because the next two lines copy them as the normal size.
		setBounds(0,0,420,260);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;	
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	@Override
	protected String[] getQuestions() {
		String[] arr = {"     За якими ознаками слід вибирати клас Actor?"};
		return arr;
	}
	
	@Override
	protected TchBx[] getAnswers() {
		TchBx[] mas = {
				new TchBx("поведінка об'єкту передбачає затримки на деякий час", new int[]{1}),
				new TchBx("поведінка об'єкту передбачає затримки до виконання умов", new int[]{1}),
				new TchBx("методи об'єкту необхідно виконувати у окремих потоках", new int[]{0}),
				new TchBx("об'єкту необхідно спілкуватися з чергами", new int[]{0}),
				new TchBx("методи об'єкту використовують цикл while з умовою", new int[]{0}),
				new TchBx("передбачається створення деякої кількості однакових об'єктів", new int[]{0}),
				new TchBx("обєкт має відображати зміни черг у часі на діаграмах", new int[]{0}),
				
		};
		return mas;

	}


}
