/*
 * Defines a checkbox quiz about which objects of a queue-simulation lab application handle each
 * task. getQuestions builds twelve questions that share one prefix, and getAnswers lists ten
 * object options, each tagged with an array of numbers. Both are handed to the CheckBoxTest base
 * class through these overrides, and the constructor sets the time value and panel size.
 */
package t5;

import base.CheckBoxTest;

public class WhatObject extends CheckBoxTest {

	private static final long serialVersionUID = 1L;

	public WhatObject() {
		super();
		setTimeFull(90);//время выполнения этого приложения
		// Bounds are set before being read, so the stored normal size is 300 by 360.
		setBounds(0,0,300,360);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() 
	{
		// No icons are supplied for the questions.
		return null;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Each option pairs a label with a number array. The numbers used run from 1 to 12, as
		// many as the questions, and the Model option's array is empty. The trailing comments give
		// each option's index.
		TchBx mas[] =
		{
			new TchBx("обєкт класу DiscretHisto", //0
				new int[] {1, 3, 9, 11}),
			new TchBx("обєкт класу Histo", //1
				new int[] {2, 5, 10, 12} ),
			new TchBx("обєкт класу QueueForTransactions", //2
				new int[] {1, 4}),
			new TchBx("обєкт класу TransactGenerator", //3
				new int[] {2, 7}),
			new TchBx("обєкт класу Device", //4
				new int[] {2, 6, 7}),
			new TchBx("обєкт класу Model", //5
				new int[] {}),
			new TchBx("обєкт класу Factory", //6
				new int[] {8}),
			new TchBx("обєкт класу GUI", //7
				new int[] {8, 9, 10, 11, 12}),
			new TchBx("обєкт класу Diagram", //8
				new int[] {9, 10}),
			new TchBx("обєкт класу JTextArea",//9
					new int[] {11, 12}),
		};
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		// Shared prefix joined to every ending below. The twelve entries match the number range
		// used in getAnswers.
		String s = "Який (які) з об'єктів лабораторного застосування для дослідження СМО шляхом моделювання відповідають за ";
		String []arr = {
				s + "визначення та накопичення даних про довжину черги",
				s + "визначення та накопичення даних про час перебування у черзі",
				s + "накопичення даних про довжину черги",
				s + "передачу даних про довжину черги до гістограми",
				s + "накопичення даних про час перебування у черзі",
				s + "передачу даних про час перебування у черзі до гiстограми",
				s + "визначення часу перебування заявки у черзі",
				s + "створення моделі",
				s + "відображення результатів моделювання про довжину черги  на діаграмі",
				s + "відображення результатів моделювання про час перебування у черзі на діаграмі",
				s + "відображення результатів моделювання про довжину черги у вигляді тексту",
				s + "відображення результатів моделювання про час перебування у черзі у вигляді тексту"
		};
		return arr;
	}

}
