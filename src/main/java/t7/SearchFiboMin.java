/*
 * Runs a Swing exercise in which the user finds the minimum of a hidden integer parabola on an
 * interval by Fibonacci search, one narrowing step at a time, and then enters the optimum's
 * coordinate as the answer. createStartScreen draws a random interval and optimum and fills the
 * first row of fields. The button handler checks each step against the expected borders, point
 * offsets and checkbox choices kept in the ok* fields. It either accepts the step and works out
 * the next expected state, or counts an error and restores the last accepted texts from the old*
 * fields. Caret listeners keep the absolute coordinates and their offsets from the left border in
 * step while a field has focus, and getResult turns the step counts and the final answer into a
 * score.
 */
package t7;

import base.TestPanel;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;
import widgets.parmFinder.TransParmFinder;

/** Пошук мінімального значення функції відгуку (на відрізку) з використанням
 *  методу чисел Фібоначчі.
 */
public class SearchFiboMin extends TestPanel {
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private Diagram diagram = null;
	private ChooseData chooseData = null;
	private JLabel jLabel = null;
	/**
	 * Hidden x of the minimum; createStartScreen draws it from 4 to xMax - 5, so it lies at least
	 * four units inside the first interval.
	 */
	private int optimum = 0;
	/**
	 * Equals optimum * optimum + 20, which makes y(optimum) equal 20; it must be recomputed
	 * whenever optimum changes, or y stops being a parabola centred on the optimum.
	 */
	private int offset = 0;

	/**
	 * Coordinate texts of the last accepted step. The button compares the current texts with them
	 * to tell whether anything changed, and a rejected step writes them back.
	 */
	private String oldLeftBorder, oldLeftPoint, oldRightPoint, oldRightBorder;
	/**
	 * Offset texts of the last accepted step, written back together with the coordinates after a
	 * rejected step; the left border has none because its offset field stays at 0.
	 */
	private String oldLeftPoint0, oldRightPoint0, oldRightBorder0;

	/**
	 * Borders the next step must use to be accepted; they start as the whole interval and are
	 * narrowed after each accepted step.
	 */
	private int okLeftBorder, okRightBorder;
	/**
	 * Checkbox states the next step must have, meaning which inner points need a new experiment;
	 * both start true because the first step has no measured inner point.
	 */
	private boolean okLeftCheck = true, okRightCheck = true;

	/**
	 * Counts of accepted and rejected steps; getResult adds the final answer to local copies of
	 * them.
	 */
	private int nError, nAnswer;
	/**
	 * Absolute coordinates of the left border, left point, right point and right border, edited by
	 * the user.
	 */
	private ChooseData chooseDataLeftBorder = null;
	private ChooseData chooseDataRightBorder = null;
	private ChooseData chooseDataLeftPoint = null;
	private ChooseData chooseDataRightPoint = null;
	private JTextArea jTextArea1 = null;
	private JTextArea jTextArea11 = null;
	/**
	 * Read-only responses shown under each coordinate; a coordinate's caret listener blanks its
	 * response on every caret update.
	 */
	private JTextField jTextFieldLeftBorderY = null;
	private JTextField jTextFieldRightBorderY = null;
	private JTextField jTextFieldLeftPointY = null;
	private JTextField jTextFieldRightPointY = null;
	private JPanel jPanel1 = null;
	private JButton jButton1 = null;
	private JTextArea jTextArea111 = null;
	/**
	 * Offsets of each coordinate from the left border: the left border's stays 0, the right
	 * border's is computed, and typing a point's offset sets that point's absolute coordinate.
	 */
	private JTextField jTextFieldLeftBorder0 = null;
	private JTextField jTextFieldLeftPoint0 = null;
	private JTextField jTextFieldRightPoint0 = null;
	private JTextField jTextFieldRightBorder0 = null;
	private JTextArea jTextArea12 = null;
	/**
	 * Each box asks for an experiment at the point above it and is compared with okLeftCheck or
	 * okRightCheck.
	 */
	private JCheckBox jCheckBoxLeft = null;
	private JCheckBox jCheckBoxRight = null;
	private JLabel jLabel1 = null;

