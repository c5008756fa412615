/*
 * Selects question index 2, the component-layer question, from SuperClassForTestLayer123.
 */
package t3;

public class TestLayer3 extends SuperClassForTestLayer123 {
	private static final long serialVersionUID = 1L;

	@Override
	protected int getQuestionNumber() {
		return 2;
	}
}
