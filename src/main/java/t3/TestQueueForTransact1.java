/*
 * Defines a two-question checkbox quiz on what objects of QueueForTransactions and Store can do,
 * with nine answer statements each tagged by 1, 2, both or neither; all quiz behaviour besides
 * size and data comes from CheckBoxTest.
 */
package t3;

import base.CheckBoxTest;

public class TestQueueForTransact1 extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public TestQueueForTransact1() {
		super();
		// Set before the bounds are read back, so the normalised size stored below is 426 by 351.
		setBounds(0, 0, 426, 351);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Three statements carry empty arrays, so they are tied to neither question; the tag
		// values 1 and 2 match the two entries of getQuestions counted from 1.
		TchBx[] mas = { new TchBx("Відображати зміни свого стану на діаграмі", new int[] { 1, 2 }),
				new TchBx("Накопичувати статистичні дані про свої розміри у об'єкті класу DiscretHisto",
						new int[] { 1 }),
				new TchBx("Накопичувати статистичні дані про свої розміри у об'єкті класу Histo",
						new int[] { 2 }),
				new TchBx("Зберігати об'єкти, що стоять у черзі", new int[] { 1 }),
				new TchBx("Зберігати сальдо переданих та вилучених даних", new int[] { 2 }),
				new TchBx("Виводити поточну інформацію про свої розміри до файлу протоколу",
						new int[] { 1, 2 }),
				new TchBx("Змінювати модельний час у момент зміни розміру", new int[] {}),
				new TchBx("Активізувати акторів, що чекають появи транзакції у черзі", new int[] {}),
				new TchBx(
						"Переводити акторів у стан чекання у разі відсутності транзакцій у черзі",
						new int[] {}), };
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = {
				"     Які функції може виконувати об'єкт класу QueueForTransactions?",
				"     Які функції може виконувати об'єкт класу Store?"

		};
		return arr;
	}
}
