/*
 * Runs a one-factor experiment at three levels on demand and asks for the mean of the level
 * variances, the Cochran ratio and whether the variances are homogeneous. Pressing the button
 * calls createQuestion, which draws ten symmetric values per level, plots them on the diagram and
 * lists them in the results area. It also stores the expected dExp, ratio and uni in fields.
 * getResult scores the two numeric inputs and the radio button against those fields; until the
 * button is pressed the fields are zero and the score is 0. hideButton disables every input.
 */
package t6;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;

public class Duniform extends TestPanel {

	private static final long serialVersionUID = 1L;

	private JButton jButton = null;

	private ChooseData chooseDataDexp = null;

	private ChooseData chooseDataRatio = null;

	/**
	 * Expected radio-button answer: true when ratio is below kochren.
	 */
	private boolean uni;

	private double dExp;

	private double ratio;

	private JTextArea jTextArea1 = null;

	private JRadioButton jRadioButton = null;

	/**
	 * Critical Cochran value; the prompt text quotes the same 0.62, so both must change together.
	 */
	private double kochren = 0.62;

	private Diagram diagram = null;

	/**
	 * One generator shared by every experiment run.
	 */
	private Random rnd = new Random();

	/**
	 * Number of levels: the loop count in createQuestion and the divisor for dExp.
	 */
	private int level = 3;

	/**
	 * Holds one heading line per level until the first run replaces it with the generated values.
	 */
	private JTextArea textAreaResults;

	public Duniform() {
		super();
		// Bounds are set before their width and height are copied into the inherited size fields.
		setTimeFull(240);
		setBounds(0, 0, 450, 450);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
		initialize();
	}

	private void initialize() {
		// Three columns and six rows hold, in order, the prompt, the button, the diagram, the
		// results text, the two inputs in columns 0 and 2, and the radio button. Each array has
		// one entry beyond the used columns or rows.
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] { 193, 0, 183, 0 };
		gbl_this.rowHeights = new int[] { 90, 25, 80, 60, 48, 0, 0 };
		gbl_this.columnWeights = new double[] { 0.0, 1.0, 0.0,
				Double.MIN_VALUE };
		gbl_this.rowWeights = new double[] { 1.0, 0.0, 1.0, 1.0, 0.0, 0.0,
				Double.MIN_VALUE };
		setLayout(gbl_this);

		GridBagConstraints gbc_jTextArea1 = new GridBagConstraints();
		gbc_jTextArea1.insets = new Insets(0, 5, 0, 0);
		gbc_jTextArea1.anchor = GridBagConstraints.NORTH;
		gbc_jTextArea1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextArea1.gridwidth = 3;
		gbc_jTextArea1.gridx = 0;
		gbc_jTextArea1.gridy = 0;
		add(getJTextArea1(), gbc_jTextArea1);

