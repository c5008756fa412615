package t.model6;

/** The true response of the lab-6 model to its factor. */
public interface Ifunk {
	/** The response at factor value x. */
	double f(double x);

	/** The top of the vertical scale for the results over factor levels 1 to 9. */
	int max();
}
