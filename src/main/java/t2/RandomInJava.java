/*
 * Supplies a single check-box question about which Java classes generate random numbers, with six
 * answer choices for the CheckBoxTest base.
 */
package t2;

import base.CheckBoxTest;

public class RandomInJava extends CheckBoxTest{

	private static final long serialVersionUID = 1L;

	public RandomInJava() {
		super();
		this.setBounds(0, 0, 421, 347);
        this.normWwidth=this.getBounds().width;
        this.normHeight=this.getBounds().height;
	}

	protected  String[] getQuestionIcons(){
		return null;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Only Random and SecureRandom carry 1, the position of the one question; the other
		// choices carry 0, which matches no question.
		TchBx[] mas={ 
				new TchBx("XorShift",new int[]{0}), 
				new TchBx("Random",new int[]{1}), 
				new TchBx("SecureRandom",new int[]{1}), 
				new TchBx("Rundomable",new int[]{0}),
				new TchBx("Math",new int[]{0}),
				new TchBx("MersenTwister",new int[]{0})} ;
		return mas;
	}


	@Override
	protected String[] getQuestions() {
		String[] arr={"    Які класи в Java відповідають за генерацію випадкових чисел?"};
		return  arr;
	}

}
