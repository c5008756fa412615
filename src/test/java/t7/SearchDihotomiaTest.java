/*
 * Checks the dichotomy search panel. The first test lays the panel out in a frame and counts the
 * diagram's coloured pixels. It then enters a right first step, with both points at the middle of
 * the shown interval, and expects more coloured pixels afterwards. It also expects a full score
 * for the optimum that stays the same on a second call. The second test sets the optimum to 4 and
 * types the middle points in reverse order.
 */
package t7;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;
import widgets.Diagram;

class SearchDihotomiaTest {

	// Coloured pixels of the diagram; its grid, frame and fields are grey, white or black.
	private static int coloured(Diagram d) {
		// Paints the diagram into an off-screen RGB image of its current size, so the panel must
		// be packed first. A zero width or height would make the BufferedImage constructor throw.
		BufferedImage img = new BufferedImage(d.getWidth(), d.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		d.paint(g);
		g.dispose();
		int n = 0;
		for (int i = 0; i < img.getWidth(); i++)
			for (int j = 0; j < img.getHeight(); j++) {
				Color c = new Color(img.getRGB(i, j));
				// A pixel counts as coloured when its red and green, or its green and blue, differ
				// by more than 40. Grey, white and black have all three channels equal.
				if (Math.abs(c.getRed() - c.getGreen()) > 40 || Math.abs(c.getGreen() - c.getBlue()) > 40)
					n++;
			}
		return n;
	}

	@Test
	void rightStepDrawsItsPointsAndRightAnswerScoresFull() throws Exception {
		// The one-element array lets the panel built in the first event-thread task reach the
		// second task.
		SearchDihotomia[] panel = new SearchDihotomia[1];
		JFrame frame = new JFrame();
		EventQueue.invokeAndWait(() -> {
			panel[0] = new SearchDihotomia();
			frame.add(panel[0]);
			// Lays the panel out without showing it, so the diagram has a size.
			frame.pack();
		});
		double[] result = new double[1];
		EventQueue.invokeAndWait(() -> {
			try {
				Diagram diagram = (Diagram) get(panel[0], "diagram");
				int before = coloured(diagram);
				// First step: the borders 0 and xMax as shown, the points at the middle.
				int right = ((ChooseData) get(panel[0], "chooseDataRightBorder")).getInt();
				((ChooseData) get(panel[0], "chooseDataLeftPoint")).setText(String.valueOf(right / 2));
				((ChooseData) get(panel[0], "chooseDataRightPoint")).setText(String.valueOf((right + 1) / 2));
				((JCheckBox) get(panel[0], "jCheckBoxLeft")).setSelected(true);
				((JCheckBox) get(panel[0], "jCheckBoxRight")).setSelected(true);
				((JButton) get(panel[0], "jButton1")).doClick();
				assertTrue(coloured(diagram) > before);
				((ChooseData) get(panel[0], "chooseData")).setText(String.valueOf(get(panel[0], "optimum")));
				result[0] = panel[0].getResult();
				// FrameForTests asks for the score several times; it must not change.
				assertEquals(result[0], panel[0].getResult());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		frame.dispose();
		assertEquals(1.0, result[0]);
	}

	@Test
	void pointsEnteredTheWrongWayRoundKeepTheOptimumInTheNextInterval() throws Exception {
		JFrame frame = new JFrame();
		EventQueue.invokeAndWait(() -> {
			try {
				SearchDihotomia panel = new SearchDihotomia();
				frame.add(panel);
				frame.pack();
				base.Fields.field(SearchDihotomia.class, "optimum").set(panel, 4);
				base.Fields.field(SearchDihotomia.class, "offset").set(panel, 4 * 4 + 20);
				int right = ((ChooseData) get(panel, "chooseDataRightBorder")).getInt();
				((ChooseData) get(panel, "chooseDataLeftPoint")).setText(String.valueOf(right / 2 + 1));
				((ChooseData) get(panel, "chooseDataRightPoint")).setText(String.valueOf(right / 2));
				((JCheckBox) get(panel, "jCheckBoxLeft")).setSelected(true);
				((JCheckBox) get(panel, "jCheckBoxRight")).setSelected(true);
				((JButton) get(panel, "jButton1")).doClick();
				assertEquals(1, get(panel, "nAnswer"));
				assertEquals(0, get(panel, "okLeftBorder"));
				// The expected next interval is 0 to right / 2, the same as if the two points had
				// been typed in order.
				assertEquals(right / 2, get(panel, "okRightBorder"));
			} catch (Exception e) {
				throw new RuntimeException(e);
			} finally {
				frame.dispose();
			}
		});
	}
}
