/*
 * Check-box quiz whose six question texts, six icons and six answer options reach CheckBoxTest
 * through the three overrides. The first three texts ask about constructors and the last three
 * about action rules. These match the C*.png and R*.png icons at the same positions.
 */
package t4;

import base.CheckBoxTest;

@SuppressWarnings("serial")
public class ConstructorAndRule  extends CheckBoxTest{

	/**
	 * This is the default constructor
	 */
	public ConstructorAndRule() {
		super();
		// Sets the 600×404 reference size kept in normWwidth and normHeight.
		setBounds(0,0,600,404);
		normWwidth=getBounds().width;
		normHeight=getBounds().height;
	}

	@Override
	protected String[] getQuestions() {
		String[] mas={
				"     Якому класу  з прикладу, що було розглянуто у лабораторній роботі, відповідає наведений нижче конструктор?",
				"     Якому класу  з прикладу, що було розглянуто у лабораторній роботі, відповідає наведений нижче конструктор?",
				"     Якому класу  з прикладу, що було розглянуто у лабораторній роботі, відповідає наведений нижче конструктор?",
				"     Якому класу  з прикладу, що було розглянуто у лабораторній роботі, відповідають наведені нижче правила дії?",
				"     Якому класу  з прикладу, що було розглянуто у лабораторній роботі, відповідають наведені нижче правила дії?",
				"     Якому класу  з прикладу, що було розглянуто у лабораторній роботі, відповідають наведені нижче правила дії?",
		};
		
		return mas;
	}

	@Override
	protected String[] getQuestionIcons() {
		String[] mas={
				"/t4/gif/Cgener.png",
				"/t4/gif/Cdevice.png",
				"/t4/gif/Ctran.png",
				"/t4/gif/Rgener.png",
				"/t4/gif/Rdevice.png",
				"/t4/gif/Rtran.png"	
		};
		return mas;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Each int array lines up with 1-based question positions: Генератор транзакцій {1,4}
		// pairs with Cgener.png and Rgener.png, and so on. new int[1] is {0}, which matches no
		// question, as for GUI, the queue and the model.
		TchBx[] mas={
				new TchBx("GUI",new int[1]),
				new TchBx("Черга транзакцій", new int[1]),
				new TchBx("Модель",new int[1]),
				new TchBx("Генератор транзакцій",new int[]{1,4}),
				new TchBx("Обслуговуючий пристрій",new int[]{2,5}),
				new TchBx("Транзакція",new int[]{3,6})
				};
		return mas;
	}

	

}
