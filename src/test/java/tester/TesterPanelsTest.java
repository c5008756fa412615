/*
 * Builds each class named in Tester.entr reflectively on the event thread, as the test window
 * does, and requires each one to be a TestPanel.
 */
package tester;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import base.TestPanel;

class TesterPanelsTest {

	@Test
	void everyListedPanelIsBuiltAsTheTestWindowBuildsIt() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Tester.Entr e : Tester.entr)
				for (String[] row : e.getValue())
					for (String name : row)
						try {
							// FrameForTests.onStart: Class.forName(..).newInstance() as a JPanel, later a TestPanel
							JPanel panel = (JPanel) Class.forName(name).newInstance();
							assertTrue(panel instanceof TestPanel, name);
						} catch (ReflectiveOperationException ex) {
							// The entry key and the class name identify which listing failed.
							throw new AssertionError(e.getKey() + ": " + name, ex);
						}
		});
	}
}
