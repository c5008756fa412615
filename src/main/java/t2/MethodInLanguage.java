/*
 * Supplies a check-box quiz of five questions, each asking which languages use a named
 * random-number method, with six shared answer choices for the CheckBoxTest base to present.
 */
package t2;

import base.CheckBoxTest;

public class MethodInLanguage extends CheckBoxTest{



	private static final long serialVersionUID = 1L;

	public MethodInLanguage() {
		super();
		this.setBounds(0, 0, 421, 347);
		normWwidth=this.getBounds().width;
		normHeight=this.getBounds().height;
	}

	/**
	 * Returns null, so no icon array is supplied.
	 */
	protected  String[] getQuestionIcons(){
		return null;
	}


	@Override
	protected String[] getQuestions() {
		// Shared prefix, so each question differs only in the method named at its end.
		String p="В яких мовах програмування для генерації випадкових чисел використовується метод ";
        String[] arr={
        		p+"xorshift?",
        		p+"mersenne twister?",
        		p+"АМКМ?",
        		p+"серединних квадратів?",
        		p+"diehard?"
        		};
		return  arr;
	}

	@Override
	protected TchBx[] getAnswers() {
		// The numbers match 1-based positions in getQuestions: Java pairs with the third question,
		// "Інші мови або проєкти" with the first and fourth, and the last choice with the fifth.
		TchBx[] mas={
				 new TchBx("Java",new int[]{3}),
				 new TchBx("PHP",new int[]{2}),
				 new TchBx("Ruby",new int[]{2}),
				 new TchBx("Pyton",new int[]{2}),
				 new TchBx("Інші мови або проєкти",new int[]{1,4}),
				 new TchBx("Це не метод генерації випадкових чисел",new int[]{5})

        	  };
		return mas;
	}
}
