/*
 * Supplies a checkbox test that asks, for each of seven distribution laws, which methods produce
 * random numbers following that law.
 */
package t2;

import base.CheckBoxTest;

public class TestLawUseMethod extends CheckBoxTest {
	
	private static final long serialVersionUID = 1L;
	public TestLawUseMethod() {
		setBounds(0, 0, 518, 337);
		normWwidth=getBounds().width;
		normHeight=getBounds().height; 	
	}
	
	/**
	 * Questions Icons
	 */
	@Override
	protected String[] getQuestionIcons(){
		return null;
	}

	/**
	* Questions array initialization 
	*/
	@Override
	protected String[] getQuestions() {
		// Each question is one sentence with a law inserted between begin and end. A law's 1-based
		// position in arr, from normal as 1 to arbitrary as 7, is the number the answers refer to.
		String begin="Для формування випадкових чисел, що підпорядковуються ",
			end=", використовують:";
		String[] arr={begin+"нормальному закону"+end,
					begin+"закону Ерланга"+end,
					begin+"експоненціальному закону"+end,
					begin+"рівномірному закону"+end,
					begin+"трикутному закону"+end,
					begin+"дискретному закону"+end,
					begin+"довільному закону"+end};
		return arr;
	}
	
	/**
	* Answers 
	*/
	@Override
	protected TchBx[] getAnswers() {
		// TchBx takes several question numbers, so one method can fit many laws. The inverse
		// function method is listed for laws 3 to 7, and both Lyapunov's theorem and summing
		// uniform numbers are listed for law 1. Entries with 0 match no question.
		TchBx[] mas={new TchBx("метод оберненої функції",3,4,5,6,7),
					 new TchBx("теорему Ляпунова",1),
					 new TchBx("підсумовування невеликої кількості експоненціально розподілених чисел",2),
					 new TchBx("підсумовування  достатньої кількості рівномірно розподілених чисел від 0 до 1",1),
					 new TchBx("кусочно лінійну апроксимацію інтегральної функції",7),
					 new TchBx("метод діхотомії",0),
					 new TchBx("метод cерій",0)};
		return mas;
	}	

}
