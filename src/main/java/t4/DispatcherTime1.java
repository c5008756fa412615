/*
 * Defines a one-question check-box quiz on what the dispatcher uses to change model time, giving
 * the CheckBoxTest base a fixed size, the question and six options through its overridden hooks.
 */
package t4;

import base.CheckBoxTest;

public class DispatcherTime1 extends CheckBoxTest {
	
	private static final long serialVersionUID = 1L;

	public DispatcherTime1() {
	    setBounds(0, 0, 400, 220);
	    // Copies the bounds set just above into the normal width and height, so these two lines
	    // must stay after setBounds.
	    normWwidth = getBounds().width; 
	    normHeight = getBounds().height; 
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	@Override
	protected TchBx[] getAnswers() {
		TchBx[] mas = {
			new TchBx("значення часу активізації актора", new int[] {1} ),
			new TchBx("метод System.timeMilliSeconds", new int[] {0} ),
			new TchBx("тривалість зупинки, реалізованої методом sleep()", new int[] {0} ),
			new TchBx("проміжок часу між активізацією двох послідовних акторів", new int[] {0} ),
			new TchBx("значення кроку, з яким змінюється модельний час", new int[] {0} ),
			new TchBx("час створення об'єкту 'актор'", new int[] {0} )
		};
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = {
			"     Що диспетчер використовує для зміни модельного часу?"
		};
		return arr;
	}

}
