/*
 * Contract for a monitor whose accumulated value can be cleared and read as a double average.
 */
package widgets.trans;

public interface ITransMonitoring {

	void resetAccum();

	double getAccumAverage();
}
