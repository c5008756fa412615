/*
 * Builds a test panel that shows a randomly picked model-structure picture and a random model
 * count, then checks the user's numeric answer for how many threads that setup needs. The
 * constructor sizes the panel, records that size and calls initialize, which lays out the widgets
 * and ends by calling createQuestion. createQuestion picks the picture and the count and stores
 * the expected answer in rightResponse. getResult later reads the answer box and compares it with
 * rightResponse, and hideButton locks the box.
 */
package t7;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import widgets.ChooseData;

public class HowManyThreads extends TestPanel {
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	/**
	 * Expected answer, filled in by createQuestion from the chosen structure and model count; it
	 * is always a whole number.
	 */
	private double rightResponse;
	private ChooseData chooseData = null;
	private JTextArea jTextArea1 = null;
	private JTextField jTextField = null;

	public HowManyThreads() {
		super();
		setBounds(0, 0, 490, 339);
		// Copies the size just set into inherited fields, so this must follow setBounds for them
		// to hold 490 by 339.
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
		initialize();
	}
	
	
	/*
	 * This method initializes jTextArea
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			// Only the first half of the sentence; the model count shown in jTextField beside it
			// completes it.
			jTextArea.setText("Під час дослідження перехідного процесу монітор створив моделі у кількості ");
		}
		return jTextArea;
	}
	
	/**
	 * Pairs a picture resource path with the number of threads each model of that structure adds
	 * to the answer.
	 */
	private class Frm {
		private int number;
		private String fileName;
		private Frm(String s, int n) {
			number = n;
			fileName = s;
		}
	}
	
	/**
	 * Six structures to choose from, with per-model thread counts from 2 to 6.
	 */
	private Frm[] masF = {
			new Frm("/t3/gif/Smo1f1k.GIF", 2),
			new Frm("/t3/gif/Smo1fNk.GIF", 4),
			new Frm("/t3/gif/SmoNf1k.GIF", 3),
			new Frm("/t3/gif/SmoNf1kZ.GIF", 4),
			new Frm("/t3/gif/SmoNfNk.GIF", 6),
			new Frm("/t3/gif/SmoNfNkZ.GIF", 6)
			};
	
	
	private JLabel jLabel = null;

	/*
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Two columns: a wide one that stretches for the texts and picture, and a narrow fixed one
		// for the model count box.
		gridBagLayout.columnWidths = new int[] { 200, 99, 0 };
		gridBagLayout.rowHeights = new int[] { 24, 0, 179, 48, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0, 1.0, 0.0, Double.MIN_VALUE };
		this.setLayout(gridBagLayout);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 10, 5, 5);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		this.add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_jTextField = new GridBagConstraints();
		gbc_jTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextField.insets = new Insets(0, 0, 5, 5);
		gbc_jTextField.gridx = 1;
		gbc_jTextField.gridy = 0;
		this.add(getJTextField(), gbc_jTextField);
		GridBagConstraints gbc_jTextArea1 = new GridBagConstraints();
		gbc_jTextArea1.fill = GridBagConstraints.BOTH;
		gbc_jTextArea1.insets = new Insets(0, 10, 5, 5);
		gbc_jTextArea1.gridwidth = 2;
		gbc_jTextArea1.gridx = 0;
		gbc_jTextArea1.gridy = 1;
		this.add(getJTextArea1(), gbc_jTextArea1);
		// The picture label is created here, before createQuestion runs at the end of this method,
		// because createQuestion sets its icon.
		jLabel = new JLabel();
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		gbc_jLabel.fill = GridBagConstraints.BOTH;
		gbc_jLabel.insets = new Insets(0, 5, 5, 5);
		gbc_jLabel.gridwidth = 2;
		gbc_jLabel.gridx = 0;
		gbc_jLabel.gridy = 2;
		this.add(jLabel, gbc_jLabel);
		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseData.insets = new Insets(0, 150, 5, 5);
		gbc_chooseData.gridx = 0;
		gbc_chooseData.gridy = 3;
		this.add(getChooseData(), gbc_chooseData);
		// Must stay last, since it uses jLabel and jTextField, which are only in place after the
		// steps above.
		createQuestion();
	}


	/**
	 * This method initializes chooseData	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setColumns(10);
			chooseData.setText("0");
			chooseData.setHorizontalAlignment(SwingConstants.CENTER);
			chooseData.setFont(new Font("Dialog", Font.BOLD, 12));
			chooseData.setTitle("Відповідь");
		}
		return chooseData;
	}


	/*
	 * This method initializes jTextArea1
	 */
	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea1.setText("Визначте кількість потоків, що має обслуговувати диспетчер у процесі моделювання, включаючи його самого, якщо модель має таку структуру");
			jTextArea1.setEditable(false);
			jTextArea1.setLineWrap(true);
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setBackground(new Color(238, 238, 238));
		}
		return jTextArea1;
	}


	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setColumns(10);
			jTextField.setEditable(false);
			jTextField.setFont(new Font("Dialog", Font.BOLD, 12));
			// Placeholder count; createQuestion overwrites it with the random value.
			jTextField.setText("200");
			jTextField.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextField;
	}

	/*
	 * This method returns the value of the test result
	 * The result must be normalized to 1
	 */
	@Override
	public double getResult() {
		// Returns -1 when reading the answer throws, 1 when it equals rightResponse exactly and 0
		// otherwise; an answer such as 602.5 therefore scores 0.
		double response = -1;
		double result = 0;

		try {
			response = getChooseData().getDouble();
		} catch (Exception e) {
			return -1;
		}
		if (response - rightResponse == 0) {
			result = 1;
		}
		return result;
	}

	/*
	 * This method hides or inactivates buttons and other input areas
	 * at the finish of the test
	 */
	@Override
	public void hideButton() {
		// Locks the answer box so it cannot be changed once the test ends.
		getChooseData().setEditable(false);
	}

	/*
	 * This method creates a question
	 */
	protected void createQuestion() {
		Random rnd = new Random();
		// Picks one of the six structures with equal chance.
		Frm schema = masF[rnd.nextInt(masF.length)];
		String s = schema.fileName;

		jLabel.setIcon(new ImageIcon(this.getClass().getResource(s)));
		// nextInt(10) gives 0 to 9, so the count is a multiple of 50 from 50 to 500.
		int nModel = (rnd.nextInt(10) + 1) * 50;
		getJTextField().setText(String.valueOf(nModel));
		// Each model contributes schema.number threads and 2 more are added; for example 150
		// models of a structure worth 4 give 150 * 4 + 2 = 602.
		rightResponse = nModel * schema.number + 2;
	}
}
