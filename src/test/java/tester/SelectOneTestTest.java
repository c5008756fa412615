/*
 * Checks, on the Swing event thread, which panel class the file-selection window loads for a
 * chosen path, and that accepting with nothing loaded does not throw.
 */
package tester;

import static org.junit.jupiter.api.Assertions.assertEquals;


import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import base.Fields;

class SelectOneTestTest {

	@Test
	void fileUnderSrcMainJavaLoadsItsPanel() throws Exception {
		Object[] panel = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			// The override replaces the interactive file choice with a path whose part after
			// src/main/java is expected to name t7.Monitor4.
			SelectOneTest window = new SelectOneTest() {
				@Override
				String getFileName() {
					return "/home/student/course/src/main/java/t7/Monitor4.java";
				}
			};
			window.onMntmFile(null);
			try {
				panel[0] = Fields.get(window, "panel");
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		assertEquals(t7.Monitor4.class, panel[0].getClass());
	}

	@Test
	void acceptBeforeAnyPanelIsLoadedShowsNothing() throws Exception {
		SwingUtilities.invokeAndWait(() -> new SelectOneTest().onMntmAccept(null));
	}
}
