/*
 * Declares scoring and answer locking; star() defaults to an empty string.
 */
package base;

public interface ItestDialog {
	default String star() {
		return "";
	}

	public double getResult();

	public void hideButton();
}
