/*
 * Supplies a two-question radio-button quiz asking which additive and multiplicative constant pair
 * for a modulo-16 generator is best and which is worst, as question text and answer entries for
 * RadioBtnTest. The constructor fixes a 270 by 270 size and records it in the inherited size
 * fields.
 */
package t2;

import base.RadioBtnTest;

public class TestRandomConst extends RadioBtnTest {
	
	private static final long serialVersionUID = 7752113945199710296L;
	
	public TestRandomConst() {
		setBounds(0, 0, 270, 270);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = {	
				"   Треба отримати псевдовипадкові числа за модулем 16. \n" +
				"Який із наведених варіантів констант АМКМ буде найкращим?",	
				"   Треба отримати псевдовипадкові числа за модулем 16. \n" +
				"Який із наведених варіантів констант АМКМ буде найгіршим?"
				
		};
		return arr;
	}
	
	@Override
	protected Trbtn[] getAnswers() {
		// Only the first entry carries 1 and only the last carries 2; the four entries between
		// them carry 0.
		Trbtn[] mas = {
				new Trbtn("адитивна 11, мультиплікативна 7",
						new int[] {1}), //Separated by ',' pin of question. Zero index is question index.
				new Trbtn("адитивна 9,  мультиплікативна 8",
						new int[] {0}),	//Separated by ',' pin of question. Zero index is question index.
				new Trbtn("адитивна 2,  мультиплікативна 15",
						new int[] {0}),
				new Trbtn("адитивна 1,  мультиплікативна 1",
						new int[] {0}),
				new Trbtn("адитивна 3,  мультиплікативна 4",
						new int[] {0}),
				new Trbtn("адитивна 16,  мультиплікативна 8",
						new int[] {2})
		};
		return mas;
		
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
}
