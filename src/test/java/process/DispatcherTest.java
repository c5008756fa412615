package process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DispatcherTest {

	private final List<String> log = new ArrayList<String>();
	private Thread waiterThread;

	/** Holds for each delay in turn and logs its name and the time. */
	private class Holder extends Actor {
		private final String name;
		private final double[] delays;

		Holder(String name, double... delays) {
			this.name = name;
			this.delays = delays;
		}

		@Override
		protected void rule() {
			for (double d : delays) {
				holdForTime(d);
				log.add(name + getCurrentTime());
			}
		}
	}

	/** Waits until B has logged twice, then for a condition that never holds. */
	private class Waiter extends Actor {
		@Override
		protected void rule() {
			waiterThread = Thread.currentThread();
			waitForCondition(() -> log.size() >= 3);
			log.add("W" + getCurrentTime());
			waitForCondition(() -> false);
			log.add("never");
		}
	}

	@Test
	void runsTimedActorsInTimeOrderAndRestartsFromZero() throws InterruptedException {
		Dispatcher d = new Dispatcher();
		d.setProtocolFileName("");
		Actor a = new Holder("A", 3, 1);
		Actor b = new Holder("B", 2, 2, 3);
		Actor w = new Waiter();
		List<String> expected = List.of("B2.0", "A3.0", "B4.0", "W4.0", "A4.0", "B7.0");
		for (int run = 0; run < 2; run++) {
			log.clear();
			d.addStartingActor(w);
			d.addStartingActor(a);
			d.addStartingActor(b);
			d.start();
			d.getThread().join(5000);
			assertEquals(expected, log);
			assertEquals(7.0, d.getCurrentTime());
			// The waiter left waiting is released and its thread ends.
			waiterThread.join(5000);
			assertFalse(waiterThread.isAlive());
		}
	}
}
