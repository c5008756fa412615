/*
 * Pins down how ChooseData parses its text into int, double and double-array values, and how its
 * title border wraps an earlier border, using a helper that builds a field with given text.
 */
package widgets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class ChooseDataParseTest {

	private static ChooseData field(String text) {
		ChooseData field = new ChooseData();
		field.setText(text);
		return field;
	}

	@Test
	void readsWholeAndDecimalNumbers() {
		assertEquals(12, field("12").getInt());
		assertEquals(-3, field(" -3 ").getInt());
		// Fields pre-filled with "0.00" are read by getInt too.
		assertEquals(5, field("5.00").getInt());
		assertEquals(0.05, field("0.05").getDouble());
		// A comma is accepted as the decimal separator, so "0,5" reads as 0.5.
		assertEquals(0.5, field("0,5").getDouble());
		// Runs of spaces separate the items, and a leading space yields no empty item.
		assertArrayEquals(new double[] {1, 2.5, 9}, field(" 1  2.5 9").getDoubleArray());
	}

	@Test
	void badTextThrowsAndLeavesTheField() {
		for (String text : new String[] {"?", "", "abc", "NaN"}) {
			ChooseData field = field(text);
			assertThrows(NumberFormatException.class, field::getDouble);
			assertThrows(NumberFormatException.class, field::getInt);
			// After each failed parse, the field's text must be exactly what was set.
			assertEquals(text, field.getText());
		}
		assertThrows(NumberFormatException.class, field("5.5")::getInt);
		assertThrows(NumberFormatException.class, field("1 ? 3")::getDoubleArray);
	}

	@Test
	void titleGoesAroundTheBorderSetBefore() {
		ChooseData field = new ChooseData();
		BevelBorder bevel = new BevelBorder(BevelBorder.LOWERED);
		field.setBorder(bevel);
		// Setting a title twice must replace the title rather than nest a second titled border,
		// and the bevel must stay as the inner border.
		field.setTitle("a");
		field.setTitle("b");
		TitledBorder titled = (TitledBorder) field.getBorder();
		assertEquals("b", titled.getTitle());
		assertSame(bevel, titled.getBorder());
	}
}
