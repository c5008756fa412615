package qusystem;

import process.Actor;
import process.QueueForTransactions;

import rnd.Randomable;

/**
 * Puts a new transaction into its output queue after each random delay, until the finish time.
 */
public class TransactionsGenerator extends Actor {

	private double finishTime;
	private QueueForTransactions<Object> outputQueue;
	private Randomable random;

	public void setFinishTime(double finishTime) {
		this.finishTime = finishTime;
	}

	public void setOutputQueue(QueueForTransactions<Object> outputQueue) {
		this.outputQueue = outputQueue;
	}

	public void setRandom(Randomable random) {
		this.random = random;
	}

	@Override
	protected void rule() {
		while (true) {
			holdForTime(random.next());
			if (getCurrentTime() >= finishTime) {
				return;
			}
			outputQueue.add(new Object());
		}
	}
}
