/*
 * Supplies a three-question radio-button test on the range of the correlation coefficient and on
 * which values count as small or large.
 */
package t2;

import base.RadioBtnTest;

public class TestKoefCorrValue extends RadioBtnTest {

	private static final long serialVersionUID = 7752113945199710296L;

	/**
	 * Bounds are set first so that normWwidth and normHeight record the 340 by 320 size.
	 */
	public TestKoefCorrValue() {
		setBounds(0, 0, 340, 320);
		normWwidth=getBounds().width;
		normHeight=getBounds().height; 		
	}
	
	/**
	* Questions array initialization 
	*/
	@Override
	protected String[] getQuestions() {
		String[] arr={"   Які значення може приймати коефіцієнт кореляції?",
					  "Яке значення коефіцієнта кореляції можна вважати маленьким?",
					  "Яке значення коефіцієнта кореляції можна вважати великим?"};
		return arr;
	}
	
	/**
	* Answers 
	*/
	@Override
	protected Trbtn[] getAnswers() {
		// The integer is a question's 1-based position: "-1 to +1" answers question 1, -0.1
		// answers question 2, and 0.8 answers question 3, while the other seven carry 0.
		Trbtn[] mas={new Trbtn("від  0 до 1",0),
					 new Trbtn("від  0 до∞",0),
					 new Trbtn("від -∞ до +∞",0),
					 new Trbtn("від -1 до +1",1),
					 new Trbtn("від  0 до 255",0),
					 new Trbtn("від -128 до 127",0),
					 new Trbtn("     -0.1 ",2),
					 new Trbtn("     251",0),
					 new Trbtn("     0.8",3),
					 new Trbtn("     32767",0)
		};		
		return mas;
	}	
	
	@Override
	protected String[] getQuestionIcons(){
		return null;
	}

}
