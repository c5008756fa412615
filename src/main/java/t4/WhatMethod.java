/*
 * Builds a four-question check-box quiz on which public methods are declared in Dispatcher, Actor,
 * BooleanSemaphore and the BooleanSupplier interface, drawing on one list of eleven method
 * options.
 */
package t4;

import base.CheckBoxTest;

public class WhatMethod extends CheckBoxTest {

	private static final long serialVersionUID = 1L;

	public WhatMethod() {
	    setBounds(0, 0, 400, 340);
	    normWwidth = getBounds().width; 
	    normHeight = getBounds().height; 
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Each array gives question numbers counted from 1. run() carries 1 and 2, so it counts
		// for both Dispatcher and Actor, and getAsBoolean carries 4 for the BooleanSupplier
		// question. Every option here matches at least one question.
		TchBx[] mas = {
			new TchBx("start()", new int[] {1} ),
			new TchBx("run()", new int[] {1, 2} ),
			new TchBx("setNameForProtocol(String)", new int[] {2} ),
			new TchBx("setProtocolFileName())", new int[] {1} ),
			new TchBx("setValue(boolean)", new int[] {3} ),
			new TchBx("waitForValue(boolean)", new int[] {3} ),
			new TchBx("waitForCondition(BooleanSupplier, String)", new int[] {2} ),
			new TchBx("holdForTime(double)", new int[] {2} ),
			new TchBx("addChangeTimeListener(IChangeTimeListeners)", new int[] {1} ),
			new TchBx("boolean getAsBoolean()", new int[] {4} ),
			new TchBx("addDispatcherFinishListener(IDispatcherFinishListeners)", new int[] {1} )
		};
		return mas;
	}
	
	@Override
	protected String[] getQuestions() {
		String[] arr = {
			"     Які з наведених нижче публічних методів визначені у класі Dispatcher",
			"     Які з наведених нижче публічних методів визначені у класі Actor",
			"     Які з наведених нижче публічних методів визначені у класі BooleanSemaphore",
			"     Які з наведених нижче публічних методів визначені в інтерфейсі BooleanSupplier"
		};
		return arr;
	}
}
