/*
 * Runs an interactive exercise in which the user brackets the minimum of the parabola y(x) = x(x -
 * 2b) + c by experiments on an integer axis, moving the right border by Fibonacci-based lengths.
 * createStartScreen picks b and c and shows the starting experiments at 0 and 1. Each press of the
 * step button runs nextStep, which compares the entered left border, point, right border and
 * checkbox pattern with the expected step held in the ok* fields. A matching step reveals the
 * function values, plots them and works out either the next expected step or the final borders; a
 * wrong one restores the last accepted entries. getResult scores the step counts together with the
 * two final-border entries, hideButton locks input, and caret listeners keep the absolute and
 * relative coordinate fields in step.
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;
import widgets.parmFinder.TransParmFinder;

public class FiboInterval extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private Diagram diagram = null;
	private ChooseData chooseDataLBorder = null;
	private JLabel jLabel = null;

	/**
	 * Coefficients of y(x); createStartScreen sets bParam to 20..35 and cParam to bParam squared
	 * plus 20.
	 */
	private int bParam = 0, cParam = 0;

	/**
	 * Texts of the last accepted step, starting with the start values. nextStep restores the
	 * inputs from them after a wrong step and compares against them to ignore a repeat press with
	 * no edits. oldRightBorder0 stays null until the first accepted step.
	 */
	private String oldLeftBorder, oldPoint, oldRightBorder,oldPoint0, oldRightBorder0;
	/**
	 * Left border, point and right border the next step must contain: 0, 1 and 3 at the start,
	 * then moved right by nextStep while the function keeps falling.
	 */
	private int okLeftBorder, okPoint, okRightBorder;
	/**
	 * Expected final borders checked by getResult. The sentinel stays until nextStep finds the
	 * bracket, so scoring before then normally counts both final entries as errors.
	 */
	private int okLBorder = -9999999, okRBorder = -9999999;
	/**
	 * Required checkbox pattern for a step. This class assigns these only here, so every step must
	 * have the left box clear and the right box ticked.
	 */
	private boolean okLeftCheck = false, okRightCheck = true;
	/**
	 * Counts of accepted and rejected steps, which getResult combines with the final-border check.
	 */
	private int nError, nAnswer;
	private ChooseData chooseDataLeftBorder = null;
	private ChooseData chooseDataRightBorder = null;
	private ChooseData chooseDataPoint = null;
	private JTextArea jTextArea1 = null;
	private JTextArea jTextArea11 = null;
	private JTextField jTextFieldLeftBorderY = null;
	private JTextField jTextFieldRightBorderY = null;
	private JTextField jTextFieldPointY = null;
	private JPanel jPanel1 = null;
	private JButton jButtonNextStep = null;
	private JTextArea jTextArea111 = null;
	private JTextField jTextFieldLeftBorder0 = null;

	private JTextField jTextFieldPoint0 = null;

	private JTextField jTextFieldRightBorder0 = null;

	private JTextArea jTextArea12 = null;

	private JCheckBox jCheckBoxLeft = null;

	private JCheckBox jCheckBoxRight = null;
	private JLabel jLabel1 = null;

	private ChooseData chooseDataRBorder = null;

	/**
	 * This is the default constructor
	 */
	public FiboInterval() {
		super();
		setTimeFull(360);
		// Bounds are set before normWwidth and normHeight read them back, so those fields hold 686
		// by 422.
		setBounds(0, 0, 686, 422);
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
		// Two columns. The left one holds the instruction text, the answer label and the two
		// final-border inputs; the right one holds the diagram, a caption, the coordinate panel
		// and the step button. Only column 1 and rows 0 and 5 carry weight, so they take any extra
		// space.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] {193, 456, 0};
		gridBagLayout.rowHeights = new int[] {167, 17, 19, 18, 48, 51, 30, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 5);
		// The instructions span rows 0 to 2, beside the diagram and its caption.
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
		jLabel.setText("Параметри шагу пошуку границь");
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		gbc_jLabel.fill = GridBagConstraints.VERTICAL;
		gbc_jLabel.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel.gridx = 1;
		gbc_jLabel.gridy = 1;
		this.add(jLabel, gbc_jLabel);      
		GridBagConstraints gbc_jPanel1 = new GridBagConstraints();
		gbc_jPanel1.fill = GridBagConstraints.BOTH;
		gbc_jPanel1.insets = new Insets(5, 5, 5, 5);
		// The coordinate panel spans rows 2 to 5, level with the answer label and both
		// final-border inputs.
		gbc_jPanel1.gridheight = 4;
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
		add(jLabel1, gbc_jLabel1);      
		GridBagConstraints gbc_chooseDataLBorder = new GridBagConstraints();
		gbc_chooseDataLBorder.fill = GridBagConstraints.BOTH;
		gbc_chooseDataLBorder.insets = new Insets(0, 5, 5, 5);
		gbc_chooseDataLBorder.gridx = 0;
		gbc_chooseDataLBorder.gridy = 4;
		add(getChooseDataLBorder(), gbc_chooseDataLBorder);      
		GridBagConstraints gbc_chooseDataRBorder = new GridBagConstraints();
		gbc_chooseDataRBorder.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseDataRBorder.insets = new Insets(0, 5, 5, 5);
		gbc_chooseDataRBorder.gridx = 0;
		gbc_chooseDataRBorder.gridy = 5;
		add(getChooseDataRBorder(), gbc_chooseDataRBorder);      
		GridBagConstraints gbc_jButtonNextStep = new GridBagConstraints();
		gbc_jButtonNextStep.insets = new Insets(0, 0, 5, 0);
		gbc_jButtonNextStep.fill = GridBagConstraints.VERTICAL;
		gbc_jButtonNextStep.gridx = 1;
		gbc_jButtonNextStep.gridy = 6;
		add(getJButtonNextStep(), gbc_jButtonNextStep);      
		// Runs after every component is added, so the start values and the first plot go into the
		// widgets being shown.
		createStartScreen();
	}

