/*
 * Answers DovInterval from the sample in its label, and Duniform from the per-level samples it
 * prints once its button is pressed. One helper supplies the mean and the variance divided by n.
 * DovInterval must score 1.0 for the mean, the variance and the Student half-width, and 0.5 when
 * the half-width is 0.2 off. Duniform must score 1.0 for the mean variance, the largest-to-total
 * ratio and the verdict, and 0.5 when the ratio is 0.2 off.
 */
package t6;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;

/**
 * DovInterval and Duniform, answered from the samples they show.
 */
class SampleVarianceTest {

	private static void set(Object panel, String field, double v) throws Exception {
		((ChooseData) get(panel, field)).setText(String.valueOf(v));
	}

	// Mean and variance (divided by n, as the tasks do) of numbers separated by spaces.
	private static double[] avgAndVariance(String text) {
		String[] w = text.trim().split("\\s+");
		double sum = 0, sq = 0;
		for (String s : w)
			sum += Integer.parseInt(s);
		for (String s : w)
			sq += Math.pow(Integer.parseInt(s) - sum / w.length, 2);
		return new double[] { sum / w.length, sq / w.length };
	}

	@Test
	void dovIntervalScoresTheHalfWidthOfTheShownSample() throws Exception {
		DovInterval panel = new DovInterval();
		double[] s = avgAndVariance(((JLabel) get(panel, "jLabel")).getText());
		((ChooseData) get(panel, "chooseDataAvg")).setText(String.valueOf((int) s[0]));
		set(panel, "chooseDataD", s[1]);
		// Student's value 2.23 is given in the task text
		set(panel, "chooseDataD95", 2.23 * Math.sqrt(s[1] / 10));
		assertEquals(1.0, panel.getResult());
		set(panel, "chooseDataD95", 2.23 * Math.sqrt(s[1] / 10) + 0.2);
		assertEquals(0.5, panel.getResult(), 1e-9);
	}

	@Test
	void duniformScoresCochransTestOfTheShownLevels() throws Exception {
		EventQueue.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			try {
				Duniform panel = new Duniform();
				frame.add(panel);
				frame.pack();
				((AbstractButton) get(panel, "jButton")).doClick();
				double sum = 0, max = 0;
				String[] lines = ((JTextArea) get(panel, "textAreaResults")).getText().split("\n");
				for (String line : lines) {
					// Each result line is read after its first colon, so its leading label is
					// skipped. The variance of that line's numbers then enters both the sum and
					// the maximum.
					double d = avgAndVariance(line.substring(line.indexOf(':') + 1))[1];
					sum += d;
					max = Math.max(max, d);
				}
				set(panel, "chooseDataDexp", sum / lines.length);
				set(panel, "chooseDataRatio", max / sum);
				// the critical value 0.62 is given in the task text
				((AbstractButton) get(panel, "jRadioButton")).setSelected(max / sum < 0.62);
				assertEquals(1.0, panel.getResult());
				set(panel, "chooseDataRatio", max / sum + 0.2);
				assertEquals(0.5, panel.getResult(), 1e-9);
			} catch (Exception e) {
				throw new RuntimeException(e);
			} finally {
				frame.dispose();
			}
		});
	}
}
