/*
 * Contract for objects prepared with a frame time in milliseconds that expose their monitors keyed
 * by string name.
 */
package widgets.trans;

import java.util.Map;

public interface ITransProcesable {

	void initForTrans(double frameTimeMs);

	Map<String, ITransMonitoring> getMonitoringObjects();
}
