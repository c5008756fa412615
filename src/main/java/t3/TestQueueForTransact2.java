/*
 * Supplies the content of a checkbox test to the CheckBoxTest base: six question strings, no
 * question icons, and nine answer checkboxes, each built from its text and an int array. The
 * constructor fixes the window size and stores it as the normal size.
 */
package t3;

import base.CheckBoxTest;

/**
 * Тест для изучения класса - Queue For transaction
 *         
 */

public class TestQueueForTransact2 extends CheckBoxTest {

	private static final long serialVersionUID = 1L;

	public TestQueueForTransact2() {
		// Bounds are set first because the next two lines read the size back through getBounds().
		setBounds(0,0, 460, 360);
		normWwidth=getBounds().width;  		// нормальная длина окна
		normHeight=getBounds().height;
	}
	
	protected String[] getQuestionIcons(){
		// Returns null instead of icon paths, so no question in this test has a picture.
		return null;
	}
	protected TchBx[] getAnswers(){
		// The numbers in these arrays all fall between 1 and 6, the same range as the six
		// questions; four answers carry an empty array and list no number.
		TchBx [] mas={
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу Painter",new int[]{1,4}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу DiscretHisto",new int[]{2}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу Histo",new int[]{5}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу Dispatcher",new int[]{1,2,4,5,6}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу Diagram",new int[]{}),
			new TchBx("Визначитися з ім'ям файлу протоколу",new int[]{3,6}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу ChooseData",new int[]{}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу StatisticsManager",new int[]{}),
			new TchBx("Передати цьому об'єкту посилання на об'єкт класу ChooseRandom",new int[]{}),

		};
		return mas;
	}
	
	protected String[] getQuestions(){
	
		// The first three questions concern QueueForTransactions and the last three Store, in the
		// same order of diagram, statistics and protocol.
		String[] arr={
			"     Що треба зробити, щоб за допомогою об'єкту класу QueueForTransactions отримати графік зміни черги у часі на діаграмі?",
			"     Що треба зробити, щоб за допомогою об'єкту класу QueueForTransactions отримати статистині дані про розмір черги?",
			"     Що треба зробити, щоб за допомогою об'єкту класу QueueForTransactions отримати повідомлення про зміни черги у протоколі?",
			"     Що треба зробити, щоб за допомогою об'єкту класу Store отримати графік зміни черги у часі на діаграмі?",
			"     Що треба зробити, щоб за допомогою об'єкту класу Store отримати статистичні дані про розмір черги?",
			"     Що треба зробити, щоб за допомогою об'єкту класу Store отримати повідомлення про зміни черги у протоколі?"
		};
		return arr;
	}

}
