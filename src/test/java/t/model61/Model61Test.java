package t.model61;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import widgets.Diagram;

class Model61Test {

	/**
	 * Waits until the reruns of startMode are over: the last run has ended with the average at or
	 * above 1.5.
	 */
	static void awaitEnd(Model61 m) throws InterruptedException {
		for (int i = 0; i < 3000; i++) {
			Thread t = m.getDispatcher().getThread();
			if (t != null && !t.isAlive() && m.getResult() >= 1.5) {
				return;
			}
			Thread.sleep(10);
		}
	}

	@Test
	void startModeRerunsUntilTheAverageReachesOneAndAHalf() throws InterruptedException {
		Diagram diagram = new Diagram();
		diagram.setVerticalMaxText("10");
		Model61 m = new Model61();
		m.setDiagram(diagram);
		m.startMode();
		awaitEnd(m);
		Thread last = m.getDispatcher().getThread();
		Thread.sleep(200);
		// No further run was started, and the run ended within the 0..20 axis.
		assertTrue(last == m.getDispatcher().getThread() && !last.isAlive());
		assertTrue(m.getResult() >= 1.5);
		assertTrue(m.getDispatcher().getCurrentTime() <= 20);
	}
}
