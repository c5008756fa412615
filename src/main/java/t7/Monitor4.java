package t7;

import base.CheckBoxTest;

public class Monitor4 extends CheckBoxTest {
  private static final long serialVersionUID = 1L;

	public Monitor4(){
		setBounds(0,0,400,320);
		setTimeFull(90);
		// Read back after setBounds, so the normal size recorded is 400x320. Moved above
		// setBounds, these would capture the old bounds.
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
		String[] arr = {"Скільки моделей слід запускати одночасно при дослідженні перехідних процесів і на що це впливає?"};
		return arr;		
	}
	/**
	 * Варианты ответов
	 * @return массив массивов вариантов (ответов)
	 */
	@Override
	protected TchBx[] getAnswers() {
		// The numbers are 1-based positions in getQuestions(). With a single question, {1} ties an
		// option to it and {0} ties it to none.
		TchBx[] mas = {
				new TchBx("чим більше, тим краще", new int[]{1}),
				new TchBx("достатньо запустити 2 моделі" , new int[]{0}),
				new TchBx("треба завжди запускати тільки одну модель" , new int[]{0}),
				new TchBx("точність результату не залежить від кількості моделей" , new int[]{0}),
				new TchBx("кількість моделей обмежена потужністю комп'ютера", new int[]{1}),
				new TchBx("час моделюваннч зростає із збільшенням кількості моделей", new int[]{1}),
				
		};
		return mas;		
	}

}
