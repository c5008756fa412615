/*
 * Poses three check-box questions on which public method puts an actor into startList,
 * waitingActorQueue or timingActorQueue, using one shared list of ten method options.
 */
package t4;

import base.CheckBoxTest;

public class MethodToList extends CheckBoxTest {

	private static final long serialVersionUID = 1L;

	public MethodToList() {
	    // Sets the panel size before the bounds are copied into the normal-size fields below.
	    setBounds(0, 0, 419, 340);
	    normWwidth = getBounds().width; 
	    normHeight = getBounds().height; 
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	@Override
	protected TchBx[] getAnswers() {
		// The numbers refer to the questions counted from 1, and one option can answer several of
		// them. The two combined hold-or-wait methods each carry 2 and 3. Options with an empty
		// array or with 0 list no question number.
		TchBx[] mas = {
			new TchBx("addStartingActor(Actor)", new int[] {1} ),
			new TchBx("run()", new int[] {} ),
			new TchBx("setNameForProtocol(String)", new int[] {} ),
			new TchBx("setValue(boolean)", new int[] {} ),
			new TchBx("waitForValue(boolean)", new int[] {} ),
			new TchBx("waitForCondition(BooleanSupplier,String)", new int[] {2} ),
			new TchBx("holdForTime(double)", new int[] {3} ),
			new TchBx("holdForTimeOrWaitForCondition(double,BooleanSupplier,String)", new int[] {2, 3} ),
			new TchBx("waitForConditionOrHoldForTime(BooleanSupplier,String,double)", new int[] {2, 3} ),
			new TchBx("boolean testCondition()", new int[] {0} )
		};
		return mas;
	}	
	
	@Override
	protected String[] getQuestions() {
		String[] arr = {
			"     Після виконання якого з наведених нижче публічних методів \"актор\" потрапляє до колекції startList",
			"     Після виконання якого з наведених нижче публічних методів \"актор\" потрапляє до колекції waitingActorQueue",
			"     Після виконання якого з наведених нижче публічних методів \"актор\" потрапляє до колекції timingActorQueue"
		};
		return arr;
	}

}