	/**
	 * This is the default constructor
	 */
	public SearchFiboMin() {
		super();
		setBounds(0, 0, 686, 450);
		
		setTimeFull(360);
		// Read after setBounds, so the stored normal size is 686 by 450.
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
		
		// Runs last; it builds the layout and then sets up the first task.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Two columns: a fixed 190-pixel one for the instructions, the answer label and the answer
		// field, and a stretching one for the diagram, caption, step panel and button. Rows 0 and
		// 4 take any extra height.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 190, 458, 0 };
		gridBagLayout.rowHeights = new int[] { 177, 17, 41, 18, 70, 30, 0 };
		gridBagLayout.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE };
		this.setLayout(gridBagLayout);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 5, 0, 5);
		// Spans grid rows 0 to 2, so the instructions sit beside the diagram, the caption and the
		// top of the step panel.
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
		gbc_jPanel1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jPanel1.insets = new Insets(0, 0, 5, 0);
		// The step panel spans grid rows 2 to 4, beside the instructions, the answer label and the
		// answer field.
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
		gbc_chooseData.anchor = GridBagConstraints.NORTH;
		gbc_chooseData.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseData.insets = new Insets(0, 5, 5, 0);
		gbc_chooseData.gridx = 0;
		gbc_chooseData.gridy = 4;
		this.add(getChooseData(), gbc_chooseData);
		GridBagConstraints gbc_jButton1 = new GridBagConstraints();
		gbc_jButton1.insets = new Insets(0, 0, 5, 0);
		gbc_jButton1.fill = GridBagConstraints.VERTICAL;
		gbc_jButton1.gridx = 1;
		gbc_jButton1.gridy = 5;
		this.add(getJButton1(), gbc_jButton1);

		// Called once every component is in place; it sets the random task and the diagram scale.
		createStartScreen();
	}

	/**
	 * Starts a task: the left border is 0, the right border is one of 13, 21, 34 or 55, and the
	 * optimum is drawn at random. It then sets the diagram's scale, resets the border and point
	 * fields and the old* texts, and points okLeftBorder and okRightBorder at the whole interval.
	 * For example, xMax 21 and optimum 9 give y(0) = 101 and y(21) = 164, so the vertical maximum
	 * is 164.
	 */
	protected void createStartScreen() {
		Random rnd = new Random();
		final int xMin = 0;
		int arMax[] = { 13, 21, 34, 55 };

		final int xMax = arMax[rnd.nextInt(arMax.length)];

		oldLeftBorder = String.valueOf(xMin);
		oldRightBorder = String.valueOf(xMax);
		// The '?' marks the points as not yet measured; if the first step is rejected, parsing '?'
		// fails and the point responses are blanked.
		oldLeftPoint = "?";
		oldRightPoint = "?";
		oldLeftPoint0 = "";
		oldRightPoint0 = "";
		oldRightBorder0 = oldRightBorder;

		okLeftBorder = xMin;
		okRightBorder = xMax;

		// nextInt(xMax - 8) yields 0 to xMax - 9, so the optimum lies between 4 and xMax - 5; with
		// xMax 13 that is 4 to 8.
		optimum = rnd.nextInt(xMax-8)+4;
		offset = optimum*optimum+20;
		
		// The parabola is convex, so its largest value on the interval is at one of the borders,
		// and the larger of the two becomes the diagram's vertical maximum.
		int yMax0 = y(xMin);
		int yMax = y(xMax);
		if (yMax0 > yMax) {
			yMax = yMax0;
		}
		getDiagram().setVerticalMaxText(String.valueOf(yMax));
		getDiagram().setGridByX(xMax);
		getDiagram().setGridByY(10);
		getDiagram().setHorizontalMaxText(String.valueOf(xMax));

		getChooseDataLeftBorder().setText(String.valueOf(xMin));
		getChooseDataRightBorder().setText(String.valueOf(xMax));

		// With the left border at 0, the right border's offset equals xMax.
		getJTextFieldRightBorder0().setText(String.valueOf(xMax));
		getJTextFieldLeftBorderY().setText(String.valueOf(y(xMin)));
		getJTextFieldRightBorderY().setText(String.valueOf(y(xMax)));
		getChooseDataLeftPoint().setText("?");
		getChooseDataRightPoint().setText("?");
		// Empty offsets make Integer.parseInt fail in the button handler, so every click reports
		// unreadable input until the user enters the first points.
		getJTextFieldLeftPoint0().setText("");
		getJTextFieldRightPoint0().setText("");
		getJTextFieldLeftPointY().setText("");
		getJTextFieldRightPointY().setText("");

		// Marks the two border measurements on the diagram after pending events have run, with
		// four concentric ovals of sizes 2 to 5 at each border; if the painter has no graphics
		// context yet, nothing is drawn.
		EventQueue.invokeLater(() -> {
			Painter pntr = getDiagram().getPainter();
			pntr.setColor(Color.RED);
			if (pntr.getGc() != null) {
				pntr.drawOvalAtXY(xMin, y(xMin), 5, 5);
				pntr.drawOvalAtXY(xMin, y(xMin), 3, 3);
				pntr.drawOvalAtXY(xMin, y(xMin), 2, 2);
				pntr.drawOvalAtXY(xMin, y(xMin), 4, 4);
				pntr.drawOvalAtXY(xMax, y(xMax), 3, 3);
				pntr.drawOvalAtXY(xMax, y(xMax), 2, 2);
				pntr.drawOvalAtXY(xMax, y(xMax), 5, 5);
				pntr.drawOvalAtXY(xMax, y(xMax), 4, 4);
			}
		});

	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Провести експеримент(експерименти) в точках");
			// Holds the whole step check: parse, detect a change, check the boxes, then accept or
			// reject.
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Every coordinate and offset must parse; any failure, such as an empty offset
					// field, shows one dialog and leaves the counters and the expected state
					// untouched.
					int rb=0, lb=0, rp=0, lp=0, rb0 = 0, lb0, rp0 = 0, lp0 = 0;
					try {
						rb = getChooseDataRightBorder().getInt();
						lb = getChooseDataLeftBorder().getInt();
						rp = getChooseDataRightPoint().getInt();
						lp = getChooseDataLeftPoint().getInt();
						rb0 = Integer.parseInt(getJTextFieldRightBorder0().getText());
						lb0 = Integer.parseInt(getJTextFieldLeftBorder0().getText());
						rp0 = Integer.parseInt(getJTextFieldRightPoint0().getText());
						lp0 = Integer.parseInt(getJTextFieldLeftPoint0().getText());
					} catch (Exception e1) {
						JOptionPane.showMessageDialog(null, "Виправте помилки!", "Не можу прочитати дані",
								JOptionPane.ERROR_MESSAGE);
						return;
					}

					// If the four coordinate texts still match the last accepted step, the click
					// does nothing and no step is counted.
					if (!(getChooseDataRightBorder().getText().equals(oldRightBorder)
							&& getChooseDataLeftBorder().getText().equals(oldLeftBorder)
							&& getChooseDataRightPoint().getText().equals(oldRightPoint)
							&& getChooseDataLeftPoint().getText().equals(oldLeftPoint))) {

						// A click with neither box ticked is refused without counting an error.
						if (!getJCheckBoxLeft().isSelected() &&
								!getJCheckBoxRight().isSelected()) {
							JOptionPane.showMessageDialog(null, "Визначтесь!",
									"Де проводити експеримент???", JOptionPane.ERROR_MESSAGE);
							return;
						}

						// Accepted only when the borders equal the expected ones, the right
						// point's offset equals TransParmFinder.predFibo of the interval length in
						// rb0, and the left point's offset equals predFibo of the right point's
						// offset. Both boxes must also match okLeftCheck and okRightCheck. The
						// points themselves are checked only through these offsets, which the
						// caret listeners keep in step with them.
						if (rb == okRightBorder && lb == okLeftBorder && rp0 == TransParmFinder.predFibo(rb0)
								&& lp0 == TransParmFinder.predFibo(rp0)
								&& getJCheckBoxLeft().isSelected() == okLeftCheck
								&& getJCheckBoxRight().isSelected() == okRightCheck
								) {
							// The current texts become the new restore point before any field is
							// changed.
							nAnswer++;
							oldRightBorder = getChooseDataRightBorder().getText();
							oldLeftBorder = getChooseDataLeftBorder().getText();
							oldRightPoint = getChooseDataRightPoint().getText();
							oldLeftPoint = getChooseDataLeftPoint().getText();
							// The offsets are saved before they are cleared below, so a later
							// rejected step can put them back.
							oldLeftPoint0 = getJTextFieldLeftPoint0().getText();
							oldRightPoint0 = getJTextFieldRightPoint0().getText();

							oldRightBorder0 = getJTextFieldRightBorder0().getText();
							getJTextFieldLeftPoint0().setText("");
							getJTextFieldRightPoint0().setText("");
							// Responses are computed from the submitted coordinates; the border
							// responses are refilled as well, because editing a border blanks its
							// response.
							getJTextFieldLeftPointY().setText(String.valueOf(y(lp)));
							getJTextFieldRightPointY().setText(String.valueOf(y(rp)));
							getJTextFieldLeftBorderY().setText(String.valueOf(y(lb)));
							getJTextFieldRightBorderY().setText(String.valueOf(y(rb)));

							Painter pntr = getDiagram().getPainter();

							// Marks all four measurements on the diagram.
							pntr.drawOvalAtXY(lp, y(lp), 4, 4);
							pntr.drawOvalAtXY(rp, y(rp), 4, 4);
							pntr.drawOvalAtXY(lb, y(lb), 4, 4);
							pntr.drawOvalAtXY(rb, y(rb), 4, 4);
							
							// The boxes are cleared, so the user has to choose again for the next
							// step.
							getJCheckBoxLeft().setSelected(false);
							getJCheckBoxRight().setSelected(false);
							// The next expected state comes from comparing responses on the
							// parabola. Equal point responses put the minimum between the points,
							// so they become the borders and both new points need experiments. If
							// the left point is lower, the interval shrinks to [lb, rp] and the
							// old left point is reused as the new right point, so only the left
							// box is expected. For example, borders 0 and 13 with optimum 6 and
							// points 5 and 8 give responses 21 and 24, and the next borders are 0
							// and 8.
							if(y(lp)==y(rp)) {
								okLeftBorder = lp;
								okRightBorder = rp;
								okRightCheck = true;
								okLeftCheck = true;
							} else if(y(lp)<y(rp)) {
								// A left point response equal to the left border's means the two
								// are symmetric about the optimum, so the interval becomes [lb,
								// lp] with no measured inner point, and both boxes are expected.
								if(y(lp)!=y(lb)) {
									okRightBorder = rp;
									okRightCheck = false;
									okLeftCheck = true;									
								} else {
									okLeftBorder = lb;
									okRightBorder = lp;									
									okRightCheck = true;
									okLeftCheck = true;
								}								
							} else
							{
								// Mirror case, where the right point is lower: the interval
								// becomes [lp, rb] with the old right point reused and only the
								// right box expected. If the right point's response equals the
								// right border's, the interval becomes [rp, rb] instead.
								if(y(rp)!=y(rb)) {
									okLeftBorder = lp;
									okRightCheck = true;
									okLeftCheck = false;
								} else {
									okLeftBorder = rp;
									okRightBorder = rb;
									okRightCheck = true;
									okLeftCheck = true;
								}
							}
							
						} else {
							// One error is counted, and every coordinate and offset is put back to
							// the last accepted step.
							nError++;
							getJTextFieldLeftPoint0().setText(oldLeftPoint0);
							getJTextFieldRightPoint0().setText(oldRightPoint0);
							getJTextFieldRightBorder0().setText(oldRightBorder0);
							// Coordinates are restored before the response fields, because each
							// coordinate's caret listener blanks its response on any caret update.
							getChooseDataLeftBorder().setText(oldLeftBorder);

							getChooseDataLeftPoint().setText(oldLeftPoint);
							getChooseDataRightPoint().setText(oldRightPoint);
							getChooseDataRightBorder().setText(oldRightBorder);

							getJTextFieldLeftBorderY().setText(String.valueOf(y(Integer.parseInt(oldLeftBorder))));
							getJTextFieldRightBorderY().setText(String.valueOf(y(Integer.parseInt(oldRightBorder))));

							// The points may still hold '?' from the start screen, which
							// Integer.parseInt rejects, so their responses are blanked instead.
							try {
								getJTextFieldLeftPointY().setText(String.valueOf(y(Integer.parseInt(oldLeftPoint))));
								getJTextFieldRightPointY().setText(String.valueOf(y(Integer.parseInt(oldRightPoint))));
							} catch (Exception ex) {
								getJTextFieldLeftPointY().setText("");
								getJTextFieldRightPointY().setText("");
							}

							// The running error count is appended to the dialog title.
							JOptionPane.showMessageDialog(null, "Спробуйте ще раз",
									"Помилка" + String.valueOf(nError), JOptionPane.ERROR_MESSAGE);
						}

					}
				}

			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jTextArea
	 * 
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
			// The last sentence matches the equal-response branch of the button: entering the same
			// point as left and right gives equal responses and an interval of one point.
			jTextArea.setText("Проведіть серію експериментів по визначенню координати розташування "
					+" мінімального значення функції відгуку у заданих границях за допомогою методу чисел Фібоначчі.\r\n "
					+ "Для границь області пошуку вводити абсолютні значення координат, а для точок посередині "
					+ "області можна вводити як абсолютні, так і відносні значення.\r\n"
					+ "Якщо залишається одна точка, ввести її як ліву і як праву");
		}
		return jTextArea;
	}

	/**
	 * This method initializes diagram
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setName("Інтегральна функція");
			// The initial scale of 12 is replaced by createStartScreen with the task's own right
			// border and maximum response.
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
	 * This method initializes chooseData
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			// Final answer field read by getResult; it starts at 0.
			chooseData.setText("0");
			chooseData.setTitle("Координата точки оптимуму");
		}
		return chooseData;
	}

	/**
	 * This method initializes chooseDataLeftBorder
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataLeftBorder() {
		if (chooseDataLeftBorder == null) {
			chooseDataLeftBorder = new ChooseData();
			chooseDataLeftBorder.setText("0");
			chooseDataLeftBorder.setTitle("Ліва границя");
			// Any caret move blanks this border's response. Only an edit made while the field has
			// focus clears the points and their offsets and recomputes the interval length. The
			// focus check stops programmatic setText calls, such as the restore after a rejected
			// step, from wiping the points that were just restored.
			chooseDataLeftBorder.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldLeftBorderY().setText("");
					if (chooseDataLeftBorder.isFocusOwner()) {
						getChooseDataLeftPoint().setText("");
						getChooseDataRightPoint().setText("");
						getJTextFieldLeftPoint0().setText("");
						getJTextFieldRightPoint0().setText("");
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xr = getChooseDataRightBorder().getInt();
							// For example, borders 3 and 13 give an offset of 10; a half-typed
							// number leaves the previous offset in place.
							getJTextFieldRightBorder0().setText(String.valueOf(xr - x0));
						} catch (Exception e1) {
							// incomplete input is ignored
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
			chooseDataRightBorder.setTitle("Права границя");
			chooseDataRightBorder.setText("0");
			chooseDataRightBorder.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldRightBorderY().setText("");
					// Same rule as the left border's listener, so the right border's offset keeps
					// holding right minus left after either border is edited.
					if (chooseDataRightBorder.isFocusOwner()) {
						getChooseDataLeftPoint().setText("");
						getChooseDataRightPoint().setText("");
						getJTextFieldLeftPoint0().setText("");
						getJTextFieldRightPoint0().setText("");
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xr = getChooseDataRightBorder().getInt();
							getJTextFieldRightBorder0().setText(String.valueOf(xr - x0));
						} catch (Exception e1) {
							// incomplete input is ignored
						}
					}

				}
			});
		}
		return chooseDataRightBorder;
	}

	/**
	 * This method initializes chooseDataLeftPoint
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataLeftPoint() {
		if (chooseDataLeftPoint == null) {
			chooseDataLeftPoint = new ChooseData();
			chooseDataLeftPoint.setTitle("Точка ліворуч");
			chooseDataLeftPoint.setText("0");
			chooseDataLeftPoint.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
				}
			});
			// While the user types the left point, its offset from the left border follows it. For
			// example, border 3 and point 8 give offset 5. An unreadable value blanks the offset,
			// and the button then reports the input as unreadable.
			chooseDataLeftPoint.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldLeftPointY().setText("");
					if (chooseDataLeftPoint.isFocusOwner()) {
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xl = getChooseDataLeftPoint().getInt();
							getJTextFieldLeftPoint0().setText(String.valueOf(xl - x0));
						} catch (Exception e1) {
							getJTextFieldLeftPoint0().setText("");
						}
					}
				}
			});
		}
		return chooseDataLeftPoint;
	}

	/**
	 * This method initializes chooseDataRightPoint
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataRightPoint() {
		if (chooseDataRightPoint == null) {
			chooseDataRightPoint = new ChooseData();
			chooseDataRightPoint.setTitle("Точка  праворуч");
			chooseDataRightPoint.setText("0");
			chooseDataRightPoint.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getJTextFieldRightPointY().setText("");
					// Same as the left point, so border 3 and right point 11 give offset 8.
					if (chooseDataRightPoint.isFocusOwner()) {
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xr = getChooseDataRightPoint().getInt();
							getJTextFieldRightPoint0().setText(String.valueOf(xr - x0));

						} catch (Exception e1) {
							getJTextFieldRightPoint0().setText("");
						}
					}
				}
			});

		}
		return chooseDataRightPoint;
	}

	/**
	 * This method initializes jTextArea1
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setLineWrap(true);
			jTextArea1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jTextArea1.setBackground(new Color(238, 238, 238));
			// Row label for the absolute coordinates.
			jTextArea1.setText(" Координати\n      точок,\n  абсолютні");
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
			jTextFieldLeftBorderY.setBackground(new Color(238, 238, 238));
			jTextFieldLeftBorderY.setText("0");
			// Response fields are only written by the code, never typed into.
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
			jTextFieldRightBorderY.setBackground(new Color(238, 238, 238));
			jTextFieldRightBorderY.setText("0");
			jTextFieldRightBorderY.setEditable(false);
			jTextFieldRightBorderY.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextFieldRightBorderY;
	}

	/**
	 * This method initializes jTextFieldLeftPointY
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldLeftPointY() {
		if (jTextFieldLeftPointY == null) {
			jTextFieldLeftPointY = new JTextField();
			jTextFieldLeftPointY.setBackground(new Color(238, 238, 238));
			jTextFieldLeftPointY.setText("0");
			jTextFieldLeftPointY.setEditable(false);
			jTextFieldLeftPointY.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextFieldLeftPointY;
	}

	/**
	 * This method initializes jTextFieldRightPointY
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldRightPointY() {
		if (jTextFieldRightPointY == null) {
			jTextFieldRightPointY = new JTextField();
			jTextFieldRightPointY.setBackground(new Color(238, 238, 238));
			jTextFieldRightPointY.setText("0");
			jTextFieldRightPointY.setEditable(false);
			jTextFieldRightPointY.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextFieldRightPointY;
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
			GridBagLayout gbl_jPanel1 = new GridBagLayout();
			// A label column, then the left border, left point, right point and right border, in
			// that order. The rows hold absolute coordinates, offsets, responses and the
			// checkboxes. The checkboxes sit under the two points, so each one requests the
			// experiment at the point above it.
			gbl_jPanel1.columnWidths = new int[] { 75, 92, 92, 92, 92, 0 };
			gbl_jPanel1.rowHeights = new int[] { 50, 28, 28, 32, 0 };
			gbl_jPanel1.columnWeights = new double[] { 1.0, 1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE };
			gbl_jPanel1.rowWeights = new double[] { 1.0, 1.0, 0.0, 1.0, Double.MIN_VALUE };
			jPanel1.setLayout(gbl_jPanel1);
			GridBagConstraints gbc_jTextArea1 = new GridBagConstraints();
			gbc_jTextArea1.fill = GridBagConstraints.BOTH;
			gbc_jTextArea1.insets = new Insets(3, 0, 5, 5);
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
			GridBagConstraints gbc_jTextArea111 = new GridBagConstraints();
			gbc_jTextArea111.fill = GridBagConstraints.BOTH;
			gbc_jTextArea111.insets = new Insets(5, 0, 5, 5);
			gbc_jTextArea111.gridx = 0;
			gbc_jTextArea111.gridy = 1;
			jPanel1.add(getJTextArea111(), gbc_jTextArea111);
			GridBagConstraints gbc_jTextFieldLeftBorder0 = new GridBagConstraints();
			gbc_jTextFieldLeftBorder0.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldLeftBorder0.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldLeftBorder0.gridx = 1;
			gbc_jTextFieldLeftBorder0.gridy = 1;
			jPanel1.add(getJTextFieldLeftBorder0(), gbc_jTextFieldLeftBorder0);
			GridBagConstraints gbc_jTextFieldLeftPoint0 = new GridBagConstraints();
			gbc_jTextFieldLeftPoint0.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldLeftPoint0.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldLeftPoint0.gridx = 2;
			gbc_jTextFieldLeftPoint0.gridy = 1;
			jPanel1.add(getJTextFieldLeftPoint0(), gbc_jTextFieldLeftPoint0);
			GridBagConstraints gbc_jTextFieldRightPoint0 = new GridBagConstraints();
			gbc_jTextFieldRightPoint0.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldRightPoint0.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldRightPoint0.gridx = 3;
			gbc_jTextFieldRightPoint0.gridy = 1;
			jPanel1.add(getJTextFieldRightPoint0(), gbc_jTextFieldRightPoint0);
			GridBagConstraints gbc_jTextFieldRightBorder0 = new GridBagConstraints();
			gbc_jTextFieldRightBorder0.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldRightBorder0.insets = new Insets(0, 0, 5, 0);
			gbc_jTextFieldRightBorder0.gridx = 4;
			gbc_jTextFieldRightBorder0.gridy = 1;
			jPanel1.add(getJTextFieldRightBorder0(), gbc_jTextFieldRightBorder0);
			GridBagConstraints gbc_jTextArea11 = new GridBagConstraints();
			gbc_jTextArea11.fill = GridBagConstraints.BOTH;
			gbc_jTextArea11.insets = new Insets(3, 0, 5, 5);
			gbc_jTextArea11.gridx = 0;
			gbc_jTextArea11.gridy = 2;
			jPanel1.add(getJTextArea11(), gbc_jTextArea11);
			GridBagConstraints gbc_jTextFieldLeftBorderY = new GridBagConstraints();
			gbc_jTextFieldLeftBorderY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldLeftBorderY.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldLeftBorderY.gridx = 1;
			gbc_jTextFieldLeftBorderY.gridy = 2;
			jPanel1.add(getJTextFieldLeftBorderY(), gbc_jTextFieldLeftBorderY);
			GridBagConstraints gbc_jTextFieldLeftPointY = new GridBagConstraints();
			gbc_jTextFieldLeftPointY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldLeftPointY.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldLeftPointY.gridx = 2;
			gbc_jTextFieldLeftPointY.gridy = 2;
			jPanel1.add(getJTextFieldLeftPointY(), gbc_jTextFieldLeftPointY);
			GridBagConstraints gbc_jTextFieldRightPointY = new GridBagConstraints();
			gbc_jTextFieldRightPointY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldRightPointY.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldRightPointY.gridx = 3;
			gbc_jTextFieldRightPointY.gridy = 2;
			jPanel1.add(getJTextFieldRightPointY(), gbc_jTextFieldRightPointY);
			GridBagConstraints gbc_jTextFieldRightBorderY = new GridBagConstraints();
			gbc_jTextFieldRightBorderY.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldRightBorderY.insets = new Insets(0, 0, 5, 0);
			gbc_jTextFieldRightBorderY.gridx = 4;
			gbc_jTextFieldRightBorderY.gridy = 2;
			jPanel1.add(getJTextFieldRightBorderY(), gbc_jTextFieldRightBorderY);
			GridBagConstraints gbc_jTextArea12 = new GridBagConstraints();
			gbc_jTextArea12.fill = GridBagConstraints.BOTH;
			gbc_jTextArea12.insets = new Insets(0, 0, 0, 5);
			gbc_jTextArea12.gridwidth = 2;
			gbc_jTextArea12.gridx = 0;
			gbc_jTextArea12.gridy = 3;
			jPanel1.add(getJTextArea12(), gbc_jTextArea12);
			GridBagConstraints gbc_jCheckBoxLeft = new GridBagConstraints();
			gbc_jCheckBoxLeft.fill = GridBagConstraints.HORIZONTAL;
			gbc_jCheckBoxLeft.insets = new Insets(0, 0, 0, 5);
			gbc_jCheckBoxLeft.gridx = 2;
			gbc_jCheckBoxLeft.gridy = 3;
			jPanel1.add(getJCheckBoxLeft(), gbc_jCheckBoxLeft);
			GridBagConstraints gbc_jCheckBoxRight = new GridBagConstraints();
			gbc_jCheckBoxRight.fill = GridBagConstraints.HORIZONTAL;
			gbc_jCheckBoxRight.insets = new Insets(0, 0, 0, 5);
			gbc_jCheckBoxRight.gridx = 3;
			gbc_jCheckBoxRight.gridy = 3;
			jPanel1.add(getJCheckBoxRight(), gbc_jCheckBoxRight);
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
			// Disabled and never written by the code below, so the left border's offset stays 0;
			// the button still requires it to parse.
			jTextFieldLeftBorder0.setEnabled(false);
			jTextFieldLeftBorder0.setEditable(false);
			jTextFieldLeftBorder0.setText("0");
			jTextFieldLeftBorder0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldLeftBorder0.setBackground(new Color(238, 238, 238));
		}
		return jTextFieldLeftBorder0;
	}

	/**
	 * This method initializes jTextFieldLeftPoint0
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldLeftPoint0() {
		if (jTextFieldLeftPoint0 == null) {
			jTextFieldLeftPoint0 = new JTextField();
			jTextFieldLeftPoint0.setText("");
			jTextFieldLeftPoint0.setEditable(true);
			jTextFieldLeftPoint0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldLeftPoint0.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			jTextFieldLeftPoint0.setBackground(new Color(238, 238, 238));
			// Typing an offset sets the absolute left point to left border plus offset, so border
			// 3 and offset 5 give point 8. This listener and the point's own listener act only on
			// a focused field, so they do not keep rewriting each other. Unreadable input leaves
			// the point as it was.
			jTextFieldLeftPoint0.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (jTextFieldLeftPoint0.isFocusOwner()) {
						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int x = Integer.parseInt(getJTextFieldLeftPoint0().getText());
							getChooseDataLeftPoint().setText(String.valueOf(x0 + x));
						} catch (Exception e1) {
						}
					}
				}
			});
		}
		return jTextFieldLeftPoint0;
	}

	/**
	 * This method initializes jTextFieldRightPoint0
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldRightPoint0() {
		if (jTextFieldRightPoint0 == null) {
			jTextFieldRightPoint0 = new JTextField();
			jTextFieldRightPoint0.setText("");
			jTextFieldRightPoint0.setEditable(true);
			jTextFieldRightPoint0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldRightPoint0.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			jTextFieldRightPoint0.setBackground(new Color(238, 238, 238));
			jTextFieldRightPoint0.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Same as the left offset: the right point becomes left border plus the typed
					// offset.
					if (jTextFieldRightPoint0.isFocusOwner()) {

						try {
							int x0 = getChooseDataLeftBorder().getInt();
							int xr = Integer.parseInt(getJTextFieldRightPoint0().getText());
							getChooseDataRightPoint().setText(String.valueOf(x0 + xr));
						} catch (Exception e1) {
						}
					}
				}
			});
		}
		return jTextFieldRightPoint0;
	}

	/**
	 * This method initializes jTextFieldRightBorder0
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldRightBorder0() {
		if (jTextFieldRightBorder0 == null) {
			jTextFieldRightBorder0 = new JTextField();
			jTextFieldRightBorder0.setText("0");
			// Written only by the border listeners, the start screen and the restore path; the
			// button takes it as the interval length passed to predFibo.
			jTextFieldRightBorder0.setEditable(false);
			jTextFieldRightBorder0.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldRightBorder0.setBackground(new Color(238, 238, 238));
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
			jTextArea12.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jTextArea12.setText("Позначте, у яких точках\n проводити експеримент");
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
		}
		return jCheckBoxRight;
	}

	@Override
	public double getResult() {
		// Scores the final answer. An unreadable answer returns -1. Otherwise the answer counts as
		// one more correct or wrong result, and the score is answers / (answers + errors).
		int response = -1;
		double result = 0;
		try {
			response = getChooseData().getInt();
		} catch (Exception e2) {
			return -1;
		}

		// The answer is counted in local copies, so every call gives the same score.
		int answers = nAnswer, errors = nError;
		if (response == optimum) {
			answers++;
		} else {
			errors++;
		}

		// With 3 accepted steps, 1 error and a correct answer, the score is 4 / 5 = 0.8; the
		// counted answer makes the denominator at least 1.
		result = ((double) answers) / (answers + errors);

		return result;
	}

	/* (non-Javadoc)
	 * @see base.TestPanel#hideButton()
	 */
	@Override
	public void hideButton() {
		// Disables the button and makes the coordinate, offset, response and answer fields
		// read-only, so no further step can be submitted.
		getJButton1().setEnabled(false);
		getChooseData().setEditable(false);
		getChooseDataLeftBorder().setEditable(false);
		getChooseDataLeftPoint().setEditable(false);
		getChooseDataRightBorder().setEditable(false);
		getChooseDataRightPoint().setEditable(false);
		getJTextFieldLeftBorderY().setEditable(false);
		getJTextFieldLeftPointY().setEditable(false);
		getJTextFieldLeftPoint0().setEditable(false);
		getJTextFieldRightBorderY().setEditable(false);
		getJTextFieldRightPointY().setEditable(false);
		getJTextFieldRightPoint0().setEditable(false);
		
	}
	
	// (x - optimum)^2 + 20
	private int y(int x) {
		// With offset = optimum² + 20 this is (x - optimum)² + 20; for example, optimum 6 gives
		// y(8) = 8 * (8 - 12) + 56 = 24. Two x values give equal responses only when they are the
		// same distance from the optimum, and the button's equality branches rely on this.
		return x * (x - 2 * optimum)+offset;
	}
}
