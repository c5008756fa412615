/*
 * Single-question check-box quiz on the tasks of a Dispatcher object, shown without icons. Its
 * thirteen options carry {1} for the first nine, which belong to question 1. The last four carry
 * {0}, since new int[1] is a zero-filled one-element array.
 */
package t4;

import base.CheckBoxTest;

public class DispatcherTask  extends CheckBoxTest{

	private static final long serialVersionUID = 1L;

	public DispatcherTask() {
		super();
		// Same 500×320 reference size as ActorNumber, stored in the inherited normWwidth and
		// normHeight fields.
		setBounds(0,0,500,320);
		normWwidth=getBounds().width;
		normHeight =getBounds().height;
		
	}
	@Override
	protected String[] getQuestionIcons() {
		return null; // не використовуються - повертаемо null
	}
	@Override
	protected TchBx[] getAnswers() {
		TchBx[] mas={
				new TchBx("синхронізація виконання правил дії активних компонент моделі",new int[]{1}),
				new TchBx("зміну модельного часу", new int[]{1}),
				new TchBx("формування подій, повязаних із зміною модельного часу", new int[]{1}),
				new TchBx("формування подї, повязаної із завершенням роботи моделі",new int[]{1}),
				new TchBx("формування протоколу роботи моделі",new int[]{1}),
				new TchBx("активізація правил дії 'акторів' моделі після затримки у часі",new int[]{1}),
				new TchBx("активізація правил дії 'акторів' моделі після затримки до виконання умови", new int[]{1}),
				new TchBx("активізація правил дії 'акторів' моделі які не дочекалися виконання умови", new int[]{1}),
				new TchBx("початковий запуск виконання правил дії 'акторів' моделі",new int[]{1}),
				// Невірні    
				new TchBx("формування DispatcherFinishExeption",new int[1]),
				new TchBx("затримку виконання правил дії 'акторів' до виконання умови",new int[1]),
				new TchBx("накопичення статистичних даних про роботу моделі",new int[1]),
				new TchBx("відображення зміни черг у часі на діаграмах",new int[1]),
		};
		return mas;
	}
	@Override
	protected String[] getQuestions() {
		// Only one entry, so every {1} in getAnswers refers to this question.
		String[] arr={"     Які завдання вирішує об`єкт класу Dispatcher?"};
		return arr;
	}

	
}
