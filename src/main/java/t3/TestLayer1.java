/*
 * Selects question index 0, the presentation-layer question, from SuperClassForTestLayer123.
 */
package t3;

public class TestLayer1 extends SuperClassForTestLayer123 {
	private static final long serialVersionUID = 1L;

	@Override
	protected int getQuestionNumber() {
		return 0;
	}

}
