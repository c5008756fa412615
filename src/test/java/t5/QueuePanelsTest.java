/*
 * Drives four queue panels and WhatObject. For the panels that need a run, it presses the start
 * button, waits for the model's thread to end and answers from the model's own result. For the
 * panels that need formulas, it reads the rates in their labels and enters the M/M/1 values for
 * the load w. Each test expects full marks for right answers and a lower score once one value is
 * off. The last test overrides WhatObject's question number to ask question 8.
 */
package t5;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import base.TestPanel;

import t.model61.Model61;

import widgets.ChooseData;

class QueuePanelsTest {

	/** Presses "Старт моделі" and waits until the model's reruns are over. */
	private static Model61 startModel(TestPanel panel) throws Exception {
		((JButton) get(panel, "jButton")).doClick();
		Model61 m = (Model61) get(panel, "model61");
		// Polls up to 3000 times, 10 ms apart, which is about 30 seconds. It stops once the
		// dispatcher's thread exists and has ended and the model's result is at least 1.5;
		// otherwise the model is returned as it stands.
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
		ChooseData answer = (ChooseData) get(panel, "chooseDataN");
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
		// no answer is right before "Старт моделі"
		put(panel, "chooseDataN", 0);
		assertEquals(0, panel.getResult());
		Model61 m = startModel(panel);
		assertScores(panel, m.getPrbblt((Integer) get(panel, "size")));
	}

	/** The one number in a label of the panel. */
	private static int shown(TestPanel panel, String label) throws Exception {
		return Integer.parseInt(((JLabel) get(panel, label)).getText().replaceAll("\\D+", ""));
	}

	private static void put(TestPanel panel, String name, double v) throws Exception {
		((ChooseData) get(panel, name)).setText(String.valueOf(v));
	}

	@Test
	void queuePrbbltScoresTheProbabilitiesOfTheShownRates() throws Exception {
		QueuePrbblt panel = new QueuePrbblt();
		// The load is the first label's number over the second's. For example, 3 and 4 give w =
		// 0.75, so the chance of no queue is 1 - 0.5625 = 0.4375.
		double w = (double) shown(panel, "jLabel") / shown(panel, "jLabel1");
		put(panel, "chooseDataW", w);
		put(panel, "chooseDataNoQueue", 1 - w * w);
		put(panel, "chooseDataQ1", (1 - w) * w * w);
		put(panel, "chooseDataQmore1", w * w * w);
		assertEquals(1, panel.getResult());
		put(panel, "chooseDataQ1", 1.2 * (1 - w) * w * w);
		assertEquals(0.75, panel.getResult());
	}

	@Test
	void queuePrmtrScoresTheQueueAndWaitOfTheShownTimes() throws Exception {
		QueuePrmtr panel = new QueuePrmtr();
		int between = shown(panel, "jLabel");
		// Here w is the second label's time over the time between arrivals, and the mean queue is
		// w² / (1 - w). For example, w = 0.5 gives 0.5.
		double w = (double) shown(panel, "jLabel1") / between;
		put(panel, "chooseDataW", w);
		put(panel, "chooseDataQsr", w * w / (1 - w));
		// Little's law: the wait is the queue length over the arrival rate
		put(panel, "chooseDataWait", between * w * w / (1 - w));
		assertEquals(1, panel.getResult());
		put(panel, "chooseDataWait", 1.2 * between * w * w / (1 - w));
		assertEquals(0.6, panel.getResult(), 1e-9);
	}

	@Test
	void queueLengthOnTheDiagramIsShownByTheDiscreteHistogramTheGuiAndTheDiagram() throws Exception {
		WhatObject panel = new WhatObject() {
			protected int getQuestionNumber() {
				return 8;
			}
		};
		for (javax.swing.AbstractButton b : (javax.swing.AbstractButton[]) get(panel, "answerArraw"))
			b.setSelected(b.getText().matches(".*(DiscretHisto|GUI|Diagram)"));
		assertEquals(1, panel.getResult());
	}
}
