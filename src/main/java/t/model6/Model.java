/*
 * Exposes a Counter as an experiment target. The constructor registers the Counter as a starting
 * actor, initForExperiment sets its factor, and getResultOfExperiment returns a one-entry map
 * keyed by the title.
 */
package t.model6;

import java.util.HashMap;
import java.util.Map;

import process.Dispatcher;

import widgets.experiments.IExperimentable;

public class Model implements IExperimentable {
    private  Ifunk f;
    private  Counter counter;
    private  String title;

    public Model(Dispatcher dispatcher,Ifunk f,String title) {
        this.f=f;
        this.title=title;
        dispatcher.setProtocolFileName("");
        dispatcher.addStartingActor(getCounter());
    }

    /**
     * Creates the Counter on first use, so the constructor, the factor setter and the result
     * reader all share one instance.
     */
    private  Counter getCounter() {
        if(counter==null){
           counter=new Counter(f);
        }
        return counter;
    }

    @Override
    public void initForExperiment(double factor) {
        getCounter().setFactor(factor);
    }

    @Override
    public Map<String, Double> getResultOfExperiment() {
        Map<String,Double> map=new HashMap<String,Double>();
        map.put(title,getCounter().getResult());
        return map;
    }
}
