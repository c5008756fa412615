/*
 * Defines a single-question checkbox test on a 361 by 301 frame. It asks which distribution laws
 * in the Simulation framework use the inverse-function method.
 */
package t2;

import base.CheckBoxTest;

public class TestReversFunkWhat extends CheckBoxTest {
	
	private static final long serialVersionUID = 7752113945199710296L;
	public TestReversFunkWhat(){

		// Bounds are set first so that the normal width and height below copy these values.
		setBounds(0,0,361,301);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;	
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	protected String[] getQuestions() {
		String[] arr = {"Для яких законів розподілу у фреймворку Simulation     використовується  метод оберненої функції?"};
		return arr;
	}
	
	protected TchBx[] getAnswers(){
		
		// The seven options fall into two groups by tag: two tagged {0} (normal, Erlang) and five
		// tagged {1}.
		TchBx[] mas = {
				new TchBx("нормальний", new int[]{0}),
				new TchBx("експоненційний", new int[]{1}),
				new TchBx("Ерланга", new int[]{0}),
				new TchBx("дискретний", new int[]{1}),
				new TchBx("трикутний", new int[]{1}),
				new TchBx("довільний", new int[]{1}),
				new TchBx("рівномірний", new int[]{1}),
		};
		return mas;
	}


}
