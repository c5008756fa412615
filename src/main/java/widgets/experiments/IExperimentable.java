package widgets.experiments;

import java.util.Map;

/** A model that ExperimentManager can run at a given value of the factor. */
public interface IExperimentable {
	/** Prepares the model for a run at this value of the factor. */
	void initForExperiment(double factor);

	/** The results of the finished run, by name. */
	Map<String, Double> getResultOfExperiment();
}
