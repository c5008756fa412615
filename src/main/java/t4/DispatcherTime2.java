/*
 * Supplies a one-question check-box quiz asking when a Dispatcher object changes model time, with
 * a fixed panel size and six answer options handed to the CheckBoxTest base.
 */
package t4;

import base.CheckBoxTest;

public class DispatcherTime2 extends CheckBoxTest {
	
	private static final long serialVersionUID = 1L;

	public DispatcherTime2() {
	    setBounds(0, 0, 465, 284);
	    normWwidth = getBounds().width; 
	    normHeight = getBounds().height; 
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	@Override
	protected TchBx[] getAnswers() {
		// Only the first option carries 1, the position of the single question; the other five
		// carry 0, which matches no question number.
		TchBx[] mas = {
			new TchBx("коли активізує 'актора' затриманого на деякий час", new int[] {1} ),
			new TchBx("коли активізує правил дії 'акторів' із стартового списку", new int[] {0} ),
			new TchBx("коли активізує 'актора', який дочекався виконання умови", new int[] {0} ),
			new TchBx("коли правила дії 'акторів' призупиняються до виконання умови", new int[] {0} ),
			new TchBx("коли правила дії 'акторів' призупиняються на деякий час", new int[] {0} ),
			new TchBx("коли накопичує статистичні даних про роботу моделі", new int[] {0} )
		};
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		String[] arr = {
			"     Коли об'єкт класу Dispatcher змінює модельний час?"
		};
		return arr;
	}

}
