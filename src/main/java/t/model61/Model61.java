/*
 * Runs a queueing simulation in which a generator feeds a shared queue and a device takes from it,
 * both driven by one dispatcher up to time 16.0, with queue statistics gathered in a discrete
 * histogram. startMode resets the histogram and queue, then starts the run. A helper thread waits
 * for the dispatcher's thread to end, draws a red vertical line at the final time, and starts
 * another run while the average stays below 1.5. setDiagram must be called before anything builds
 * the queue, because the queue takes the diagram's painter.
 */
package t.model61;

import java.awt.Color;

import process.Dispatcher;
import process.QueueForTransactions;

import qusystem.FinishDevice;
import qusystem.TransactionsGenerator;

import rnd.Discret;

import stat.DiscretHisto;

import widgets.Diagram;

public class Model61   { 


    private QueueForTransactions<Object> q;
    private TransactionsGenerator gen;
    private FinishDevice dev;    
    private Diagram diagram;
    private Dispatcher dispatcher;
    private DiscretHisto dh;
    boolean ok;
    
    private DiscretHisto getDh() {
        if(dh==null){
            dh=new DiscretHisto();
            }
        return dh;
    }



    /**
     * The generator and the device both reach this one lazily built queue, so they share it along
     * with its histogram and painter.
     */
    private QueueForTransactions<Object> getQ() {
        if (q == null) {
            q = new QueueForTransactions<Object>();
            q.setDispatcher(getDispatcher());
            q.setDiscretHisto(getDh());
            q.setPainter(getDiagram().getPainter());
        }
        return q;
    }
        


    private Diagram getDiagram() {
        if (diagram == null) {
            System.out.println("Undefined diagram");
        }
        return diagram;
    }
        

    private TransactionsGenerator getGen() {
        if (gen== null) {
            gen= new TransactionsGenerator();
            gen.setFinishTime(16.0);
            gen.setOutputQueue(this.getQ());
            // The generator and the device each get their own discrete random source built from a
            // pair of arrays, one of values and one of weights.
            gen.setRandom(new Discret(new double[]{1.0, 2.0, 3.0}, new double[]{0.2, 0.4, 0.4}));
        }
        return gen;
    }

    private FinishDevice getDev() {
        if (dev == null) {
            dev = new FinishDevice();
            dev.setFinishTime(16.0);
            dev.setInputQueue(this.getQ());
            dev.setRandom(new Discret(new double[]{2.0, 3.0, 4.0}, new double[]{0.3, 0.3, 0.4}));
        }
        return dev;
    }

    
    
     public Dispatcher getDispatcher() {
        if(dispatcher==null){
            dispatcher=new Dispatcher();
            dispatcher.setProtocolFileName("");
        }
        return dispatcher;
    }
         
    public void setDiagram(Diagram diagram) {
        this.diagram = diagram;
    }    

    

    public double getResult(){
        return getDh().getAverage();
    }
    /**
     * Returns the relative frequency stored in histogram bin n.
     */
    public double getPrbblt(int n){
        // An index past the histogram's last bin reports probability 0.0 instead of failing;
        // before the model has run there is no histogram, and no probability (NaN).
        double[] r = getDh().relfrequencies();
        if(n>=r.length){
           return r.length == 0 ? Double.NaN : 0.0;
        }
        return r[n];
    }

    public void startMode() {
         ok=false;
         getDh().init();
         getQ().init();


        // Both actors are added again on every call, including each restart made from the helper
        // thread.
        getDispatcher().addStartingActor(getGen()); 
        getDispatcher().addStartingActor(getDev()); 
        getDiagram().getPainter().setColor(Color.BLUE);
        getDiagram().clear();
        getDispatcher().start();
        // The wait for the run happens on a separate thread, so startMode returns as soon as the
        // dispatcher has started.
        new Thread(){
               @Override
                public void run(){
                   try {
                           getDispatcher().getThread().join();
                       } catch (InterruptedException ex) {
                           ex.printStackTrace();
                       }
                   // The red marker spans the vertical range from 0 to the diagram's vertical max
                   // text. With the "10" that TST sets and a run ending at 16.0, it goes from (16,
                   // 0) to (16, 10).
                   float maxX=(float) getDispatcher().getCurrentTime();
                   float maxY=Float.parseFloat(getDiagram().getVerticalMaxText());
                   getDiagram().getPainter().setColor(Color.RED);
                   getDiagram().getPainter().placeToXY(maxX, 0);
                   getDiagram().getPainter().drawToXY(maxX, maxY);

                   // Each restart spawns another waiting thread, and the cycle ends only once a
                   // run's average reaches 1.5.
                   if (getDh().getAverage() < 1.5) {
                       startMode();
                   }

                }
       

            }.start();
        

    }

}
