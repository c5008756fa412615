package process;

import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

/**
 * An active object of a model. Its rules of action run on a thread of their own, which the
 * dispatcher starts and resumes one at a time. The same actor may be started again in a later run.
 */
public abstract class Actor {

	private Dispatcher dispatcher;
	// Released by the dispatcher to resume this actor.
	final Semaphore resume = new Semaphore(0);
	double activateTime;
	// Arrival order in the timing list.
	long order;
	BooleanSupplier activateCondition;
	// Set when the run ends while this actor still waits.
	boolean released;

	/**
	 * The rules of action. The run of the actor ends when this method returns.
	 */
	protected abstract void rule();

	/**
	 * Suspends the actor until the model time has advanced by time.
	 */
	protected void holdForTime(double time) {
		activateTime = dispatcher.getCurrentTime() + time;
		dispatcher.addToTiming(this);
		suspend();
	}

	/**
	 * Suspends the actor until condition is true.
	 */
	protected void waitForCondition(BooleanSupplier condition) {
		activateCondition = condition;
		dispatcher.addToWaiting(this);
		suspend();
	}

	/**
	 * The model time of the dispatcher running this actor.
	 */
	protected double getCurrentTime() {
		return dispatcher.getCurrentTime();
	}

	/**
	 * Starts the rules on a new daemon thread; called by the dispatcher's thread, which then waits
	 * until the actor suspends or ends.
	 */
	void start(Dispatcher d) {
		dispatcher = d;
		released = false;
		Thread thread = new Thread(() -> {
			try {
				rule();
			} catch (Finish e) {
				// released at the end of the run
			} finally {
				dispatcher.back.release();
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	// Hands control back to the dispatcher and waits to be resumed.
	private void suspend() {
		dispatcher.back.release();
		resume.acquireUninterruptibly();
		if (released) {
			throw new Finish();
		}
	}

	/**
	 * Ends the rules of an actor still waiting when the run is over.
	 */
	private static class Finish extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
