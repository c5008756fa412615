package qusystem;

import process.Actor;
import process.QueueForTransactions;

import rnd.Randomable;

/**
 * Takes a transaction from its input queue and serves it for a random time, until the finish
 * time. A served transaction leaves the model.
 */
public class FinishDevice extends Actor {

	private double finishTime;
	private QueueForTransactions<?> inputQueue;
	private Randomable random;

	public void setFinishTime(double finishTime) {
		this.finishTime = finishTime;
	}

	public void setInputQueue(QueueForTransactions<?> inputQueue) {
		this.inputQueue = inputQueue;
	}

	public void setRandom(Randomable random) {
		this.random = random;
	}

	@Override
	protected void rule() {
		while (getCurrentTime() < finishTime) {
			waitForCondition(() -> inputQueue.size() > 0);
			inputQueue.remove();
			holdForTime(random.next());
		}
	}
}
