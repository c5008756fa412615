/*
 * Supplies a two-question radio-button test on what small and large correlation coefficients
 * between two random sequences suggest, handing questions and answers to RadioBtnTest through the
 * overrides.
 */
package t2;

import base.RadioBtnTest;

public class TestKoefCorrBigSmall extends RadioBtnTest {

	private static final long serialVersionUID = 7752113945199710296L;

	public TestKoefCorrBigSmall() {
		setBounds(0, 0, 520, 180);
		normWwidth=getBounds().width;
		normHeight=getBounds().height; 		
	}
	/**
	* Questions array initialization 
	*/
	@Override
	protected String[] getQuestions() {
		String[] arr={"Про що свідчить маленьке значення коефіцієнта кореляції для двох випадкових послідовностей?",
					  "Про що свідчить велике значення коефіцієнта кореляції для двох випадкових послідовностей?"};
		return arr;
	}
	
	/**
	* Answers 
	*/
	@Override
	protected Trbtn[] getAnswers() {
		// The integer after each text is a question's 1-based position in getQuestions. The
		// "further check needed" answers are tied to questions 1 and 2, and the categorical ones
		// carry 0.
		Trbtn[] mas={new Trbtn("послідовносі незалежні",0),
				new Trbtn("можна припустити, що послідовності незалежні, але потрібна додаткова перевірка",1),
				new Trbtn("послідовносі залежні",0),
				new Trbtn("можна припустити, що послідовності залежні, але потрібна додаткова перевірка",2)
		};		
		return mas;
	}	
	
	@Override
	protected String[] getQuestionIcons(){
		return null;
	}

}
