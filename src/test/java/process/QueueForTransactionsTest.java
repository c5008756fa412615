/*
 * Two Movers share one Dispatcher: one adds to the queue at times 1 and 2, the other removes at
 * times 4 and 5. The queue's histogram must weight each length by the time it lasted.
 */
package process;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import stat.DiscretHisto;

import widgets.Diagram;

class QueueForTransactionsTest {

	/** Holds for each delay, then adds to the queue (add) or removes its head. */
	private static class Mover extends Actor {
		private final QueueForTransactions<Object> q;
		private final boolean add;
		private final double[] delays;

		Mover(QueueForTransactions<Object> q, boolean add, double... delays) {
			this.q = q;
			this.add = add;
			this.delays = delays;
		}

		@Override
		protected void rule() {
			for (double d : delays) {
				holdForTime(d);
				if (add) {
					q.add(new Object());
				} else {
					q.remove();
				}
			}
		}
	}

	@Test
	void weightsEachLengthByTheTimeItLasted() throws InterruptedException {
		Dispatcher d = new Dispatcher();
		DiscretHisto h = new DiscretHisto();
		QueueForTransactions<Object> q = new QueueForTransactions<Object>();
		q.setDispatcher(d);
		q.setDiscretHisto(h);
		q.setPainter(new Diagram().getPainter());
		q.init();
		// Length 0 on [0,1], 1 on [1,2], 2 on [2,4], 1 on [4,5].
		d.addStartingActor(new Mover(q, true, 1, 1));
		d.addStartingActor(new Mover(q, false, 4, 1));
		d.start();
		d.getThread().join(5000);
		assertEquals(0, q.size());
		// (0·1 + 1·1 + 2·2 + 1·1) / 5 = 6 / 5 = 1.2.
		assertEquals(1.2, h.getAverage(), 1e-9);
		// Lengths 0, 1 and 2 last 1, 2 and 2 of the 5 time units.
		assertArrayEquals(new double[] { 0.2, 0.4, 0.4 }, h.relfrequencies(), 1e-9);
	}
}
