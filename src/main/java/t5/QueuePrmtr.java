/*
 * Sets a random queueing task and grades the user's three answers to it. createQuestion picks a
 * mean gap between client arrivals b and a load factor w, shows b and the derived mean service
 * time in two labels, and keeps b and w in fields. getResult later recomputes the expected load,
 * mean queue length and mean wait from those same fields and scores each input field against them.
 * The widgets are built lazily by their getters, so layout, grading and hideButton all act on the
 * same three instances.
 */
package t5;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import widgets.ChooseData;

public class QueuePrmtr extends TestPanel {

	private static final long serialVersionUID = 1L;
	private ChooseData chooseDataWait = null;
	private JLabel jLabel = null;
	private JTextArea jTextArea = null;
	private ChooseData chooseDataW = null;
	private ChooseData chooseDataQsr = null;
	/**
	 * Load factor drawn from {0.5 to 0.9}; it also fixes the service time shown to the user, so
	 * the expected load answer equals this value.
	 */
	private double w;
	/**
	 * Mean minutes between arrivals drawn from {30 to 80} in steps of 10; it scales the expected
	 * mean wait.
	 */
	private int b;
	private JLabel jLabel1 = null;

	/**
	 * This is the default constructor
	 */
	public QueuePrmtr() {
		super();
		// Bounds must be set before the next two lines read them, so the stored normal size is 522
		// by 170.
		setBounds(0,0,522,170);
		setTimeFull(210);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Three columns sharing extra width equally; of the four rows only the third, holding the
		// text area, takes extra height.
		gridBagLayout.columnWidths = new int[] {153, 156, 167, 0};
		gridBagLayout.rowHeights = new int[] {16, 16, 32, 49, 0};
		gridBagLayout.columnWeights = new double[]{1.0, 1.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		this.setLayout(gridBagLayout);
		jLabel = new JLabel();
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// Placeholder text; createQuestion at the end of initialize overwrites both label texts.
		jLabel.setText("До пункту обслуговувння звідусіль приходять клієнти, у середньому через 20 хв.");
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		gbc_jLabel.fill = GridBagConstraints.BOTH;
		gbc_jLabel.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel.gridwidth = 3;
		gbc_jLabel.gridx = 0;
		gbc_jLabel.gridy = 0;
		this.add(jLabel, gbc_jLabel);
		jLabel1 = new JLabel();
		jLabel1.setText("Час обслуговування одного клієнта випадковий, у середньому становить 15 хв.");
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.fill = GridBagConstraints.BOTH;
		gbc_jLabel1.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel1.gridwidth = 3;
		gbc_jLabel1.gridx = 0;
		gbc_jLabel1.gridy = 1;
		this.add(jLabel1, gbc_jLabel1);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextArea.insets = new Insets(0, 0, 5, 0);
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 2;
		this.add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_chooseDataW = new GridBagConstraints();
		gbc_chooseDataW.fill = GridBagConstraints.BOTH;
		gbc_chooseDataW.insets = new Insets(0, 0, 0, 5);
		gbc_chooseDataW.gridx = 0;
		gbc_chooseDataW.gridy = 3;
		this.add(getChooseDataW(), gbc_chooseDataW);
		GridBagConstraints gbc_chooseDataQsr = new GridBagConstraints();
		gbc_chooseDataQsr.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseDataQsr.insets = new Insets(0, 0, 0, 5);
		gbc_chooseDataQsr.gridx = 1;
		gbc_chooseDataQsr.gridy = 3;
		this.add(getChooseDataQsr(), gbc_chooseDataQsr);
		GridBagConstraints gbc_chooseDataWait = new GridBagConstraints();
		gbc_chooseDataWait.fill = GridBagConstraints.BOTH;
		gbc_chooseDataWait.gridx = 2;
		gbc_chooseDataWait.gridy = 3;
		this.add(getChooseDataWait(), gbc_chooseDataWait);
		// Must run after both labels exist, since it writes the generated numbers into them.
		createQuestion();
	}
	
	private void createQuestion()
	{
		// Six arrival gaps times five loads give thirty possible tasks.
		int[] masb = {30, 40, 50, 60, 70, 80};
		double[] masw = {0.5, 0.6, 0.7, 0.8, 0.9};
		Random rnd = new Random();

		b = masb[rnd.nextInt(masb.length)];
		String s = "До пункту обслуговувння звідусіль приходять клієнти, у середньому через " +
					String.valueOf(b) + " хв.";
		jLabel.setText(s);
		
		w = masw[rnd.nextInt(masw.length)];
		// Service time is w times b, cut to an int for display; for b=40 and w=0.5 it is 20
		// minutes.
		int d = (int)(w * b);
		s = "Час обслуговування одного клієнта випадковий, у середньому становить " +
				String.valueOf(d) + " хв.";
		jLabel1.setText(s);
	}

	/**
	 * Creates this panel and makes it visible.
	 */
	public static void main(String[] args) {
		QueuePrmtr thisClass = new QueuePrmtr();
		thisClass.setVisible(true);
	}

	/**
	 * Returns this panel as the content pane.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		return this;
	}

	/**
	 * This method initializes chooseDataWait	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataWait() {
		// Created once on first call; later calls return the same widget, so grading reads the
		// field that was laid out.
		if (chooseDataWait == null) {
			chooseDataWait = new ChooseData();
			chooseDataWait.setHorizontalAlignment(SwingConstants.CENTER);
			chooseDataWait.setText("0.00");
			chooseDataWait.setTitle("Середній час чекання");
		}
		return chooseDataWait;
	}

	@Override
	public double getResult() {
		double responseWait = -1;
		double responseW = -1;
		double responseQsr = -1;
		double res = 0;
		// Expected mean queue length w²/(1−w) and mean wait b·qsr; for w=0.5, b=40 they are 0.5
		// and 20 minutes. Since w is at most 0.9, 1−w is never zero and qsr is at least 0.5, so
		// the relative checks below never divide by zero.
		double qsr = w * w / (1 - w);
		double tay = b * qsr;
		
		// If any field fails to parse, the method returns -1 before scoring or colouring anything.
		try {
			responseWait = getChooseDataWait().getDouble();
			responseW = getChooseDataW().getDouble();
			responseQsr = getChooseDataQsr().getDouble();
		} catch (Exception e) {
			return -1;
		}
		// Absolute tolerance: for w=0.7 any answer strictly between 0.65 and 0.75 earns 0.2.
		if (Math.abs(responseW - w) < 0.05)
			res += 0.2;
		else
			getChooseDataW().setForeground(Color.RED);
		
		// Relative tolerance of 10%: for qsr=0.5 an answer must lie strictly between 0.45 and
		// 0.55.
		if (Math.abs(responseQsr - qsr) / qsr < 0.1)
			res += 0.4;
		else
			getChooseDataQsr().setForeground(Color.RED);
		if (Math.abs(responseWait - tay) / tay < 0.1)
			res += 0.4;
		else
			getChooseDataWait().setForeground(Color.RED);
		// Score is the sum of the earned parts: 0, 0.2, 0.4, 0.6, 0.8 or 1.0.
		return res;
	}

	/**
	 * This method initializes jTextArea	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			// Read-only, word-wrapped, with a grey background so it reads as a label above the
			// inputs.
			jTextArea.setText("Визначте коефіцієнт завантаження, середні  значення довжини черги та часу чекання у черзі для такої системи");
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setLineWrap(true);
			jTextArea.setEditable(false);
			jTextArea.setWrapStyleWord(true);
		}
		return jTextArea;
	}

	/**
	 * This method initializes chooseDataW	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataW() {
		if (chooseDataW == null) {
			chooseDataW = new ChooseData();
			chooseDataW.setTitle("Коеф.завантаження");
			chooseDataW.setText("0.00");
			chooseDataW.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataW;
	}

	/**
	 * This method initializes chooseDataQsr	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataQsr() {
		if (chooseDataQsr == null) {
			chooseDataQsr = new ChooseData();
			chooseDataQsr.setTitle("Середня довжина черги");
			chooseDataQsr.setText("0.00");
			chooseDataQsr.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataQsr;
	}

	@Override
	public void hideButton() {
		// Locks all three answer fields so the values already entered can no longer be changed.
		getChooseDataW().setEditable(false);
		getChooseDataQsr().setEditable(false);
		getChooseDataWait().setEditable(false);
	}

}
