/*
 * Numeric-answer test: a text field prefilled with zeros takes the user's number, and getResult
 * compares it with getAnswers() at the chosen question's index.
 */
package base;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public abstract class ChooseDataTest extends AbstractTest {

	private static final long serialVersionUID = 1L;
	
	protected JTextField textField;

	protected abstract int[] getAnswers(); 

	// поле вводу відповіді
	@Override
	protected void createAnsversInput() {
		FlowLayout fl_panel = new FlowLayout(FlowLayout.CENTER, 5, 5);
		jPanel.setLayout(fl_panel);
		
		textField = new JTextField();
		textField.setFont(new Font("Courier New", Font.PLAIN, 12));
		textField.setText("000000");
		textField.setHorizontalAlignment(JTextField.CENTER);
		textField.setBorder(new TitledBorder(null, "Відповідь",
				TitledBorder.CENTER, TitledBorder.TOP, null, null));
		jPanel.add(textField);
		textField.setColumns(10);
	}

	// обробка відповіді
	@Override
	public double getResult() {
		int response = 0;
		boolean badInput = false;
		String txt = textField.getText();
		try {
			// "error" maps to Integer.MIN_VALUE so an answer table can hold that value. A
			// lowercase 0x prefix means hex, so 0x1F gives 31, and anything else is parsed as
			// decimal.
			if(txt.equals("error")){
				response = Integer.MIN_VALUE;
			}else if (txt.indexOf("0x") == 0 ){
				txt = txt.substring(2);
				response = Integer.parseInt(txt,16);
			}else
				response = Integer.parseInt(txt);

		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Помилка у даних: " + txt);
			return -1.0;
		}
		if (response == getAnswers()[questionNumber] ) {
			return 1.0;
		} else {
			return 0.0;
		}
	}

	@Override
	public void hideButton() {
		textField.setEditable(false);
	}
}
