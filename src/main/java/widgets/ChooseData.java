package widgets;

import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Answer field with a titled border that reads its text as a number. Bad text makes the getters
 * throw NumberFormatException; they show nothing and never change the field.
 */
public class ChooseData extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * Shows the title on a border around the current one; a repeated call replaces the title.
	 */
	public void setTitle(String title) {
		Border border = getBorder();
		if (border instanceof TitledBorder)
			border = ((TitledBorder) border).getBorder();
		setBorder(new TitledBorder(border, title, TitledBorder.CENTER, TitledBorder.TOP));
	}

	public double getDouble() {
		return parse(getText());
	}

	/**
	 * Accepts whole numbers, also written as "5.00"; "5.5" throws.
	 */
	public int getInt() {
		double value = getDouble();
		if (value != (int) value)
			throw new NumberFormatException(getText());
		return (int) value;
	}

	/**
	 * Numbers separated by spaces.
	 */
	public double[] getDoubleArray() {
		String[] words = getText().trim().split("\\s+");
		double[] values = new double[words.length];
		for (int i = 0; i < words.length; i++)
			values[i] = parse(words[i]);
		return values;
	}

	// A decimal comma is read as a point; "NaN" and "Infinity" are no answers.
	private static double parse(String text) {
		double value = Double.parseDouble(text.trim().replace(',', '.'));
		if (!Double.isFinite(value))
			throw new NumberFormatException(text);
		return value;
	}
}
