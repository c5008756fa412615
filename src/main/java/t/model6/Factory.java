/*
 * Builds a Model for each dispatcher it receives, passing along the function and title given at
 * construction.
 */
package t.model6;

import process.Dispatcher;
import process.IModelFactory;

public class Factory implements IModelFactory {
    Ifunk f;
    private String title;

    public Factory(Ifunk f, String title) {
        this.f = f;
        this.title = title;
    }

    @Override
    public Model createModel(Dispatcher dispatcher) {
        return new Model(dispatcher,f,title);
    }
}
