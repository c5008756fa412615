/*
 * Plays both Fibonacci search panels on the Swing event thread, answering from the panels' own
 * expected values. For FiboInterval it repeats the expected step until the final borders are
 * known, then expects 1.0 for the right borders and a lower score for a wrong one. Grading twice
 * must give the same score each time. SearchFiboMin must likewise give 1.0 for its optimum, then
 * 0.0 for a wrong one, on repeated calls.
 */
package t7;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FibonacciSearchTest {

	private static void type(Object o, String field, Object value) throws Exception {
		((JTextField) get(o, field)).setText(String.valueOf(value));
	}

	@Test
	void fiboIntervalRightStepsAndBordersScoreFullMarksOnEveryCall() throws Exception {
		EventQueue.invokeAndWait(() -> {
			try {
				FiboInterval panel = new FiboInterval();
				// Takes the expected steps until the interval of the minimum is found.
				for (int i = 0; (int) get(panel, "okLBorder") == -9999999; i++) {
					type(panel, "chooseDataLeftBorder", get(panel, "okLeftBorder"));
					type(panel, "chooseDataPoint", get(panel, "okPoint"));
					type(panel, "chooseDataRightBorder", get(panel, "okRightBorder"));
					((JCheckBox) get(panel, "jCheckBoxLeft")).setSelected((boolean) get(panel, "okLeftCheck"));
					((JCheckBox) get(panel, "jCheckBoxRight")).setSelected((boolean) get(panel, "okRightCheck"));
					((JButton) get(panel, "jButtonNextStep")).doClick();
					assertEquals(i + 1, (int) get(panel, "nAnswer"));
				}
				type(panel, "chooseDataLBorder", get(panel, "okLBorder"));
				type(panel, "chooseDataRBorder", get(panel, "okRBorder"));
				assertEquals(1.0, panel.getResult());
				assertEquals(1.0, panel.getResult());
				type(panel, "chooseDataRBorder", 0);
				double wrong = panel.getResult();
				assertEquals(wrong, panel.getResult());
				int steps = (int) get(panel, "nAnswer");
				// The expected score for a wrong final border is (steps + 1) / (steps + 2); with 3
				// steps that is 4/5 = 0.8.
				assertEquals((steps + 1.0) / (steps + 2), wrong, 1e-9);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	void searchFiboMinScoresTheSameOnEveryCall() throws Exception {
		EventQueue.invokeAndWait(() -> {
			try {
				SearchFiboMin panel = new SearchFiboMin();
				type(panel, "chooseData", get(panel, "optimum"));
				assertEquals(1.0, panel.getResult());
				assertEquals(1.0, panel.getResult());
				type(panel, "chooseData", (int) get(panel, "optimum") + 1);
				assertEquals(0.0, panel.getResult());
				assertEquals(0.0, panel.getResult());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
