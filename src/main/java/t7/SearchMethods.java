/*
 * Defines a five-question checkbox test about extremum search methods: coordinate descent,
 * gradient descent, dichotomy, Fibonacci numbers and golden section. The constructor fixes the
 * panel size and time, and the inherited CheckBoxTest code calls the three overrides for icons,
 * question texts and answer options.
 */
package t7;

import base.CheckBoxTest;

public class SearchMethods extends CheckBoxTest {
  private static final long serialVersionUID = 1L;
	public SearchMethods(){
		setBounds(0,0,520,300);
		setTimeFull(90);
		// The width and height just set by setBounds are copied into the inherited norm fields, so
		// they read 520 and 300.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	/**
	 * названия файлов с изображениями (gif)
	 * @return null (если не нужны изоражения)
	 */
	@Override
	protected String [] getQuestionIcons() {
		return null;
	}

	/**
	 * Вопросы теста
	 * @return массив строк с постановкой вопросов
	 */
	@Override
	protected String[] getQuestions() {
		String[] arr = {"Виберіть вірне щодо методу координатного спуску:",
				"Виберіть вірне щодо методу градієнтного спуску",
				"Виберіть вірне щодо методу діхотомії",
				"Виберіть вірне щодо методу чисел Фібоначчі",
				"Виберіть вірне щодо методу золотого перетину"};

		return arr;		
	}
	/**
	 * Варианты ответов
	 * @return массив массивов вариантов (ответов)
	 */
	@Override
	protected TchBx[] getAnswers() {
		// One flat array serves all questions, and each int array holds numbers from 1 to 5 that
		// match the 1-based order in getQuestions. For example, the single-variable option lists
		// 3, 4 and 5, which are the dichotomy, Fibonacci and golden-section questions.
		TchBx[] mas = {
				new TchBx("використовується для пошуку екстремуму функції кількох змінних" , new int[]{1,2}),
				
				new TchBx("використовується для пошуку екстремуму функції однієї змінної", new int[]{3,4,5}),
				
				new TchBx("може використовувати метод методу дихотомії для пошуку екстремуму" , new int[]{1,2}),
				
				new TchBx("може використовувати метод пошуку екстремуму за допомогою чисел Фібоначчі", new int[]{1,2}),
				
				new TchBx("може використовувати метод золотого перетину для пошуку екстремуму", new int[]{1,2}),

				new TchBx("є альтернативою методу дихотомії для пошуку екстремуму" , new int[]{4,5}),

				new TchBx("є альтернативою методу пошуку екстремуму за допомогою чисел Фібоначчі" , new int[]{3,5}),

				new TchBx("є альтернативою методу золотого перетину для пошуку екстремуму" , new int[]{3,4}),


		};
		return mas;		
	}
}
