package t5;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import base.TestPanel;

import t.model61.Model61;

import widgets.ChooseData;

class QueuePanelsTest {

	private static Object field(Object o, String name) throws ReflectiveOperationException {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Presses "Старт моделі" and waits until the model's reruns are over. */
	private static Model61 startModel(TestPanel panel) throws Exception {
		((JButton) field(panel, "jButton")).doClick();
		Model61 m = (Model61) field(panel, "model61");
		for (int i = 0; i < 3000; i++) {
			Thread t = m.getDispatcher().getThread();
			if (t != null && !t.isAlive() && m.getResult() >= 1.5) {
				break;
			}
			Thread.sleep(10);
		}
		return m;
	}

	/** Scores 1 for the value read from the run, 0 for a value 0.5 off. */
	private static void assertScores(TestPanel panel, double right) throws Exception {
		ChooseData answer = (ChooseData) field(panel, "chooseDataN");
		answer.setText(String.valueOf(right));
		assertEquals(1, panel.getResult());
		answer.setText(String.valueOf(right + 0.5));
		assertEquals(0, panel.getResult());
	}

	@Test
	void queueAvgScoresTheAverageOfTheRun() throws Exception {
		QueueAvg panel = new QueueAvg();
		assertScores(panel, startModel(panel).getResult());
	}

	@Test
	void queueLengthPrbbltScoresTheProbabilityOfItsLength() throws Exception {
		QueueLengthPrbblt panel = new QueueLengthPrbblt();
		Model61 m = startModel(panel);
		assertScores(panel, m.getPrbblt((Integer) field(panel, "size")));
	}
}
