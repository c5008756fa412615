/*
 * Runs an experiment manager end to end. A linear model y = 10x is installed, and levels 1, 5 and
 * 9 with three repeats are entered. Its buttons are clicked on the event thread, and the test then
 * polls the private results map until data appears.
 */
package widgets.experiments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import base.Fields;
import t.model6.Factory;
import t.model6.Ifunk;

class ExperimentManagerTest {

	@SuppressWarnings("unchecked")
	@Test
	void startRunsEveryLevelAsOftenAsAskedAndPlotsTheResults() throws Exception {
		ExperimentManager[] manager = new ExperimentManager[1];
		EventQueue.invokeAndWait(() -> {
			manager[0] = new ExperimentManager();
			manager[0].setFactory(new Factory(new Ifunk() {
				@Override
				public double f(double x) {
					return 10 * x;
				}

				@Override
				public int max() {
					return 100;
				}
			}, "y = 10 x"));
			manager[0].getChooseDataFactors().setText("1   5.0  9");
			manager[0].getChooseDataRepeat().setText("3");
			// The panel disabled, as ExCtrl leaves it, still starts.
			manager[0].setEnabled(false);
			for (java.awt.Component c : manager[0].getComponents())
				if (c instanceof JButton)
					((JButton) c).doClick();
		});
		Map<String, List<double[]>> results = Map.of();
		// Polls up to 100 times, 50 ms apart (about 5 s), and lets the event queue drain before
		// each reflective read.
		for (int i = 0; i < 100 && results.isEmpty(); i++) {
			Thread.sleep(50);
			EventQueue.invokeAndWait(() -> {});
			results = (Map<String, List<double[]>>) Fields.get(manager[0], "results");
		}
		assertEquals("y = 10 x", manager[0].getComboBox().getSelectedItem());
		List<double[]> list = results.get("y = 10 x");
		assertEquals(9, list.size());
		for (double level : new double[] { 1, 5, 9 })
			assertEquals(3, list.stream().filter(r -> r[0] == level && Math.abs(r[1] - 10 * level) <= 0.5 * level).count());
	}
}
