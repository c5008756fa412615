package process;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.Semaphore;

/**
 * Runs a model in model time on a thread of its own. It resumes one actor at a time: first a
 * waiting actor whose condition holds, else the earliest timed actor, whose activation time
 * becomes the current time. The run ends when neither is left.
 */
public class Dispatcher {

	private double currentTime;
	private final Deque<Actor> startList = new ArrayDeque<Actor>();
	private final List<Actor> waitingList = new ArrayList<Actor>();
	// Equal activation times keep the order of arrival.
	private final PriorityQueue<Actor> timingList = new PriorityQueue<Actor>(
			Comparator.comparingDouble((Actor a) -> a.activateTime).thenComparingLong(a -> a.order));
	private long order;
	// Released by an actor when it suspends or ends.
	final Semaphore back = new Semaphore(0);
	private Thread thread;

	/**
	 * The protocol is not written; the callers pass "" (no protocol).
	 */
	public void setProtocolFileName(String name) {
	}

	/**
	 * The actor starts at time 0 of the next run.
	 */
	public void addStartingActor(Actor actor) {
		startList.add(actor);
	}

	/**
	 * Starts a run from time 0 on a new thread and returns at once.
	 */
	public void start() {
		currentTime = 0;
		waitingList.clear();
		timingList.clear();
		thread = new Thread(this::run);
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * The thread of the latest run.
	 */
	public Thread getThread() {
		return thread;
	}

	public double getCurrentTime() {
		return currentTime;
	}

	void addToTiming(Actor actor) {
		actor.order = order++;
		timingList.add(actor);
	}

	void addToWaiting(Actor actor) {
		waitingList.add(actor);
	}

	private void run() {
		while (!startList.isEmpty()) {
			startList.poll().start(this);
			back.acquireUninterruptibly();
		}
		while (true) {
			Actor next = null;
			for (Actor a : waitingList) {
				if (a.activateCondition.getAsBoolean()) {
					next = a;
					break;
				}
			}
			if (next != null) {
				waitingList.remove(next);
			} else if (!timingList.isEmpty()) {
				next = timingList.poll();
				currentTime = next.activateTime;
			} else {
				break;
			}
			resume(next);
		}
		// Release the actors that never got their condition, so their threads end.
		for (Actor a : waitingList) {
			a.released = true;
			resume(a);
		}
		waitingList.clear();
	}

	private void resume(Actor actor) {
		actor.resume.release();
		back.acquireUninterruptibly();
	}
}
