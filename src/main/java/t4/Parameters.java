/*
 * Asks seven check-box questions about the parameter types of named methods, offering nine type
 * names whose arrays mark which of those methods take each type.
 */
package t4;

import base.CheckBoxTest;

public class Parameters extends CheckBoxTest {
	
	private static final long serialVersionUID = 1L;

	public Parameters() {
	    setBounds(0, 0, 288, 300);
	    normWwidth = getBounds().width; 
	    normHeight = getBounds().height; 
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	@Override
	protected TchBx[] getAnswers() {
		// The numbers point to the questions counted from 1. String carries 1, 3 and 7 because
		// waitForCondition, waitForConditionOrHoldForTime and setProtocolFileName are the first,
		// third and seventh questions. Options carrying 0 match none.
		TchBx[] mas = {
			new TchBx("boolean", new int[] {5, 6} ),
			new TchBx("BooleanSemaphore", new int[] {0} ),
			new TchBx("BooleanSupplier", new int[] {1, 3} ),
			new TchBx("double", new int[] {2, 3} ),
			new TchBx("int", new int[] {0} ),
			new TchBx("Actor", new int[] {4} ),
			new TchBx("Dispatcher", new int[] {0} ),
			new TchBx("String", new int[] {1, 3, 7} ),
			new TchBx("File", new int[] {0} )
		};
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		// Adding or moving a question here shifts the numbers that getAnswers must use.
		String[] arr = {
			"Якого типу параметри передаються у метод waitForCondition(...)",
			"Якого типу параметри передаються у метод holdForTime(...)",
			"Якого типу параметри передаються у метод waitForConditionOrHoldForTime(...)",
			"Якого типу параметри передаються у метод addStartingActor(...)",
			"Якого типу параметри передаються у метод setValue(...)",
			"Якого типу параметри передаються у метод waitForValue(...)",
			"Якого типу параметри передаються у метод setProtocolFileName(...)"
		};
		return arr;
	}
}
