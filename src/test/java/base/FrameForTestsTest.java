/*
 * Runs the whole program from Tester.main, finds the visible FrameForTests, enters a student and
 * picks the third lab. It then answers the first eight questions right through the answer and next
 * buttons and checks the result label. Every Swing call runs inside invokeAndWait on the event
 * thread, and the frame is disposed at the end even when an assertion fails.
 */
package base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Takes a lab in the test window the way a student does. */
class FrameForTestsTest {

	@TempDir
	Path attemptDir;

	@Test
	void lab3TakenWithRightAnswersGetsFullMarks() throws Exception {
		// The attempt file of the one-sitting lock goes below user.dir.
		System.setProperty("user.dir", attemptDir.toString());
		String name = "Петренко";
		// A one-element array lets the lambda hand the frame out, since a captured local cannot be
		// assigned.
		FrameForTests[] fft = new FrameForTests[1];
		SwingUtilities.invokeAndWait(() -> {
			tester.Tester.main(new String[0]);
			for (Frame f : Frame.getFrames())
				if (f instanceof FrameForTests && f.isVisible())
					fft[0] = (FrameForTests) f;
			fft[0].setStudName(name);
			fft[0].setGroup("ІП-01");
		});
		FrameForTests frame = fft[0];
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JComboBox<String>) Fields.get(frame, "comboBox")).setSelectedIndex(2);
				((JButton) Fields.get(frame, "btnStart")).doClick();
				@SuppressWarnings("unchecked")
				List<JPanel> tests = (List<JPanel>) Fields.get(frame, "testList");
				// The ninth panel is left unanswered, yet the label must still end with
				// writeBal(20).
				assertEquals(9, tests.size());
				for (JPanel p : tests.subList(0, 8)) {
					AnswerScoringTest.answerRight((TestPanel) p);
					((JButton) Fields.get(frame, "buttonAnswer")).doClick();
					assertTrue(((TestPanel) p).isClose());
					// A closed question shows its result in place of the answer button.
					assertFalse(((JButton) Fields.get(frame, "buttonAnswer")).isVisible());
					((JButton) Fields.get(frame, "btnRight")).doClick();
				}
				String result = ((JLabel) Fields.get(frame, "lbResult")).getText();
				// The label begins with the code made by genCod(3, name, 20) and the lab number.
				assertTrue(result.startsWith(frame.genCod(3, name, 20) + ". Лаб.3. "), result);
				assertTrue(result.endsWith(frame.writeBal(20)), result);
			} catch (Exception e) {
				// A Runnable cannot throw checked exceptions, so they are wrapped; invokeAndWait
				// rethrows them as InvocationTargetException, which fails the test.
				throw new RuntimeException(e);
			} finally {
				frame.dispose();
			}
		});
	}
}