		GridBagConstraints gbc_jButton = new GridBagConstraints();
		gbc_jButton.insets = new Insets(0, 0, 5, 0);
		gbc_jButton.gridwidth = 3;
		gbc_jButton.gridx = 0;
		gbc_jButton.gridy = 1;
		add(getJButton(), gbc_jButton);
		textAreaResults = new JTextArea();
		textAreaResults.setWrapStyleWord(true);
		textAreaResults
				.setText("Результати на рівні 1:\r\nРезультати на рівні 2:\r\nРезультати на рівні 3:");
		textAreaResults.setLineWrap(true);
		textAreaResults.setFont(new Font("Dialog", Font.BOLD, 12));
		textAreaResults.setEditable(false);
		textAreaResults.setBackground(new Color(238, 238, 238));
		GridBagConstraints gbc_textAreaResults = new GridBagConstraints();
		gbc_textAreaResults.fill = GridBagConstraints.BOTH;
		gbc_textAreaResults.insets = new Insets(0, 30, 0, 0);
		gbc_textAreaResults.gridwidth = 3;
		gbc_textAreaResults.gridx = 0;
		gbc_textAreaResults.gridy = 3;
		this.add(textAreaResults, gbc_textAreaResults);
		GridBagConstraints gbc_Diagram = new GridBagConstraints();
		gbc_Diagram.fill = GridBagConstraints.BOTH;
		gbc_Diagram.insets = new Insets(0, 0, 5, 0);
		gbc_Diagram.gridwidth = 3;
		gbc_Diagram.gridx = 0;
		gbc_Diagram.gridy = 2;
		// The diagram is added after the results area but sits above it at row 2, because GridBag
		// placement comes from gridy, not from the order of add calls.
		this.add(getDiagram(), gbc_Diagram);
		GridBagConstraints gbc_chooseDataDexp = new GridBagConstraints();
		gbc_chooseDataDexp.fill = GridBagConstraints.BOTH;
		gbc_chooseDataDexp.insets = new Insets(5, 5, 5, 0);
		gbc_chooseDataDexp.gridx = 0;
		gbc_chooseDataDexp.gridy = 4;
		add(getChooseDataDexp(), gbc_chooseDataDexp);
		GridBagConstraints gbc_chooseDataRatio = new GridBagConstraints();
		gbc_chooseDataRatio.fill = GridBagConstraints.BOTH;
		gbc_chooseDataRatio.insets = new Insets(5, 0, 5, 5);
		gbc_chooseDataRatio.gridx = 2;
		gbc_chooseDataRatio.gridy = 4;
		add(getChooseDataRatio(), gbc_chooseDataRatio);
		GridBagConstraints gbc_jRadioButton = new GridBagConstraints();
		gbc_jRadioButton.insets = new Insets(0, 0, 5, 0);
		gbc_jRadioButton.gridwidth = 3;
		gbc_jRadioButton.gridx = 0;
		gbc_jRadioButton.gridy = 5;
		add(getJRadioButton(), gbc_jRadioButton);
	}

	private void createQuestion() {
		int n = 10;
		double maxD = 0;
		double sumD = 0;
		// Each run wipes earlier points, so the diagram shows only the latest experiment.
		getDiagram().clear();
		Painter pnt = getDiagram().getPainter();
		pnt.setColor(Color.BLUE);
		StringBuffer stb = new StringBuffer();
		for (int k = 0; k < level; k++) {
			// Each level gets its own mean from 3 to 6, so its values stay between 1 and 8.
			int avg = rnd.nextInt(4) + 3;
			if (k > 0)
				stb.append("\n");
			stb
					.append("Результати а рівні " + (k + 1) + " :    ");
			int[] m = new int[n];
			for (int i = 0; i < m.length / 2; i++) {
				int d = rnd.nextInt(3);
				m[2 * i] = avg + d;
				m[2 * i + 1] = avg - d;
				stb.append(m[2 * i] + "   " + m[2 * i + 1] + "   ");
				// Points sit at x equal to the level number. The upper value of a pair is nudged
				// up and the lower one down by less than 0.2, which spreads repeated values apart.
				pnt.drawOvalAtXY(k + 1, (float) (m[2 * i] + 0.2 * Math
						.random()), 3, 3);
				pnt.drawOvalAtXY(k + 1, (float) (m[2 * i + 1] - 0.2 * Math
						.random()), 3, 3);
			}
			// Population variance of this level with divisor n. Because the pair offsets are 0 to
			// 2, it equals the sum of the five squared offsets divided by 5, ranging from 0 to 4
			// in steps of 0.2.
			double d = 0;
			for (int i = 0; i < m.length; i++) {
				d += ((m[i] - avg) * (m[i] - avg));
			}
			d /= m.length;
			sumD += d;
			if (d > maxD)
				maxD = d;
		}
		textAreaResults.setText(stb.toString());

		// Cochran's criterion: largest variance over the sum of variances
		ratio = maxD / sumD;
		// Example: level variances 2.0, 1.0, 1.0 give sumD 4.0, ratio 0.5 and dExp about 1.33;
		// variances 3.2, 0.4, 0.4 give ratio 0.8.
		dExp = sumD / level;
		// The comparison is strict, so a ratio equal to kochren counts as not homogeneous; the 0.5
		// example above gives true and the 0.8 one false.
		uni = ratio < kochren;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setMinimumSize(new Dimension(170, 25));
			jButton.setPreferredSize(new Dimension(170, 30));
			jButton.setBorder(new BevelBorder(BevelBorder.RAISED, null, null,
					null, null));
			jButton.setText("    Провести експеримент    ");
			jButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Every click discards the previous sample and expected answers and builds a
					// new experiment.
					createQuestion();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jTextArea1
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea1
					.setText("    Натисніть на кнопку і отримайте результати однофакторного багаторівневого експерименту. \r\n"
							+ "    Підрахуйте  дисперсію експерименту,  значення критерію Кочрена, та визначте, чи можна вважати дисперсії однорідними.  Критичне значення критерію Кочрена  для даного експерименту дорівнює 0.62.");
			jTextArea1.setEditable(false);
			jTextArea1.setLineWrap(true);
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setBackground(new Color(238, 238, 238));
		}
		return jTextArea1;
	}

	/**
	 * This method initializes jRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton() {
		if (jRadioButton == null) {
			jRadioButton = new JRadioButton();
			jRadioButton.setText("Дисперсіі однорідні");
		}
		return jRadioButton;
	}

	/**
	 * This method initializes Diagram
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setVerticalMaxEnabled(true);
			diagram.setVerticalMaxText("10");
			diagram.setVerticalMinEnabled(true);
			diagram.setTitleText("Результати експерименту");
		}
		return diagram;
	}

	@Override
	public double getResult() {
		double responseDexp = -1;
		double responseRatio = -1;
		double result = 0;
		// Any exception while reading either box scores -1 before the radio button is looked at.
		try {
			responseDexp = getChooseDataDexp().getDouble();
			responseRatio = getChooseDataRatio().getDouble();
		} catch (Exception e) {
			return -1;
		}
		// Both fields are still zero when no experiment has been run, so the answer scores 0
		// without colouring anything.
		if (dExp == 0 || ratio == 0)
			return 0;
		// The weights 0.4, 0.5 and 0.1 sum to 1. Each numeric answer must be within 0.1, and each
		// miss turns its widget red.
		if (Math.abs(responseDexp - dExp) < 0.1)
			result += 0.4;
		else
			getChooseDataDexp().setForeground(Color.RED);
		if (Math.abs(responseRatio - ratio) < 0.1)
			result += 0.5;
		else
			getChooseDataRatio().setForeground(Color.RED);
		// A selected button means the homogeneity claim; credit is given whenever it matches uni,
		// including an unselected button when uni is false.
		if (getJRadioButton().isSelected() == uni)
			result += 0.1;
		else
			getJRadioButton().setForeground(Color.RED);
		return result;
	}

	/**
	 * This method initializes chooseDataDexp
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataDexp() {
		if (chooseDataDexp == null) {
			chooseDataDexp = new ChooseData();
			chooseDataDexp.setTitle("Дисперсія експерименту");
			chooseDataDexp.setText("0.00");
			chooseDataDexp.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataDexp;
	}

	/**
	 * This method initializes chooseDataRatio
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataRatio() {
		if (chooseDataRatio == null) {
			chooseDataRatio = new ChooseData();
			chooseDataRatio.setTitle("Обчислене значення критерію");
			chooseDataRatio.setText("0.00");
			chooseDataRatio.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataRatio;
	}

	@Override
	public void hideButton() {
		// Disabling the button as well means no new experiment can replace the expected answers
		// after this call.
		getJButton().setEnabled(false);
		getChooseDataDexp().setEditable(false);
		getChooseDataRatio().setEditable(false);
		getJRadioButton().setEnabled(false);

	}

}
