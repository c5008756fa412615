/*
 * Serves as the shared base for TestLayer1, TestLayer2 and TestLayer3, sizing the frame to 505 by
 * 404. It supplies all three layer questions together with one pooled list of answer options. Each
 * subclass overrides only getQuestionNumber to pick question 0, 1 or 2, so the questions, options
 * and tags here are shared by all three tests.
 */
package t3;

import base.CheckBoxTest;

public class SuperClassForTestLayer123 extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public SuperClassForTestLayer123(){

		// setBounds must run before the reads below, which copy the set size into the inherited
		// normWwidth and normHeight.
		setBounds(0,0,505,404);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	
	protected TchBx[] getAnswers(){

		// Options are grouped by tag in question order: eleven tagged 1 go with the
		// presentation-layer question, six tagged 2 with the model-layer question and five tagged
		// 3 with the component-layer question, 22 in all.
		TchBx[] mas = {
				new TchBx("отримання від користувача налаштувань компонент моделі", new int[]{1}),
				new TchBx("надання доступу до компонент з налаштуваннями користувача", new int[]{1}),
				new TchBx("забезпечення запуску моделі", new int[]{1}),
				new TchBx("надання засобів для динамічної індикації процесу моделювання", new int[]{1}),
				new TchBx("надання засобів для відображення результатів моделювання", new int[]{1}),
				new TchBx("створення диспетчера", new int[]{1}),
				new TchBx("створення фабрики моделей", new int[]{1}),
				new TchBx("створення моделі", new int[]{1}),
				new TchBx("передачу моделі посилання на диспетчера", new int[]{1}),
				new TchBx("передачу моделі посилання на інтерфейс користувача", new int[]{1}),
				new TchBx("відображення результатів моделювання, отриманих від моделі", new int[]{1}),
				new TchBx("створити усі необхідні на момент старту об’єкти моделі;", new int[]{2}),
				new TchBx("створити засоби для накопичення статистичної інформації", new int[]{2}),
				new TchBx("надати публічний (або пакетний) доступ до компонент моделі", new int[]{2}),
				new TchBx("передати об’єктам моделі посилання на модель та шар подання", new int[]{2}),
				new TchBx("завантажити «акторів» моделі до стартового списку диспетчера", new int[]{2}),
				new TchBx("надавати шару подання доступ до результатів моделювання", new int[]{2}),
				new TchBx("моделювати складові частини системи", new int[]{3}),
				new TchBx("налагодити через модель зв’язки з усіма необхідними компонентами", new int[]{3}),
				new TchBx("реалізувати правила дії активних компонент моделі", new int[]{3}),
				new TchBx("передавати дані про роботу до накопичувачів статистики", new int[]{3}),
				new TchBx("надавати дані для динамічної індикації процесу моделювання", new int[]{3})

				
		};
		return mas;
	}
	protected String[] getQuestions() {
		// Positions 0, 1 and 2 are the indexes returned by TestLayer1, TestLayer2 and TestLayer3.
		// The tag groups above follow the same order.
		String[] arr = 	{"             Які завдання із нижчеперелічених вирішує шар подання в проекті лабораторної роботи","             Які завдання із нижчеперелічених вирішує шар моделі в проекті для лабораторної роботи",
		"             Які завдання із нижчеперелічених вирішує шар реалізації складових частин моделі(шар компонентів)"};
		return arr;
	}
}
