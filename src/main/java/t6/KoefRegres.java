/*
 * Runs a regression exercise on a test panel: pressing the button calls createQuestion, which
 * picks one of three one-parameter models y = k·f(x) at random, generates three noisy points from
 * a random k, plots them on the diagram and lists their x and y values in two labels. The same
 * call computes the least-squares coefficient into rightK and fills the scroll panel with one
 * exclusive radio button per model. getResult later compares the chosen button with selRBH and the
 * typed coefficient with rightK, so it depends on createQuestion having run first. hideButton
 * locks the controls afterwards.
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

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

import stat.StatTables;

import widgets.ChooseData;
import widgets.Diagram;

public class KoefRegres extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private JButton jButton = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	private ButtonGroup btgr = new ButtonGroup();
	private Diagram diagram = null;
	/**
	 * Index into mas of the model used to generate the data; it must match the branch numbers 0, 1
	 * and 2 in createQuestion.
	 */
	private int selRBH;
	private ChooseData chooseData = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabelX = null;
	private JLabel jLabelY = null;

	// radio button for one regression equation
	private class RBH extends JRadioButton {
		private RBH(String s) {
			super(s);
		}
	}

	/**
	 * The order fixes the mapping: index 0 is k/x, 1 is k·x² and 2 is k·√x, as in the branches of
	 * createQuestion.
	 */
	private RBH mas[] = { new RBH("y = k/x"), new RBH("y = k·x²"),
			new RBH("y = k·\u221A\u00AFx") };
	/**
	 * Three sample points filled by createQuestion; every x is a whole number from 1 to 10.
	 */
	private double masX[] = new double[3];
	private double masY[] = new double[3];
	/**
	 * Least-squares k for the current data. It is set only by createQuestion and read by getResult
	 * as the reference answer.
	 */
	private double rightK;

	public KoefRegres() {
		super();
		setBounds(0, 0, 392, 400);
		setTimeFull(120);
		// Copies the bounds into fields inherited from TestPanel, so setBounds has to run before
		// these two reads.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
	}

	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Only column 1 and row 0 have weight, so extra width goes to the empty middle column and
		// extra height goes to the instruction text.
		gridBagLayout.columnWidths = new int[] { 223, 0, 144, 0 };
		gridBagLayout.rowHeights = new int[] { 37, 18, 19, 48, 27, 184, 0 };
		gridBagLayout.columnWeights = new double[] { 0.0, 1.0, 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		this.setLayout(gridBagLayout);

		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 0);
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);

		jLabel1 = new JLabel();
		jLabel1.setText("\u0417\u043d\u0430\u0447\u0435\u043d\u043d\u044f \u0445");
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.anchor = GridBagConstraints.NORTHWEST;
		gbc_jLabel1.insets = new Insets(0, 5, 5, 5);
		gbc_jLabel1.gridx = 0;
		gbc_jLabel1.gridy = 1;
		add(jLabel1, gbc_jLabel1);
		
		// Shares cell (0,1) with the caption. The NORTHWEST and NORTHEAST anchors put the caption
		// on the left of that cell and the x values on the right.
		jLabelX = new JLabel();
		jLabelX.setFont(new Font("Courier New", Font.BOLD, 14));
		GridBagConstraints gbc_jLabelX = new GridBagConstraints();
		gbc_jLabelX.anchor = GridBagConstraints.NORTHEAST;
		gbc_jLabelX.insets = new Insets(0, 0, 5, 5);
		gbc_jLabelX.gridx = 0;
		gbc_jLabelX.gridy = 1;
		add(jLabelX, gbc_jLabelX);
		
				jLabel = new JLabel();
				jLabel.setText("\u0420\u0456\u0432\u043d\u044f\u043d\u043d\u044f \u0440\u0435\u0433\u0440\u0435\u0441\u0456\u0457");
				GridBagConstraints gbc_jLabel = new GridBagConstraints();
				gbc_jLabel.fill = GridBagConstraints.VERTICAL;
				gbc_jLabel.insets = new Insets(0, 0, 5, 0);
				gbc_jLabel.gridx = 2;
				gbc_jLabel.gridy = 1;
				add(jLabel, gbc_jLabel);

		jLabel11 = new JLabel();
		jLabel11.setText("\u0417\u043d\u0430\u0447\u0435\u043d\u043d\u044f \u0443");
		GridBagConstraints gbc_jLabel11 = new GridBagConstraints();
		gbc_jLabel11.anchor = GridBagConstraints.SOUTHWEST;
		gbc_jLabel11.insets = new Insets(0, 5, 5, 5);
		gbc_jLabel11.gridx = 0;
		gbc_jLabel11.gridy = 2;
		add(jLabel11, gbc_jLabel11);

		// Uses the same shared-cell layout as jLabelX, in row 2 with the south anchors.
		jLabelY = new JLabel();
		jLabelY.setFont(new Font("Courier New", Font.BOLD, 14));
		GridBagConstraints gbc_jLabelY = new GridBagConstraints();
		gbc_jLabelY.anchor = GridBagConstraints.SOUTHEAST;
		gbc_jLabelY.insets = new Insets(0, 0, 5, 5);
		gbc_jLabelY.gridx = 0;
		gbc_jLabelY.gridy = 2;
		add(jLabelY, gbc_jLabelY);

		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.insets = new Insets(0, 0, 5, 0);
		// Spans rows 2 to 4 of the right column, beside the value labels, the coefficient field
		// and the button.
		gbc_jScrollPane.gridheight = 3;
		gbc_jScrollPane.gridx = 2;
		gbc_jScrollPane.gridy = 2;
		add(getJScrollPane(), gbc_jScrollPane);

		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.fill = GridBagConstraints.BOTH;
		gbc_chooseData.insets = new Insets(0, 0, 5, 5);
		gbc_chooseData.gridx = 0;
		gbc_chooseData.gridy = 3;
		add(getChooseData(), gbc_chooseData);

		GridBagConstraints gbc_jButton = new GridBagConstraints();
		gbc_jButton.anchor = GridBagConstraints.NORTH;
		gbc_jButton.insets = new Insets(0, 0, 5, 5);
		gbc_jButton.gridx = 0;
		gbc_jButton.gridy = 4;
		add(getJButton(), gbc_jButton);

		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.insets = new Insets(0, 5, 5, 5);
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.gridwidth = 3;
		gbc_diagram.gridx = 0;
		gbc_diagram.gridy = 5;
		add(getDiagram(), gbc_diagram);

	}

	private javax.swing.JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(200, 30));
			jButton.setMinimumSize(new Dimension(200, 30));
			jButton.setBorder(new BevelBorder(
					BevelBorder.RAISED, null, null, null,
					null));
			jButton.setText("    \u041f\u0440\u043e\u0432\u0435\u0441\u0442\u0438 \u0435\u043a\u0441\u043f\u0435\u0440\u0438\u043c\u0435\u043d\u0442    ");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createQuestion();
					// Disabling the button allows one question per panel, so the data behind
					// rightK and selRBH cannot change after the user has seen it.
					jButton.setEnabled(false);
				}
			});
		}
		return jButton;
	}

	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setText("        \u041d\u0430\u0442\u0438\u0441\u043d\u0438\u0442\u044c \u043a\u043d\u043e\u043f\u0443 \"\u041f\u0440\u043e\u0432\u0435\u0441\u0442\u0438 \u0435\u043a\u0441\u043f\u0435\u0440\u0438\u043c\u0435\u043d\u0442\" \u0456 \u0432\u0438\u0431\u0435\u0440"
					+ "\u0456\u0442\u044c \u043d\u0430\u0439\u0431\u0456\u043b\u044c\u0448 \u043f\u0456\u0434\u0445\u043e\u0434\u044f\u0449\u0435 \u0440\u0456\u0432\u043d\u044f\u043d\u043d\u044f \u0440\u0435\u0433\u0440\u0435\u0441\u0456\u0457 \u0442\u0430 \u043e\u0431\u0447\u0438\u0441"
					+ "\u043b\u0456\u0442\u044c \u0439\u043e\u0433\u043e \u043a\u043e\u0435\u0444\u0456\u0446\u0456\u0454\u043d\u0442 k");
		}
		return jTextArea;
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// The nested getJPanel() returns the field just assigned, because jPanel is no longer
			// null, so the call does not recurse again.
			jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
		}
		return jPanel;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setName("\u0406\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044c\u043d\u0430 \u0444\u0443\u043d\u043a\u0446\u0456\u044f");
			// The x axis has 12 grid steps labelled up to 12, which covers every x that
			// createQuestion can produce (at most 10). Only the vertical maximum changes per
			// question.
			diagram.setGridByX(12);
			diagram.setHorizontalMaxEnabled(false);
			diagram.setHorizontalMinEnabled(false);
			diagram.setHorizontalMaxText("12");
			diagram.setVerticalMinEnabled(false);
			diagram.setVerticalMaxEnabled(false);
			diagram.setGridByY(10);
			diagram.setTitleText("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0438 \u0435\u043a\u0441\u043f\u0435\u0440\u0438\u043c\u0435\u043d\u0442\u0456\u0432");
		}
		return diagram;
	}

	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setText("0.000000");
			chooseData.setTitle("\u041a\u043e\u0435\u0444\u0456\u0446\u0456\u0454\u043d\u0442 \u0440\u0456\u0432\u043d\u044f\u043d\u043d\u044f \u0440\u0435\u0433\u0440\u0435\u0441\u0456\u0457");
		}
		return chooseData;
	}

	/** Returns the test result */
	public double getResult() {
		// Scores are -1 when the entry does not parse and 0 for a wrong equation. Otherwise the
		// score is 0.2, plus 0.8 for a relative error under 0.1% or 0.5 for one under 20%. The
		// error is relative to the right coefficient.
		double response = -1;
		double result = 0;
		try {
			// Any exception from parsing ends the check with -1 before the equation choice is
			// examined.
			response = getChooseData().getDouble();
		} catch (Exception ex) {
			return -1;
		}
		// wrong equation chosen: mark the selected one red
		if (!mas[selRBH].isSelected()) {
			// When no button is selected, the loop colours nothing and the result is still 0.
			for (RBH x : mas)
				if (x.isSelected())
					x.setForeground(Color.RED);
			return 0;
		}
		// Example: with rightK 27.43, an entry of 30 gives 2.57/27.43 ≈ 0.094, which is under 0.2,
		// so the field turns blue and the score is 0.2 + 0.5 = 0.7. An entry of 27.44 gives about
		// 0.0004 and scores 1.0.
		result = 0.2;
		// relative error of the entered coefficient
		if (Math.abs(response - rightK) / rightK < 0.001)
			result += 0.8;
		else if (Math.abs(response - rightK) / rightK < 0.2) {
			getChooseData().setForeground(Color.BLUE);
			result += 0.5;
		} else {
			getChooseData().setForeground(Color.RED);
		}
		return result;
	}

	/** Disables the controls once the test is finished */
	public void hideButton() {
		// Only the button and the model choices are changed; the coefficient field is left as it
		// is.
		getJButton().setVisible(false); 
		for (RBH el : mas)
			el.setEnabled(false); 
	}

	protected void createQuestion() {
		Random rnd = new Random();
		// x starts in fixed ranges: 1 or 2, then 4 or 5, then 7 to 9. Branches 0 and 2 overwrite
		// some of these values.
		masX[0] = 1 + rnd.nextInt(2);
		masX[1] = 4 + rnd.nextInt(2);
		masX[2] = 7 + rnd.nextInt(3);
		// Picks the hidden model; the branch below with this index generates the data.
		selRBH = rnd.nextInt(mas.length);
		double k, max = 0, k_Y = 0, sums_X2 = 0, sums_XY = 0;
		if (selRBH == 0) {
			// For k/x the x values become {1 or 2, 5, 10}.
			masX[1] = 5;
			masX[2] = 10;
			double masK[] = {24, 37, 45, 57, 66, 74, 87};
			k = masK[rnd.nextInt(masK.length)];
			// Top of the vertical axis: for k = 24 it is 10·round(2.88 + 1.5) = 40, which is above
			// the largest point, 28, when x is 1.
			max = 10 * Math.round(k * 1.2 / 10 + 1.5);
			// k_Y changes sign at each step, so the three points get factors 1.2, 0.8 and 1.2 of
			// the exact model value.
			k_Y = 0.2;
			for (int i = 0; i < masX.length; i++) {
				// The cast to int truncates. With x = {1, 5, 10} and k = 24 the points are 28, 3
				// and 2.
				masY[i] = (int) ((1 + k_Y) * k / masX[i]);
				if (masY[i] < 0)
					masY[i] = 0;
				k_Y = -k_Y;
				// Least-squares sums through the origin with f(x) = 1/x, Σf² and Σf·y. The example
				// gives 1.05 and 28.8, so rightK ≈ 27.43.
				sums_X2 += 1 / masX[i] / masX[i];
				sums_XY += masY[i] / masX[i];
			}
		}
		if (selRBH == 1) {
			double masK[] = {.57, .77, .87, 1.07};
			k = masK[rnd.nextInt(masK.length)];
			// For k = 0.57 this is 10·round(6.2) = 60.
			max = 10 * Math.round(100 * k / 10 + 0.5);
			k_Y = 0.2;
			for (int i = 0; i < masX.length; i++) {
				// This branch rounds instead of truncating. With x = {1, 4, 7} and k = 0.57 the
				// points are 1, 7 and 34.
				masY[i] = Math.round((1 + k_Y) * masX[i] * masX[i] * k);
				if (masY[i] < 0)
					masY[i] = 0;
				k_Y = -k_Y;
				// Here f(x) = x², so Σf² is the sum of x⁴ and Σf·y is the sum of x²·y.
				sums_X2 += masX[i] * masX[i] * masX[i] * masX[i];
				sums_XY += masX[i] * masX[i] * masY[i];
			}
		}
		if (selRBH == 2) {
			// These perfect squares make √x equal 1, 2 and 3.
			masX[0] = 1;
			masX[1] = 4;
			masX[2] = 9;
			double masK[] = {10.7, 13.8, 15.7, 17.7, 18.7, 20.7};
			k = masK[rnd.nextInt(masK.length)];
			max = 10 * Math.round(3.5 * k / 10 + 0.5);
			// Starting at -0.2 reverses the pattern to factors 0.8, 1.2 and 0.8.
			k_Y = -0.2;
			for (int i = 0; i < masX.length; i++) {
				// For k = 10.7 the points are round(8.56) = 9, round(25.68) = 26 and round(25.68)
				// = 26.
				masY[i] = Math.round((1 + k_Y) * Math.sqrt(masX[i]) * k);
				if (masY[i] < 0)
					masY[i] = 0;
				k_Y = -k_Y;
				// With f(x) = √x, f² is x itself. The example gives 139/14 ≈ 9.93.
				sums_X2 += masX[i];
				sums_XY += Math.sqrt(masX[i]) * masY[i];
			}
		}
		// draw the diagram and show the values
		getDiagram().getPainter().setColor(Color.magenta);
		// The max computed by the chosen branch labels the top of the vertical axis.
		getDiagram().setVerticalMaxText(String.valueOf((int)max));
		String txt = "";
		for (int i = 0; i < masX.length; i++)
			txt += StatTables.format((int)masX[i], 4);
		jLabelX.setText(txt);
		txt = "";
		for (int i = 0; i < masX.length; i++) {
			txt += StatTables.format((int)masY[i], 4);
			// Plots each point with the magenta colour set above.
			getDiagram().getPainter().drawOvalAtXY((float)masX[i], 
					(float)masY[i], 4, 4);
		}
		jLabelY.setText(txt);
		// least squares estimate of k
		rightK = sums_XY / sums_X2;
		// show the equation choices
		for (int i = 0; i < mas.length; i++) {
			mas[i].setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 18));
			mas[i].setMargin(new Insets(3, 10, 0, 0));
			// Adding each button to btgr makes the choices mutually exclusive. None starts
			// selected, so getResult returns 0 until one is picked.
			btgr.add(mas[i]);
			jPanel.add(mas[i], null);
		}
	} // end createQuestion
} // end class
