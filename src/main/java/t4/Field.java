/*
 * Builds a three-question check-box quiz on which attributes belong to Dispatcher, Actor and
 * BooleanSemaphore, with one shared list of nine attribute options.
 */
package t4;

import base.CheckBoxTest;

public class Field extends CheckBoxTest {

	private static final long serialVersionUID = 1L;

	public Field() {
	    setBounds(0, 0, 288, 320);
	    normWwidth = getBounds().width; 
	    normHeight = getBounds().height; 
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	@Override
	protected String[] getQuestions() {
		String[] arr = {
			"Які з наведених нижче атрибутів визначені у класі Dispatcher",
			"Які з наведених нижче атрибутів визначені у класі Actor",
			"Які з наведених нижче атрибутів визначені у класі BooleanSemaphore"
		};
		return arr;
	}	

	@Override
	protected TchBx[] getAnswers() {
		// Each option's array gives the question it answers, counted from 1 in the order of
		// getQuestions. For example, "double currentTime" carries 1 for the Dispatcher question
		// and "boolean value" carries 3 for BooleanSemaphore, so reordering the questions means
		// renumbering these arrays.
		TchBx[] mas = {
			new TchBx("boolean value", new int[] {3} ),
			new TchBx("BooleanSemaphore suspendIndicator", new int[] {2} ),
			new TchBx("BooleanSupplier activateCondition", new int[] {2} ),
			new TchBx("double activateTime", new int[] {2} ),
			new TchBx("Queue timingActorQueue", new int[] {1} ),
			new TchBx("List waitingActorQueue", new int[] {1} ),
			new TchBx("Deque startList", new int[] {1} ),
			new TchBx("String nameForProtocol", new int[] {2} ),
			new TchBx("double currentTime", new int[] {1} )
		};
		return mas;
	}
}