/* 
 * This method initializes jButtonNextStep	
 * 	
 * @return javax.swing.JButton	
 */
	private JButton getJButtonNextStep() {
		// Created on the first call only, so the listener is attached once and later calls return
		// the same button.
		if (jButtonNextStep == null) {
			jButtonNextStep = new JButton();
			jButtonNextStep.setText("Провести експеримент(експерименти) в точках");
			jButtonNextStep.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Each click checks the current entries as one step.
					nextStep();
				}
			});
		}
		return jButtonNextStep;
	}

	/**
	 * This method initializes jTextArea
	 * @return javax.swing.JTextArea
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
			jTextArea.setText("    Проведено експерименти у точках 0 та 1 для визначення напрямку пошуку мінімуму. Продовжіть  експерименти по визначенню границь області розташування  мінімального значення функції  за допомогою методу чисел Фібоначчі.\n"
							+ " Можна вводити як абсолютні значення координат так і відносні. ");
		}
		return jTextArea;
	}

	/**
	 * This method initializes diagram
	 * @return widgets.Diagram
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			// Axis defaults only; createStartScreen resets the X grid and sets the Y grid and the
			// vertical maximum.
			diagram.setGridByX(55);
			diagram.setHorizontalMaxEnabled(false);
			diagram.setHorizontalMinEnabled(false);
			diagram.setHorizontalMaxText("55");
			diagram.setVerticalMinEnabled(false);
			diagram.setVerticalMaxEnabled(false);
			diagram.setGridByY(55);
			diagram.setTitleText("Результати експериментів");
		}
		return diagram;
	}

	/**
	 * This method initializes chooseDataLBorder     
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataLBorder() {
		if (chooseDataLBorder == null) {
			chooseDataLBorder = new ChooseData();
			// Final left-border entry read by getResult.
			chooseDataLBorder.setText("0");
			chooseDataLBorder.setTitle("Визначена ліва межа пошуку");
		}
		return chooseDataLBorder;
	}

	/**
	 * This method initializes chooseDataLeftBorder	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataLeftBorder() {
		if (chooseDataLeftBorder == null) {
			chooseDataLeftBorder = new ChooseData();
			chooseDataLeftBorder.setBounds(94, 2, 87, 46);
			chooseDataLeftBorder.setText("0");
			chooseDataLeftBorder.setTitle("Ліва межа");
			// Any caret move clears the left response value, since it no longer matches the entry.
			// Only while the user types here is the relative right border recomputed as right
			// minus left, e.g. left 3 and right 8 give 5. The focus check keeps text that other
			// listeners write from echoing back. Unreadable input such as "?" leaves the relative
			// field as it was.
			chooseDataLeftBorder.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldLeftBorderY().setText("");
					if (chooseDataLeftBorder.isFocusOwner()) {
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xr = getChooseDataRightBorder().getInt();
							getJTextFieldRightBorder0().setText(String.valueOf(xr - x0));
						} catch (Exception e1) {
						}
					}
				}
			});
		}
		return chooseDataLeftBorder;
	}

	/**
	 * This method initializes chooseDataRightBorder	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataRightBorder() {
		if (chooseDataRightBorder == null) {
			chooseDataRightBorder = new ChooseData();
			chooseDataRightBorder.setBounds(315, 2, 151, 46);
			chooseDataRightBorder.setTitle("Можлива права межа");
			// "?" marks the right border as not yet chosen; nextStep shows an error if getInt
			// cannot read it.
			chooseDataRightBorder.setText("?");
			chooseDataRightBorder.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldRightBorderY().setText("");
					// Same sync as for the left border: while this field is focused, e.g. left 1
					// and right 6 give a relative right border of 5.
					if (chooseDataRightBorder.isFocusOwner()) {
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xr = getChooseDataRightBorder().getInt();
							getJTextFieldRightBorder0().setText(String.valueOf(xr - x0));
						} catch (Exception e1) {
						}
					}
				}
			});
		}
		return chooseDataRightBorder;
	}

	/**
	 * This method initializes chooseDataPoint	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataPoint() {
		if (chooseDataPoint == null) {
			chooseDataPoint = new ChooseData();
			chooseDataPoint.setBounds(186, 2, 124, 46);
			chooseDataPoint.setTitle("Попередня точка");
			chooseDataPoint.setText("1");
			chooseDataPoint.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				}
			});
		    chooseDataPoint.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
		            getJTextFieldPointY().setText("");
		            // Typing a point sets its relative value to point minus left border, e.g. left
		            // 3 and point 8 give 5. Unreadable input blanks the relative field rather than
		            // leaving a stale value.
		            if (chooseDataPoint.isFocusOwner() ) {
		            	try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xl = getChooseDataPoint().getInt();
							getJTextFieldPoint0().setText(String.valueOf(xl - x0));
						} catch (Exception e1) {
							getJTextFieldPoint0().setText("");
						}
		            }
		        }
		    });
			
		}
		return chooseDataPoint;
	}

	/**
	 * This method initializes jTextArea1	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setBounds(2, 7, 87, 36);
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setLineWrap(true);
			jTextArea1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jTextArea1.setBackground(new Color(238, 238, 238));
			jTextArea1.setText(" Координати\n"
		        +"      точок,\n"
		        +"  абсолютні");
		}
		return jTextArea1;
	}

	/**
	 * This method initializes jTextArea11	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea11() {
		if (jTextArea11 == null) {
			jTextArea11 = new JTextArea();
			jTextArea11.setBounds(2, 86, 87, 18);
			jTextArea11.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jTextArea11.setText("     Відгук");
			jTextArea11.setLineWrap(true);
			jTextArea11.setWrapStyleWord(true);
			jTextArea11.setBackground(new Color(238, 238, 238));
		}
		return jTextArea11;
	}

	/**
	 * This method initializes jTextFieldLeftBorderY	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldLeftBorderY() {
		if (jTextFieldLeftBorderY == null) {
			jTextFieldLeftBorderY = new JTextField();
			jTextFieldLeftBorderY.setBounds(94, 81, 87, 23);
			// The response fields are read-only; their values come from y(x) in createStartScreen
			// and nextStep.
			jTextFieldLeftBorderY.setBackground(new Color(238, 238, 238));
			jTextFieldLeftBorderY.setText("0");
			jTextFieldLeftBorderY.setEditable(false);
			jTextFieldLeftBorderY.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextFieldLeftBorderY;
	}

	/**
	 * This method initializes jTextFieldRightBorderY	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldRightBorderY() {
		if (jTextFieldRightBorderY == null) {
			jTextFieldRightBorderY = new JTextField();
			jTextFieldRightBorderY.setBounds(315, 81, 151, 23);
			jTextFieldRightBorderY.setBackground(new Color(238, 238, 238));
			jTextFieldRightBorderY.setText("0");
			jTextFieldRightBorderY.setEditable(false);
			jTextFieldRightBorderY.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextFieldRightBorderY;
	}

	/**
	 * This method initializes jTextFieldPointY	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldPointY() {
		if (jTextFieldPointY == null) {
			jTextFieldPointY = new JTextField();
			jTextFieldPointY.setBounds(186, 81, 124, 23);
			jTextFieldPointY.setBackground(new Color(238, 238, 238));
			jTextFieldPointY.setText("0");
			jTextFieldPointY.setEditable(false);
			jTextFieldPointY.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextFieldPointY;
	}

/**
 * This method initializes jPanel1	
 * 	
 * @return javax.swing.JPanel	
 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			// Null layout: each child is placed by its own setBounds. The columns sit at x 94
			// (left border), 186 (point) and 315 (right border); the rows sit at y 2 (absolute),
			// 53 (relative), 81 (response) and 111 (checkboxes).
			jPanel1.setLayout(null);
			jPanel1.add(getJTextArea1(), null);
			jPanel1.add(getChooseDataLeftBorder(), null);
			jPanel1.add(getChooseDataPoint(), null);
			jPanel1.add(getChooseDataRightBorder(), null);
			jPanel1.add(getJTextArea111(), null);
			jPanel1.add(getJTextFieldLeftBorder0(), null);
			jPanel1.add(getJTextFieldPoint0(), null);
			jPanel1.add(getJTextFieldRightBorder0(), null);
			jPanel1.add(getJTextArea11(), null);
			jPanel1.add(getJTextFieldLeftBorderY(), null);
			jPanel1.add(getJTextFieldPointY(), null);
			jPanel1.add(getJTextFieldRightBorderY(), null);
			jPanel1.add(getJTextArea12(), null);
			jPanel1.add(getJCheckBoxLeft(), null);
			jPanel1.add(getJCheckBoxRight(), null);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jTextArea111	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea111() {
		if (jTextArea111 == null) {
			jTextArea111 = new JTextArea();
			jTextArea111.setBounds(2, 58, 87, 18);
			jTextArea111.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jTextArea111.setText("   відносні");
			jTextArea111.setLineWrap(true);
			jTextArea111.setWrapStyleWord(true);
			jTextArea111.setBackground(new Color(238, 238, 238));
		}
		return jTextArea111;
	}

	/**
	 * This method initializes jTextFieldLeftBorder0	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldLeftBorder0() {
		if (jTextFieldLeftBorder0 == null) {
			jTextFieldLeftBorder0 = new JTextField();
			jTextFieldLeftBorder0.setBounds(94, 53, 87, 23);
			// Disabled and never rewritten. Relative values are measured from the left border, so
			// this one stays 0.
			jTextFieldLeftBorder0.setEnabled(false);
			jTextFieldLeftBorder0.setEditable(false);
			jTextFieldLeftBorder0.setText("0");
			jTextFieldLeftBorder0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldLeftBorder0.setBackground(new Color(238, 238, 238));
		}
		return jTextFieldLeftBorder0;
	}

	/**
	 * This method initializes jTextFieldPoint0	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldPoint0() {
		if (jTextFieldPoint0 == null) {
			jTextFieldPoint0 = new JTextField();
			jTextFieldPoint0.setBounds(186, 53, 124, 23);
			jTextFieldPoint0.setText("1");
			jTextFieldPoint0.setEditable(true);
			jTextFieldPoint0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldPoint0.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
			jTextFieldPoint0.setBackground(new Color(238, 238, 238));
			// Reverse direction: the relative value typed here plus the left border becomes the
			// absolute point, e.g. left 3 and relative 5 give 8. The point's own listener fires on
			// that setText, but it does not write back here, because this field holds the focus.
			jTextFieldPoint0.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
		            if (jTextFieldPoint0.isFocusOwner()) { 
			            try {
			            	int x0 = getChooseDataLeftBorder().getInt();
			            	int x = Integer.parseInt(getJTextFieldPoint0().getText());
			            	getChooseDataPoint().setText(String.valueOf(x0 + x));
			            } catch (Exception e1) { }   // NULL Pointer  OR  Parcing error
			        }
				}
			});
		}
		return jTextFieldPoint0;
	}

	/**
	 * This method initializes jTextFieldRightBorder0	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldRightBorder0() {
		if (jTextFieldRightBorder0 == null) {
			jTextFieldRightBorder0 = new JTextField();
			jTextFieldRightBorder0.setBounds(315, 53, 151, 23);
			jTextFieldRightBorder0.setText("?");
			jTextFieldRightBorder0.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
			jTextFieldRightBorder0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldRightBorder0.setBackground(new Color(238, 238, 238));
			// Same reverse sync for the right border: left 1 and relative 5 set the absolute right
			// border to 6.
			jTextFieldRightBorder0.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
		            if (jTextFieldRightBorder0.isFocusOwner()) {
  			            try {
			            	int x0 = getChooseDataLeftBorder().getInt();
			            	int x = Integer.parseInt(getJTextFieldRightBorder0().getText());
			            	getChooseDataRightBorder().setText(String.valueOf(x0 + x));
			            } catch (Exception e1) { }   // NULL Pointer  OR  Parcing error
			        }
				}
			});

		}
		return jTextFieldRightBorder0;
	}

	/**
	 * This method initializes jTextArea12	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea12() {
		if (jTextArea12 == null) {
			jTextArea12 = new JTextArea();
			jTextArea12.setBounds(12, 111, 169, 32);
			jTextArea12.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jTextArea12.setText("Позначте, у яких точках\n"
							+ " проводити експеримент");
			jTextArea12.setLineWrap(true);
			jTextArea12.setWrapStyleWord(true);
			jTextArea12.setBackground(new Color(238, 238, 238));
		}
		return jTextArea12;
	}

	/**
	 * This method initializes jCheckBoxLeft	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBoxLeft() {
		if (jCheckBoxLeft == null) {
			jCheckBoxLeft = new JCheckBox();
			// Placed under the point column; the right box sits under the right-border column.
			jCheckBoxLeft.setBounds(237, 111, 21, 21);
		}
		return jCheckBoxLeft;
	}

	/**
	 * This method initializes jCheckBoxRight	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBoxRight() {
		if (jCheckBoxRight == null) {
			jCheckBoxRight = new JCheckBox();
			jCheckBoxRight.setBounds(380, 113, 21, 21);
		}
		return jCheckBoxRight;
	}

	/**
	 * This method initializes chooseDataRBorder	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataRBorder() {
		if (chooseDataRBorder == null) {
			chooseDataRBorder = new ChooseData();
			chooseDataRBorder.setTitle("Визначена права межа пошуку");
			chooseDataRBorder.setText("0");
		}
		return chooseDataRBorder;
	}

	// END VISUAL    =====================================================================================
	@Override
	public double getResult() {
		// Scores the two final borders and returns the share of right actions over all actions,
		// step attempts included. Example: 3 right steps, 1 wrong, both borders right gives
		// (3+2)/(3+1+2) = 0.833. Each border adds one count, so the divisor is at least 2. Returns
		// -1 if a border cannot be read. The borders are counted in local copies, so every call
		// gives the same score.
		int responseL = -1, responseR = -1;
		double result = 0;
		try {
			responseL = getChooseDataLBorder().getInt();
			responseR = getChooseDataRBorder().getInt();
		} catch (Exception e2) {
			return -1;
		}
		int answers = nAnswer, errors = nError;
		if (responseL == okLBorder)
			answers++;
		else
			errors++;
		if (responseR == okRBorder)
			answers++;
		else
			errors++;
		result = (double) answers / (answers + errors);
		return result;
	}

	@Override
	public void hideButton() {
		// Locks the step button and every editable coordinate and answer field; the relative left
		// field is already disabled from creation.
		getJButtonNextStep().setEnabled(false);
		getChooseDataLBorder().setEditable(false);
		getChooseDataRBorder().setEditable(false);
		getChooseDataLeftBorder().setEditable(false);
		getChooseDataPoint().setEditable(false);
		getChooseDataRightBorder().setEditable(false);
		getJTextFieldLeftBorderY().setEditable(false);
		getJTextFieldPointY().setEditable(false);
		getJTextFieldPoint0().setEditable(false);
		getJTextFieldRightBorder0().setEditable(false);
		getJTextFieldRightBorderY().setEditable(false);
	}

	// ============================ MOD FUNC ==========================================
	private int y(int x) {
		// Equals (x - b)^2 + c - b^2. With c = b^2 + 20 from createStartScreen, the minimum is 20
		// at x = b, and points symmetric about b share a value, e.g. for b = 25, y(20) = y(30) =
		// 45 and y(0) = 645.
		return (x * (x - 2 * bParam) + cParam);
	}

	protected void createStartScreen() {
	    // Unseeded, so each start screen draws a new b.
	    Random rnd = new Random();
	    int xMin=0;
	    int xMax=55;
		oldLeftBorder = String.valueOf(xMin);
		// oldRightBorder starts as "1" while the field shows "?". So the first press never matches
		// the repeat-press check, and a wrong first step restores the right border to 1.
		oldRightBorder = "1";
	    oldPoint  = "1";      oldPoint0  = "1";
	    okLeftBorder=xMin;
	    okPoint=1;
	    okRightBorder=3;
	    // b is 20 to 35 inclusive, so the minimum lies inside the 0..55 plot.
	    bParam = rnd.nextInt(16) + 20;
	    cParam = bParam * bParam + 20;
	    // The vertical maximum is 1.5 times the value at 0, that is 1.5(b^2 + 20), truncated by
	    // the cast: 630 for b = 20 and 1867 for b = 35.
	    int yMax=(int)(1.5*y(xMin));
		getDiagram().setVerticalMaxText(String.valueOf(yMax)); 
		getDiagram().setGridByX(xMax);
		getDiagram().setGridByY(10);
		getDiagram().setHorizontalMaxText(String.valueOf(xMax));
		
		// The coordinate texts are written before the response values, so any caret event they
		// raise clears a response field before it is filled in, not after.
		getChooseDataLeftBorder().setText(String.valueOf(xMin));
		getChooseDataPoint().setText("1");
		getJTextFieldPoint0().setText("1");
		getJTextFieldLeftBorderY().setText(String.valueOf(y(xMin)));
		getJTextFieldPointY().setText(String.valueOf(y(1)));
		getChooseDataRightBorder().setText("?");
		getJTextFieldRightBorder0().setText("?");
		getJTextFieldRightBorderY().setText("");
	
		// Drawing is queued to run after the events already pending on the event thread. It is
		// skipped while the painter has no graphics context.
		EventQueue.invokeLater(new Runnable() { public void run() {
			Painter pntr = getDiagram().getPainter();
			pntr.setColor(Color.RED);
			if (pntr.getGc() != null) {
				pntr.drawOvalAtXY(xMin, y(xMin), 4, 4); 
				pntr.drawOvalAtXY(1, y(1), 3, 3); 
			}
		}});
	}

	private void nextStep() {
		int rb = 0, lb = 0, pnt = 0;
		// All three entries must be readable as ints; otherwise a dialog is shown and nothing is
		// counted.
		try {
			rb = getChooseDataRightBorder().getInt();
			lb = getChooseDataLeftBorder().getInt();
			pnt = getChooseDataPoint().getInt();
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(null, "Виправте помилки!", "Не можу прочитати дані",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Texts are compared, not numbers, so "01" against "1" counts as a change. After either an
		// accepted or a rejected step the fields hold the old texts, so a press without edits
		// scores nothing.
		if (getChooseDataRightBorder().getText().equals(oldRightBorder) && getChooseDataLeftBorder().getText().equals(oldLeftBorder) 
			      && getChooseDataPoint().getText().equals(oldPoint))	return;      // НАЖАЛИ ВТОРОЙ РАЗ ПОСЛЕ ПОПЫТКИ, БЕЗ ИЗМЕНЕИЙ

		// If no experiment position is ticked, the user is warned and no error is counted.
		if (!getJCheckBoxLeft().isSelected() && !getJCheckBoxRight().isSelected()) {  
			JOptionPane.showMessageDialog(null, "Визначтесь!", "Де проводити експеримент???",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// A step is accepted only if all three coordinates and both checkboxes match the expected
		// values exactly.
		if (lb == okLeftBorder && rb == okRightBorder && pnt == okPoint
				&& getJCheckBoxLeft().isSelected() == okLeftCheck
				&& getJCheckBoxRight().isSelected() == okRightCheck) {
			nAnswer++;
			// The accepted texts become both the restore point and the reference for repeat
			// presses.
			oldRightBorder = getChooseDataRightBorder().getText();
			oldLeftBorder = getChooseDataLeftBorder().getText();
			oldPoint = getChooseDataPoint().getText();
			oldPoint0 = getJTextFieldPoint0().getText();
			oldRightBorder0 = getJTextFieldRightBorder0().getText();
			// ВВОД КООРДИНАТ У
			getJTextFieldPointY().setText(String.valueOf(y(pnt)));
			getJTextFieldLeftBorderY().setText(String.valueOf(y(lb)));
			getJTextFieldRightBorderY().setText(String.valueOf(y(rb)));
			Painter pntr = getDiagram().getPainter();
			// Plots the three experiments in the painter's current colour.
			pntr.drawOvalAtXY(pnt, y(pnt), 3, 3);
			pntr.drawOvalAtXY(lb, y(lb), 3, 3);
			pntr.drawOvalAtXY(rb, y(rb), 3, 3);
			// The boxes are cleared, so the next step must be ticked afresh.
			getJCheckBoxLeft().setSelected(false);
			getJCheckBoxRight().setSelected(false);
			// Equal values at the point and the right border mean the symmetric parabola's minimum
			// lies between them, so they become the final borders, e.g. b = 25 with point 20 and
			// right border 30. The expected step values stay as they were.
			if (y(pnt) == y(rb)) { 
				okLBorder = pnt;
				okRBorder = rb;
			} else if (y(pnt) < y(rb)) {
				okLBorder = lb;
				okRBorder = rb;
			} else {
				okLeftBorder = pnt;
				okPoint = rb;
				okRightBorder = rb + TransParmFinder.nextFibo(rb - pnt);
			}
		} else {
			// Rejected: counts an error, puts the coordinate fields back to the last accepted
			// texts and recomputes the response values from them.
			nError++;
			getJTextFieldPoint0().setText(oldPoint0);
			getJTextFieldRightBorder0().setText(oldRightBorder0);
			getChooseDataLeftBorder().setText(oldLeftBorder);
			getChooseDataPoint().setText(oldPoint);
			getChooseDataRightBorder().setText(oldRightBorder);
			getJTextFieldLeftBorderY().setText(String.valueOf(y(Integer.parseInt(oldLeftBorder))));
			getJTextFieldRightBorderY().setText(String.valueOf(y(Integer.parseInt(oldRightBorder))));
			try {
			// A point text that cannot be parsed leaves its response blank.
			getJTextFieldPointY().setText(String.valueOf(y(Integer.parseInt(oldPoint))));
			} catch (Exception e1) {
				getJTextFieldPointY().setText("");
			}
			
			// The dialog title carries the running error count.
			JOptionPane.showMessageDialog(null, "Спробуйте ще раз", "Помилка" + String.valueOf(nError),
					JOptionPane.ERROR_MESSAGE);
		}
	}

}
