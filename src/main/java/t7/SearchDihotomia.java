/*
 * Runs an interactive exercise where the user finds, step by step, the integer minimum of a hidden
 * parabola on a random interval by dichotomy. startScreen picks the interval and the optimum and
 * shows the responses at the borders. Each button press calls oneStep, which compares the entered
 * borders, two points near the midpoint and both ticked boxes with the expected state. A correct
 * step reveals the responses and narrows the expected interval. A wrong step restores the last
 * accepted values and counts an error. The counters nAnswer and nError are shared by oneStep and
 * getResult, which adds the final coordinate from the answer field to produce the score.
 */
package t7;

import base.TestPanel;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;

/**
 * Extends TestPanel and overrides getResult and hideButton; the getters create each child
 * component lazily, and initialize places each one once.
 */
public class SearchDihotomia extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private Diagram diagram = null;
	private ChooseData chooseData = null;
	private JLabel jLabel = null;
	/**
	 * Hidden integer x of the minimum, drawn in startScreen from 4 to xMax - 5 inclusive.
	 */
	private int optimum = 0;
	/**
	 * Set to optimum squared plus 20, so funcY becomes (x - optimum)^2 + 20, with the lowest
	 * response, 20, at the optimum.
	 */
	private int offset = 0;
	/**
	 * Text of the last accepted coordinates; after a wrong step the fields are restored from
	 * these. The two points start as "?".
	 */
	private String oldLeftBorder,oldLeftPoint,oldRightPoint,oldRightBorder;
	/**
	 * Borders that the next correct step must enter; startScreen sets them to the whole interval
	 * and each accepted step narrows one or both.
	 */
	private int okLeftBorder,okRightBorder;
	/**
	 * Checkbox states that a step must match; nothing here reassigns them, so both boxes must be
	 * ticked for a step to pass.
	 */
	private boolean okLeftCheck = true,okRightCheck = true;
	/**
	 * Counts of accepted and rejected steps; only oneStep increments them and getResult reads
	 * them.
	 */
	private int nError,nAnswer;
	private ChooseData chooseDataLeftBorder = null;
	private ChooseData chooseDataRightBorder = null;
	private ChooseData chooseDataLeftPoint = null;
	private ChooseData chooseDataRightPoint = null;
	private JTextArea jTextArea1 = null;
	private JTextArea jTextArea11 = null;
	private JTextField jTextFieldLeftBorderY = null;
	private JTextField jTextFieldRightBorderY = null;
	private JTextField jTextFieldLeftPointY = null;
	private JTextField jTextFieldRightPointY = null;
	private JPanel jPanel1 = null;
	private JButton jButton1 = null;
	private JTextArea jTextArea12 = null;
	private JCheckBox jCheckBoxLeft = null;
	private JCheckBox jCheckBoxRight = null;
	private JLabel jLabel1 = null;
	
	
	public SearchDihotomia()
	{
		// The fixed 686 by 350 bounds are set first because normWwidth and normHeight are read
		// back from them.
		setBounds(0,0,686,350);
		setTimeFull(6*60);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
	}
	
	private JTextArea getJTextArea() {
		if(jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			// The text asks for integer coordinates and says to enter a lone remaining point
			// twice, which oneStep accepts as two equal points.
			jTextArea.setText("Проведіть серію експериментів по визначенню координати розташування  мінімального значення функції відгуку у заданих границях за допомогою методу діхотомії.\n" +
					" Координати точок вводити як цілі числа. Пошук значення координати, якому відповідає оптимальне значення відгуку проводити з точністю до одиниці. \n" +
					"Якщо залишається одна точка, вводите її як дві однакові.");
		}
		return jTextArea;
	}
	
	/**
	 * Lays out a two-column grid: on the left, the instructions span the top three rows with the
	 * answer label and field below; on the right are the diagram, the step label, the input panel
	 * and the button. startScreen runs last so the first task is filled into components that are
	 * already placed.
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{190, 458, 0};
		gridBagLayout.rowHeights = new int[]{177, 17, 52, 18, 48, 30, 0};
		gridBagLayout.columnWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		this.setLayout(gridBagLayout);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 5);
		gbc_jTextArea.gridheight = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		this.add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(5, 5, 5, 5);
		gbc_diagram.gridx = 1;
		gbc_diagram.gridy = 0;
		this.add(getDiagram(), gbc_diagram);
		jLabel = new JLabel();
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel.setText("Параметри шагу оптимізації");
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		gbc_jLabel.fill = GridBagConstraints.VERTICAL;
		gbc_jLabel.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel.gridx = 1;
		gbc_jLabel.gridy = 1;
		this.add(jLabel, gbc_jLabel);
		GridBagConstraints gbc_jPanel1 = new GridBagConstraints();
		gbc_jPanel1.fill = GridBagConstraints.BOTH;
		gbc_jPanel1.insets = new Insets(0, 0, 5, 0);
		gbc_jPanel1.gridheight = 3;
		gbc_jPanel1.gridx = 1;
		gbc_jPanel1.gridy = 2;
		this.add(getJPanel1(), gbc_jPanel1);
		jLabel1 = new JLabel();
		jLabel1.setText("Відповідь");
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.fill = GridBagConstraints.BOTH;
		gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel1.gridx = 0;
		gbc_jLabel1.gridy = 3;
		this.add(jLabel1, gbc_jLabel1);
		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.fill = GridBagConstraints.BOTH;
		gbc_chooseData.insets = new Insets(0, 5, 5, 5);
		gbc_chooseData.gridx = 0;
		gbc_chooseData.gridy = 4;
		this.add(getChooseData(), gbc_chooseData);
		GridBagConstraints gbc_jButton1 = new GridBagConstraints();
		gbc_jButton1.insets = new Insets(0, 0, 5, 0);
		gbc_jButton1.fill = GridBagConstraints.VERTICAL;
		gbc_jButton1.gridx = 1;
		gbc_jButton1.gridy = 5;
		this.add(getJButton1(), gbc_jButton1);
		startScreen();
	}


	/**
	 * Starts a new task. Example: xMax 37 and optimum 10 give offset 120 and responses of 120 at x
	 * = 0 and 749 at x = 37 (17 * 37 + 120), so the vertical axis maximum is 749.
	 */
	protected void startScreen() {
		Random rnd = new Random();
		int xMin = 0;
		// xMax ranges from 30 to 49 inclusive, since nextInt(20) returns 0 to 19.
		int xMax = rnd.nextInt(20) + 30;
		oldLeftBorder = String.valueOf(xMin);
		oldRightBorder = String.valueOf(xMax);
		oldLeftPoint = "?";
		oldRightPoint = "?";
		okLeftBorder = xMin;
		okRightBorder = xMax;
		// nextInt(xMax - 8) returns 0 to xMax - 9, so the optimum stays at least 4 units from the
		// left border and 5 from the right.
		optimum = rnd.nextInt(xMax - 8) + 4;
		offset = optimum*optimum+20;
		int yMax0 = funcY(xMin);
		int yMax = funcY(xMax);
		// A parabola's largest value on an interval lies at one of its ends, so the larger border
		// response sets the vertical scale.
		if(yMax0 > yMax) yMax = yMax0;
		getDiagram().setVerticalMaxText(String.valueOf(yMax));
		// One grid line per unit of x across the whole interval.
		getDiagram().setGridByX(xMax);
		getDiagram().setGridByY(10);
		getDiagram().setHorizontalMaxText(String.valueOf(xMax));
		getChooseDataLeftBorder().setText(String.valueOf(xMin));
		getChooseDataRightBorder().setText(String.valueOf(xMax));
		getJTextFieldLeftBorderY().setText(String.valueOf(funcY(xMin)));
		getJTextFieldRightBorderY().setText(String.valueOf(funcY(xMax)));
		// These match the saved "?" texts in oldLeftPoint and oldRightPoint.
		getChooseDataLeftPoint().setText("?");
		getChooseDataRightPoint().setText("?");
		getJTextFieldLeftPointY().setText("");
		getJTextFieldRightPointY().setText("");
        // Drawing is queued on the event thread and skipped while the painter has no graphics
        // context; each border is marked with nested circles of sizes 2 to 5.
        EventQueue.invokeLater(() -> {
			Painter pntr = getDiagram().getPainter();
			pntr.setColor(Color.RED);
			if (pntr.getGc() != null) {
				pntr.drawOvalAtXY(xMin, funcY(xMin), 5, 5);
				pntr.drawOvalAtXY(xMin, funcY(xMin), 3, 3);
				pntr.drawOvalAtXY(xMin, funcY(xMin), 2, 2);
				pntr.drawOvalAtXY(xMin, funcY(xMin), 4, 4);
				pntr.drawOvalAtXY(xMax, funcY(xMax), 3, 3);
				pntr.drawOvalAtXY(xMax, funcY(xMax), 2, 2);
				pntr.drawOvalAtXY(xMax, funcY(xMax), 5, 5);
				pntr.drawOvalAtXY(xMax, funcY(xMax), 4, 4);
			}
		});
	}


	/**
	 * Each press runs one step of the search through oneStep.
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Провести експеримент(експерименти) в точках");
			jButton1.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					oneStep();
				}
			});
		}
		return jButton1;
	}


	/**
	 * startScreen replaces the x grid and horizontal maximum set here with the task's interval;
	 * the other axis labels stay disabled.
	 */
	private Diagram getDiagram() {
		if(diagram == null) {
			diagram = new Diagram();
			diagram.setGridByX(12);
			diagram.setHorizontalMaxEnabled(false);
			diagram.setHorizontalMinEnabled(false);
			diagram.setHorizontalMaxText("12");
			diagram.setVerticalMinEnabled(false);
			diagram.setVerticalMaxEnabled(false);
			diagram.setGridByY(10);
			diagram.setTitleText("Результати експериментів");
		}
		return diagram;
	}


	/**
	 * Field for the final answer; getResult compares its integer with optimum.
	 */
	private ChooseData getChooseData() {
		if(chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setText("0");
			chooseData.setTitle("Координата точки оптимуму");
		}
		return chooseData;
	}


	/**
	 * Any caret movement in the left border field blanks its response, because the shown value may
	 * no longer match the border. While the user is editing it (it owns focus), both point fields
	 * are blanked too, since new borders need new points.
	 */
	private ChooseData getChooseDataLeftBorder() {
		if(chooseDataLeftBorder == null) {
			chooseDataLeftBorder = new ChooseData();
			chooseDataLeftBorder.setText("0");
			chooseDataLeftBorder.setTitle("Ліва границя");
			chooseDataLeftBorder.addCaretListener(new javax.swing.event.CaretListener() { 

				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldLeftBorderY().setText("");
					// The focus check limits the clearing of points to the user's own edits, not
					// caret changes while another component has focus.
					if(chooseDataLeftBorder.isFocusOwner()){
						getChooseDataLeftPoint().setText("");
						getChooseDataRightPoint().setText("");
					}
				}
			});

		}
		return chooseDataLeftBorder;
	}

	/**
	 * Mirrors the left border field: caret movement blanks the right border response, and editing
	 * with focus blanks both points.
	 */
	private ChooseData getChooseDataRightBorder() {
		if(chooseDataRightBorder == null) {
			chooseDataRightBorder = new ChooseData();
			chooseDataRightBorder.setTitle("Права границя");
			chooseDataRightBorder.setText("0");
			chooseDataRightBorder.addCaretListener(new javax.swing.event.CaretListener() { 

				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldRightBorderY().setText("");
					if(chooseDataRightBorder.isFocusOwner()){
						getChooseDataLeftPoint().setText("");
						getChooseDataRightPoint().setText("");
					}
				}
			});
		}
		return chooseDataRightBorder;
	}

	private ChooseData getChooseDataLeftPoint() {
		if(chooseDataLeftPoint == null) {
			chooseDataLeftPoint = new ChooseData();
			chooseDataLeftPoint.setTitle("Точка ліворуч");
			chooseDataLeftPoint.setText("0");
			chooseDataLeftPoint.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					
				}
			});
			chooseDataLeftPoint.addCaretListener(new javax.swing.event.CaretListener() { 

				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Caret movement in a point field blanks only that point's response.
					getJTextFieldLeftPointY().setText("");
					if(chooseDataLeftPoint.isFocusOwner()){
						
					}
				}
			});
		}
		return chooseDataLeftPoint;
	}


	private ChooseData getChooseDataRightPoint() {
		if(chooseDataRightPoint == null) {
			chooseDataRightPoint = new ChooseData();
			chooseDataRightPoint.setTitle("Точка  праворуч");
			chooseDataRightPoint.setText("0");
			chooseDataRightPoint.addCaretListener(new javax.swing.event.CaretListener() { 

				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldRightPointY().setText("");
					if(chooseDataRightPoint.isFocusOwner()){
						
					}
				}
			});
		}
		return chooseDataRightPoint;
	}


	/**
	 * Static caption for the coordinate row of the input panel.
	 */
	private JTextArea getJTextArea1() {
		if(jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setLineWrap(true);
			jTextArea1.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
			jTextArea1.setBackground(new java.awt.Color(238, 238, 238));
			jTextArea1.setText(" Координати\n      точок");
		}
		return jTextArea1;
	}


	private JTextArea getJTextArea11() {
		if(jTextArea11 == null) {
			jTextArea11 = new JTextArea();
			jTextArea11.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
			jTextArea11.setText("     Відгук");
			jTextArea11.setLineWrap(true);
			jTextArea11.setWrapStyleWord(true);
			jTextArea11.setBackground(new java.awt.Color(238, 238, 238));
		}
		return jTextArea11;
	}


	/**
	 * The response fields are read-only; only code fills them, with funcY values.
	 */
	private JTextField getJTextFieldLeftBorderY() {
		if(jTextFieldLeftBorderY == null) {
			jTextFieldLeftBorderY = new JTextField();
			jTextFieldLeftBorderY.setBackground(new Color(238, 238, 238));
			jTextFieldLeftBorderY.setText("0");
			jTextFieldLeftBorderY.setEditable(false);
			jTextFieldLeftBorderY.setHorizontalAlignment(JTextField.CENTER);
		}
		return jTextFieldLeftBorderY;
	}


	private JTextField getJTextFieldRightBorderY() {
		if(jTextFieldRightBorderY == null) {
			jTextFieldRightBorderY = new JTextField();
			jTextFieldRightBorderY.setBackground(new Color(238, 238, 238));
			jTextFieldRightBorderY.setText("0");
			jTextFieldRightBorderY.setEditable(false);
			jTextFieldRightBorderY.setHorizontalAlignment(JTextField.CENTER);
		}
		return jTextFieldRightBorderY;
	}


	private JTextField getJTextFieldLeftPointY() {
		if(jTextFieldLeftPointY == null) {
			jTextFieldLeftPointY = new JTextField();
			jTextFieldLeftPointY.setBackground(new Color(238, 238, 238));
			jTextFieldLeftPointY.setText("0");
			jTextFieldLeftPointY.setEditable(false);
			jTextFieldLeftPointY.setHorizontalAlignment(JTextField.CENTER);
		}
		return jTextFieldLeftPointY;
	}


	private JTextField getJTextFieldRightPointY() {
		if(jTextFieldRightPointY == null) {
			jTextFieldRightPointY = new JTextField();
			jTextFieldRightPointY.setBackground(new Color(238, 238, 238));
			jTextFieldRightPointY.setText("0");
			jTextFieldRightPointY.setEditable(false);
			jTextFieldRightPointY.setHorizontalAlignment(JTextField.CENTER);
		}
		return jTextFieldRightPointY;
	}


	/**
	 * Builds the input grid. Column 0 holds captions, and columns 1 to 4 hold the left border,
	 * left point, right point and right border in x order. Row 1 holds the matching responses, and
	 * row 2 holds the prompt with one checkbox under each point column.
	 */
	private JPanel getJPanel1() {
		if(jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
			GridBagLayout gbl_jPanel1 = new GridBagLayout();
			gbl_jPanel1.columnWidths = new int[]{75, 92, 92, 92, 92, 0};
			gbl_jPanel1.rowHeights = new int[]{50, 28, 32, 0};
			gbl_jPanel1.columnWeights = new double[]{1.0, 1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE};
			gbl_jPanel1.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
			jPanel1.setLayout(gbl_jPanel1);
			GridBagConstraints gbc_jTextArea1 = new GridBagConstraints();
			gbc_jTextArea1.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextArea1.insets = new Insets(0, 0, 5, 5);
			gbc_jTextArea1.gridx = 0;
			gbc_jTextArea1.gridy = 0;
			jPanel1.add(getJTextArea1(), gbc_jTextArea1);
			GridBagConstraints gbc_chooseDataLeftBorder = new GridBagConstraints();
			gbc_chooseDataLeftBorder.fill = GridBagConstraints.HORIZONTAL;
			gbc_chooseDataLeftBorder.insets = new Insets(0, 0, 5, 5);
			gbc_chooseDataLeftBorder.gridx = 1;
			gbc_chooseDataLeftBorder.gridy = 0;
			jPanel1.add(getChooseDataLeftBorder(), gbc_chooseDataLeftBorder);
			GridBagConstraints gbc_chooseDataLeftPoint = new GridBagConstraints();
			gbc_chooseDataLeftPoint.fill = GridBagConstraints.HORIZONTAL;
			gbc_chooseDataLeftPoint.insets = new Insets(0, 0, 5, 5);
			gbc_chooseDataLeftPoint.gridx = 2;
			gbc_chooseDataLeftPoint.gridy = 0;
			jPanel1.add(getChooseDataLeftPoint(), gbc_chooseDataLeftPoint);
			GridBagConstraints gbc_chooseDataRightPoint = new GridBagConstraints();
			gbc_chooseDataRightPoint.fill = GridBagConstraints.HORIZONTAL;
			gbc_chooseDataRightPoint.insets = new Insets(0, 0, 5, 5);
			gbc_chooseDataRightPoint.gridx = 3;
			gbc_chooseDataRightPoint.gridy = 0;
			jPanel1.add(getChooseDataRightPoint(), gbc_chooseDataRightPoint);
			GridBagConstraints gbc_chooseDataRightBorder = new GridBagConstraints();
			gbc_chooseDataRightBorder.fill = GridBagConstraints.HORIZONTAL;
			gbc_chooseDataRightBorder.insets = new Insets(0, 0, 5, 0);
			gbc_chooseDataRightBorder.gridx = 4;
			gbc_chooseDataRightBorder.gridy = 0;
			jPanel1.add(getChooseDataRightBorder(), gbc_chooseDataRightBorder);
			GridBagConstraints gbc_jTextArea11 = new GridBagConstraints();
			gbc_jTextArea11.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextArea11.insets = new Insets(0, 0, 5, 5);
			gbc_jTextArea11.gridx = 0;
			gbc_jTextArea11.gridy = 1;
			jPanel1.add(getJTextArea11(), gbc_jTextArea11);
			GridBagConstraints gbc_jTextFieldLeftBorderY = new GridBagConstraints();
			gbc_jTextFieldLeftBorderY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldLeftBorderY.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldLeftBorderY.gridx = 1;
			gbc_jTextFieldLeftBorderY.gridy = 1;
			jPanel1.add(getJTextFieldLeftBorderY(), gbc_jTextFieldLeftBorderY);
			GridBagConstraints gbc_jTextFieldLeftPointY = new GridBagConstraints();
			gbc_jTextFieldLeftPointY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldLeftPointY.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldLeftPointY.gridx = 2;
			gbc_jTextFieldLeftPointY.gridy = 1;
			jPanel1.add(getJTextFieldLeftPointY(), gbc_jTextFieldLeftPointY);
			GridBagConstraints gbc_jTextFieldRightPointY = new GridBagConstraints();
			gbc_jTextFieldRightPointY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldRightPointY.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldRightPointY.gridx = 3;
			gbc_jTextFieldRightPointY.gridy = 1;
			jPanel1.add(getJTextFieldRightPointY(), gbc_jTextFieldRightPointY);
			GridBagConstraints gbc_jTextFieldRightBorderY = new GridBagConstraints();
			gbc_jTextFieldRightBorderY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldRightBorderY.insets = new Insets(0, 0, 5, 0);
			gbc_jTextFieldRightBorderY.gridx = 4;
			gbc_jTextFieldRightBorderY.gridy = 1;
			jPanel1.add(getJTextFieldRightBorderY(), gbc_jTextFieldRightBorderY);
			GridBagConstraints gbc_jTextArea12 = new GridBagConstraints();
			gbc_jTextArea12.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextArea12.insets = new Insets(0, 0, 0, 5);
			gbc_jTextArea12.gridwidth = 2;
			gbc_jTextArea12.gridx = 0;
			gbc_jTextArea12.gridy = 2;
			jPanel1.add(getJTextArea12(), gbc_jTextArea12);
			GridBagConstraints gbc_jCheckBoxLeft = new GridBagConstraints();
			gbc_jCheckBoxLeft.insets = new Insets(0, 0, 0, 5);
			gbc_jCheckBoxLeft.gridx = 2;
			gbc_jCheckBoxLeft.gridy = 2;
			jPanel1.add(getJCheckBoxLeft(), gbc_jCheckBoxLeft);
			GridBagConstraints gbc_jCheckBoxRight = new GridBagConstraints();
			gbc_jCheckBoxRight.insets = new Insets(0, 0, 0, 5);
			gbc_jCheckBoxRight.gridx = 3;
			gbc_jCheckBoxRight.gridy = 2;
			jPanel1.add(getJCheckBoxRight(), gbc_jCheckBoxRight);
		}
		return jPanel1;
	}


	/**
	 * Ticked to run the experiment at the left point; oneStep clears it after an accepted step.
	 */
	private JCheckBox getJCheckBoxLeft() {
		if(jCheckBoxLeft == null) {
			jCheckBoxLeft = new JCheckBox();
		}
		return jCheckBoxLeft;
	}


	private JCheckBox getJCheckBoxRight() {
		if(jCheckBoxRight == null) {
			jCheckBoxRight = new JCheckBox();
		}
		return jCheckBoxRight;
	}


	private JTextArea getJTextArea12() {
		if(jTextArea12 == null) {
			jTextArea12 = new JTextArea();
			jTextArea12.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
			jTextArea12.setText("Позначте, у яких точках\n проводити експеримент");
			jTextArea12.setLineWrap(true);
			jTextArea12.setWrapStyleWord(true);
			jTextArea12.setBackground(new java.awt.Color(238, 238, 238));
		}
		return jTextArea12;
	}

	/**
	 * Scores the session: the final answer counts as one more correct or wrong step, and the score
	 * is the share of correct ones. Example: 4 accepted steps, 1 error and a correct answer give 5
	 * / 6; the same counts with a wrong answer give 4 / 6. An unreadable answer field scores -1.
	 */
	@Override
	public double getResult() {
		int responce = -1;
		double result = 0;
		try {
			responce = getChooseData().getInt();
		}
		catch (Exception e2) {
			return -1;
		}
		// The answer is counted in local copies, so every call gives the same score.
		int answers = nAnswer, errors = nError;
		if(responce==optimum) { answers++; } else errors++;
		// answers + errors is at least 1 here, so the division is always defined.
		result = (double)answers/(answers+errors);
		// A correct answer with no steps taken would score 1.0; that case is set to 0.2 instead.
		if(answers == 1 && errors==0) result = 0.2;
		return result;
	}
	@Override
	public void hideButton() {
		// Stops further steps and answers by disabling the step button and making the answer and
		// coordinate fields read-only.
		getJButton1().setEnabled(false);
        getChooseData().setEditable(false);
        getChooseDataLeftBorder().setEditable(false);
        getChooseDataLeftPoint().setEditable(false);
        getChooseDataRightBorder().setEditable(false);
        getChooseDataRightPoint().setEditable(false);
        getJTextFieldLeftBorderY().setEditable(false);
        getJTextFieldLeftPointY().setEditable(false);         
	}
	// response function: a parabola with its minimum at x = optimum
	private int funcY(int x) {
		// With optimum 10 and offset 120, x = 7 gives 7 * (-13) + 120 = 29, the same as (7 - 10)^2
		// + 20.
		return x*(x-2*optimum)+offset;
	}
	/**
	 * Handles one button press. Nothing happens unless at least one of the four coordinate texts
	 * differs from the last accepted ones, so repeated presses without edits are neither scored
	 * nor redrawn.
	 */
	protected void oneStep() {
		int rb = 0,lb = 0,rp = 0,lp = 0;
		// All four coordinates must parse before anything is checked; if any fails, a dialog is
		// shown and no state changes.
		try {
			rb = getChooseDataRightBorder().getInt();
			lb = getChooseDataLeftBorder().getInt();
			rp = getChooseDataRightPoint().getInt();
			lp = getChooseDataLeftPoint().getInt();
        } catch (Exception e1) {
			JOptionPane.showMessageDialog(null,"Виправте помилки!","Не можу прочитати дані",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Compares the raw text rather than the parsed numbers, so any edit to the text counts as
		// a new attempt.
		if(!getChooseDataRightBorder().getText().equals(oldRightBorder) || 
		   !getChooseDataLeftBorder().getText().equals(oldLeftBorder) ||           
		   !getChooseDataRightPoint().getText().equals(oldRightPoint) ||
		   !getChooseDataLeftPoint().getText().equals(oldLeftPoint))
	    {
			// With neither box ticked, the press is refused without counting an error.
			if(!getJCheckBoxLeft().isSelected() && !getJCheckBoxRight().isSelected()) {
                JOptionPane.showMessageDialog(null,"Визначтесь!","Де проводити експеримент???",JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The midpoint is a double so odd sums stay exact: borders 0 and 37 give 18.5.
			double sr = (rb + lb)/ 2d;
			// A step is correct when the borders equal the expected ones, the boxes match
			// okLeftCheck and okRightCheck, and both points lie within 1 of the midpoint and of
			// each other. With borders 0 and 37, points 18 and 19 pass. With borders 0 and 36,
			// points 17 and 19 fail because they are 2 apart.
			if(rb==okRightBorder && lb==okLeftBorder &&
			  (getJCheckBoxLeft().isSelected() == okLeftCheck)   &&
			  (getJCheckBoxRight().isSelected() == okRightCheck) &&
			  Math.abs(lp-sr) <=1 && Math.abs(rp-sr)<=1 && Math.abs(lp-rp)<=1){
				nAnswer++;
				// The accepted texts become the values restored after a later wrong step.
				oldRightBorder = getChooseDataRightBorder().getText();
				oldLeftBorder  = getChooseDataLeftBorder().getText();
				oldRightPoint  = getChooseDataRightPoint().getText();
				oldLeftPoint   = getChooseDataLeftPoint().getText();
				getJTextFieldLeftPointY().setText(String.valueOf(funcY(lp)));
				getJTextFieldRightPointY().setText( String.valueOf(funcY(rp)));
				getJTextFieldLeftBorderY().setText( String.valueOf(funcY(lb)));
				getJTextFieldRightBorderY().setText( String.valueOf(funcY(rb)));
				// Marks all four experiment points on the diagram.
				Painter pntr = getDiagram().getPainter();
				pntr.drawOvalAtXY(lp, funcY(lp), 4, 4);
				pntr.drawOvalAtXY(rp, funcY(rp), 4, 4);
				pntr.drawOvalAtXY(lb, funcY(lb), 4, 4);
				pntr.drawOvalAtXY(rb, funcY(rb), 4, 4);
				// Both boxes are cleared so the next step needs a fresh choice.
				getJCheckBoxLeft().setSelected(false);
			    getJCheckBoxRight().setSelected(false);
			    
			    // This narrows the expected interval for the next step. Equal responses mean the
			    // optimum lies between the points, so the points become the borders. Entering one
			    // point twice gives equal responses and shrinks the interval to that point. With
			    // optimum 10 and points 18 and 19, 84 < 101, so the right border becomes 18. Points
			    // entered the wrong way round are taken in order.
			    if(lp>rp) { int t = lp; lp = rp; rp = t; }
			    if(funcY(lp) == funcY(rp)) {
			    	okLeftBorder = lp;
			    	okRightBorder = rp;
			    }
			    else
			    if(funcY(lp)<funcY(rp)) okRightBorder = lp;
			    else  okLeftBorder = rp;
			}
			else{  
				// A wrong step counts an error and puts back the last accepted coordinates and
				// their responses.
				nError++;
				getChooseDataLeftBorder().setText(oldLeftBorder);
				getChooseDataLeftPoint().setText(oldLeftPoint);
				getChooseDataRightPoint().setText(oldRightPoint);
				getChooseDataRightBorder().setText(oldRightBorder);
			    // The saved borders are parsed here without a guard, unlike the saved points
			    // below.
			    getJTextFieldLeftBorderY().setText(String.valueOf(funcY(Integer.parseInt(oldLeftBorder))));
			    getJTextFieldRightBorderY().setText(String.valueOf(funcY(Integer.parseInt(oldRightBorder))));
				// Before any step is accepted, the saved points are "?", so parseInt throws and
				// both point responses are left blank.
				try {
					getJTextFieldLeftPointY().setText(String.valueOf(funcY(Integer.parseInt(oldLeftPoint))));
					getJTextFieldRightPointY().setText(String.valueOf(funcY(Integer.parseInt(oldRightPoint))));
				}
				catch (Exception ex) {
					getJTextFieldLeftPointY().setText("");
					getJTextFieldRightPointY().setText("");
				}
				// The dialog title shows the running error count.
				JOptionPane.showMessageDialog(null,"Спробуйте ще раз","Помилка"+String.valueOf(nError),JOptionPane.ERROR_MESSAGE);
			}
	    }
		
	}
}
