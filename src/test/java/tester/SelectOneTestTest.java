package tester;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SelectOneTestTest {

	@Test
	void fileUnderSrcMainJavaLoadsItsPanel() throws Exception {
		Object[] panel = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			SelectOneTest window = new SelectOneTest() {
				@Override
				String getFileName() {
					return "/home/student/course/src/main/java/t7/Monitor4.java";
				}
			};
			window.onMntmFile(null);
			try {
				Field f = SelectOneTest.class.getDeclaredField("panel");
				f.setAccessible(true);
				panel[0] = f.get(window);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		assertEquals(t7.Monitor4.class, panel[0].getClass());
	}
}
