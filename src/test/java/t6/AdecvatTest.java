/*
 * Builds the Adecvat panel in a frame on the Swing event thread and presses its button twice. It
 * then derives each answer from the labels and the text area: the mean's variance from the
 * experimental variance, the adequacy variance from the fitted curve's squared misses at the three
 * points, and the verdict from their ratio against the Fisher value shown. The panel must score
 * 1.0 for these answers and 0.7 when only the mean's variance is wrong.
 */
package t6;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import stat.StatTables;

class AdecvatTest {

	// The number after the last ":  " of a label.
	private static double shown(Adecvat panel, String label) throws Exception {
		String text = ((JLabel) get(panel, label)).getText();
		// Takes the text after the last ":  " and turns a decimal comma into a point, so "F:  3,9"
		// reads as 3.9.
		return Double.parseDouble(text.substring(text.lastIndexOf(":  ") + 3).replace(',', '.'));
	}

	@Test
	void answersWorkedOutFromWhatThePanelShowsScoreFullMarks() throws Exception {
		EventQueue.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			try {
				Adecvat panel = new Adecvat();
				frame.add(panel);
				frame.pack();
				// Draws the data and the fitted curve, which for y = k / x starts at x = 0. A second
				// press replaces the first question.
				((AbstractButton) get(panel, "jButton")).doClick();
				((AbstractButton) get(panel, "jButton")).doClick();
				for (String label : new String[] { "jLabelFisher", "jLabelDexp", "jLabelDequation" })
					assertEquals(1, ((JLabel) get(panel, label)).getText().split(":  ").length - 1, label);
				String task = ((JTextArea) get(panel, "jTextArea")).getText();
				int n = Integer.parseInt(task.replaceAll(".*серії по (\\d+) .*", "$1"));
				// p = 3 levels of n trials leave 3 * (n - 1) degrees of freedom for the variance.
				assertEquals(StatTables.roundTo(StatTables.fisher05(2, 3 * (n - 1)), 0.1), shown(panel, "jLabelFisher"), 1e-9);
				String[] xs = ((JLabel) get(panel, "jLabelX")).getText().trim().split("\\s+");
				String[] ys = ((JLabel) get(panel, "jLabelY")).getText().trim().split("\\s+");
				String equation = ((JLabel) get(panel, "jLabelDequation")).getText();
				double k = Double.parseDouble(equation.replaceAll(".*y = ([0-9.,]+) .*", "$1").replace(',', '.'));
				double dExp = shown(panel, "jLabelDexp");
				assertTrue(dExp > 0);
				// Dividing the shown experimental variance by n, the trials at each level, gives
				// the variance of a level mean.
				double dSr = dExp / n;
				double sum = 0;
				for (int i = 0; i < 3; i++) {
					double x = Double.parseDouble(xs[i]);
					// The equation's ending picks the curve: "/ x" gives k/x, "x²" gives k·x², and
					// anything else gives k·√x.
					double g = equation.endsWith("/ x") ? 1 / x : equation.endsWith("x²") ? x * x : Math.sqrt(x);
					sum += Math.pow(k * g - Double.parseDouble(ys[i]), 2);
				}
				// Three points less the one fitted constant k leave 2 degrees of freedom.
				double dAdeq = sum / 2;
				((JTextField) get(panel, "chooseDataDsr")).setText(String.valueOf(dSr));
				((JTextField) get(panel, "chooseDataDadeqvat")).setText(String.valueOf(dAdeq));
				((AbstractButton) get(panel, "jRadioButton")).setSelected(dAdeq / dSr < shown(panel, "jLabelFisher"));
				assertEquals(1.0, panel.getResult(), 1e-9);
				((JTextField) get(panel, "chooseDataDsr")).setText(String.valueOf(dSr + 1));
				assertEquals(0.7, panel.getResult(), 1e-9);
			} catch (Exception e) {
				throw new RuntimeException(e);
			} finally {
				frame.dispose();
			}
		});
	}
}
