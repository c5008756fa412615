package process;

/**
 * Builds a new model on the given dispatcher.
 */
public interface IModelFactory {

	Object createModel(Dispatcher dispatcher);
}
