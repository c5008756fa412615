/*
 * Quiz panel that plots a curve from a randomly chosen random-number generator and asks which kind
 * of function it resembles. The constructor sizes the panel and calls initialize. initialize lays
 * out the question text, the diagram and a scrolling column of answer buttons, shuffles the
 * answers in, and picks variant, subVariant and selectedRndGener. Each later redraw reads those
 * three fields to decide what to plot. getResult counts the answer as right when the chosen
 * button's rightCheck equals variant, and hideButton locks the buttons.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import rnd.Discret;
import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.RandomGenerators;
import rnd.Uniform;

import widgets.Diagram;
import widgets.Painter;

public class Funk2 extends TestPanel {

	private static final long serialVersionUID = 1L;

	private JTextArea jTextArea = null;

	private double result;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * All answer buttons join this group, so at most one of them can be selected at a time.
	 */
	private ButtonGroup btgr = new ButtonGroup();
	private Diagram diagram = null;
	/**
	 * variant is 1 to 3 and is chosen in selectRndGener. It decides both how redraw plots and
	 * which answer is right; subVariant (1 or 2) matters only when variant is 3.
	 */
	private int variant;
	private int subVariant;
	private Random rnd = new Random();
	private RandomGenerators selectedRndGener = null;
	
	/**
	 * This is the default constructor
	 */
	public Funk2() {
		
		
		this.setBounds(0, 0, 500, 400);
		// The starting size is copied into the inherited normWwidth and normHeight right after
		// setBounds, so they hold 500 by 400.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
		// Every resize schedules a new drawing through callRedraw, so the curve is redrawn at the
		// new size.
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				callRedraw();
			}
			
		});

	}

	protected void callRedraw() {
		// Each resize or diagram click starts its own thread, which waits 200 ms and then calls
		// redraw outside the event thread; redraw is synchronized, so overlapping requests draw
		// one after another.
		new Thread(() -> {
						try {
							Thread.sleep(200);
						} catch (InterruptedException e1) {
							
							e1.printStackTrace();
						}
						redraw();
		}).start();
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
			jTextArea.setText("             На що схожа функція, графік якої зображено на діаграмі?");
		}
		return jTextArea;
	}



	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			// Clicking the diagram redraws it. For subVariant 2 this also picks a new scale
			// factor, because kff is drawn afresh on each redraw.
			diagram.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					callRedraw();
				}
			});
			diagram.setGridByY(6);
			diagram.setTitleText("Що за функція");
		}
		return diagram;
	}

	/**
	 * Generators for variant 1. Variant 3 picks only from the first three entries
	 * (rnd.nextInt(3)), so the Norm and Linear entries appear only in variant 1.
	 */
	private RandomGenerators masGen1[] = {new Erlang(2, 3), new Negexp(2), 
										  new Uniform(1, 4), new Norm(2.5, 0.5),
										  new Linear(new double[] {0, 1, 2, 3, 4}, new double[] {0, 0.3, 0.4, 0.8, 1}),
										  };
	/**
	 * Discrete generators over the values 1 to 4 with the listed weights. They are used by variant
	 * 2 and by some variant 3 picks.
	 */
	private RandomGenerators masGen2[] = {new Discret(new double[] {1,2,3,4}, new double[] {0.2, 0.3, 0.4, 0.1}),
										  new Discret(new double[] {1,2,3,4}, new double[] {0.1, 0.6, 0.2, 0.1}),
										  new Discret(new double[] {1,2,3,4}, new double[] {0.5, 0.3, 0.1, 0.1}),
											};

	/**
	 * Answer button that carries the number of the variant it answers correctly. Because variant
	 * is always 1 to 3, the two options with rightCheck 0 can never be correct.
	 */
	private class TRB extends JRadioButton {
		private int rightCheck;
		TRB(String s, int n) {
			rightCheck = n;
			setText(s);
			
		}
		
	}
	/**
	 * Variant 1 is answered by the density option, variant 2 by the discrete distribution option
	 * and variant 3 by the last option.
	 */
	private TRB mas[] = {
			new TRB("Інтегральна функція для безперервної випадкової величини", 0),
			new TRB("Інтегральна функція для дискретної випадкової величини", 0),
			new TRB("Функція щільності ймовірностей для безперервної випадкової величини", 1),
			new TRB("Функція розподілення ймовірностей для дискретної випадкової величини", 2),
			new TRB("Щось інше", 3),
			};

	
	/**
	 * Clears the diagram and plots 1000 points over x from 0 to 5 with a 3-pixel pen starting at
	 * the origin. x steps by 5 / 1000 = 0.005.
	 */
	protected synchronized void redraw() {
		getDiagram().setGridByY(5);
		getDiagram().getPainter().setColor(Color.magenta);
		getDiagram().clear();
		int n = 1000;
		Painter p = getDiagram().getPainter();
		p.setPenSize(3);
		p.placeToXY(0,0);
		try {
			if (variant == 1 || variant == 2) {
				// Norm and Discret curves get a vertical label of 1.0; all others get 0.5.
				if(selectedRndGener instanceof Norm||selectedRndGener instanceof Discret)
					getDiagram().setVerticalMaxText(String.valueOf(1.0));
				else getDiagram().setVerticalMaxText(String.valueOf(0.5));
				double max = 5;
				getDiagram().setHorizontalMaxText(String.valueOf(max));
				
				double oldX = 0, oldPr = 0, y = 0;
				
				for (int i = 1; i <= n; i++) {
					double x = max * i / n;
					double pr = selectedRndGener.probability(x);
					if (selectedRndGener instanceof rnd.Discret) {
						// The extra division by 200 cancels the division by the 0.005 step: (pr -
						// oldPr) / 0.005 / 200 = pr - oldPr. So a jump of 0.3 in probability
						// between neighbouring x plots at height 0.3.
						y = (pr - oldPr) / (x - oldX) / 200;
					}else {
						// For the other generators y is the slope of probability(x) between two
						// neighbouring points, a finite-difference derivative.
						y = (pr - oldPr) / (x - oldX);
					}
					p.drawToXY((float)x, (float) y);
					// The previous x and probability are kept so the next step can take its
					// difference. oldX starts at 0, so the first step spans 0 to 0.005.
					oldX = x;
					oldPr = pr;
				}
			}
			if (variant == 3) {
				// subVariant 1 plots probability itself, bent by yrt, on a 6-line grid with a 1.2
				// label. The loop starts at i = 0, so the curve begins at x = 0.
				if (subVariant == 1) {
					getDiagram().setVerticalMaxText(String.valueOf(1.2));
					double max = 5;
					getDiagram().setHorizontalMaxText(String.valueOf(max));
					getDiagram().setGridByY(6);
					getDiagram().clear();
					for (int i = 0; i <= n; i++) {
						double x = max * i / n;
						double y = selectedRndGener.probability(x) + yrt(x);
							p.drawToXY((float)x, (float) y);
					}
					
				}
				if (subVariant == 2) {
					// kff is one of 80, 90, 100, 110 or 120. The slope is scaled by it, and the
					// vertical label shows the same value.
					int kff = (rnd.nextInt(5) + 4) * 10 + 40;
					getDiagram().setVerticalMaxText(String.valueOf(kff));
					double max = 5;
					getDiagram().setHorizontalMaxText(String.valueOf(max));
					
					double oldX = 0, oldPr = 0, y = 0;
					for (int i = 1; i <= n; i++) {
						double x = max * i / n;
						double pr = selectedRndGener.probability(x);
						if (selectedRndGener instanceof rnd.Discret) {
							y = (pr - oldPr) / (x - oldX) / 200;
						}else {
							y = (pr - oldPr) / (x - oldX);
						}
						// This is the same difference curve as in variants 1 and 2, stretched
						// vertically by kff.
						y *= kff;
						p.drawToXY((float)x, (float) y);
						oldX = x;
						oldPr = pr;
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Three rows: the question text at fixed height, then the diagram and the answer list,
		// which share any extra height equally (row weights 1.0).
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 350, 0 };
		gridBagLayout.rowHeights = new int[] {19, 20, 120, 0};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 1.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(0, 0, 5, 0);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		
		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(5, 5, 5, 0);
		gbc_diagram.gridx = 0;
		gbc_diagram.gridy = 1;
		add(getDiagram(), gbc_diagram);
		
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.insets = new Insets(5, 5, 0, 0);
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.gridx = 0;
		gbc_jScrollPane.gridy = 2;
		// getJScrollPane creates jPanel through getJPanel, and createAnswer then fills jPanel
		// directly. The scroll pane must therefore be added before createAnswer runs.
		add(getJScrollPane(), gbc_jScrollPane);
		createAnswer();
		// The variant and the generator are picked after the answers are built. Nothing is drawn
		// until a redraw is requested.
		selectedRndGener = selectRndGener();
	}

	/**
	 * Swaps random pairs of answers a random number of times so the option order changes from run
	 * to run. It then adds the answers in that order to the button group and to the vertical
	 * panel.
	 */
	private void createAnswer() {
		for (int i = 0; i < 5 + rnd.nextInt(10); i++) {
			int index1 = rnd.nextInt(mas.length);
			int index2 = rnd.nextInt(mas.length);
			TRB t = mas[index1];
			mas[index1] = mas[index2];
			mas[index2] = t;
		}
		
		for (int i = 0; i < mas.length; i++) {
			btgr.add(mas[i]);
			jPanel.add(mas[i], null);
		}
		
	}

	private RandomGenerators selectRndGener() {
		RandomGenerators rg = null;
		// variant is 1, 2 or 3, each with equal chance.
		variant = rnd.nextInt(3) + 1;
		if (variant == 1) {
			rg = masGen1[rnd.nextInt(masGen1.length)];
		}

		if (variant == 2) {

			rg = masGen2[rnd.nextInt(masGen2.length)];
		}
		
		if (variant == 3) {
			// In variant 3 both subVariants pick the generator the same way; only redraw treats
			// them differently.
			subVariant = rnd.nextInt(2) + 1;

			if (subVariant == 1) {
				if (rnd.nextInt() % 2 == 1) {
					rg = masGen1[rnd.nextInt(3)];
				} else {
					rg = masGen2[rnd.nextInt(masGen2.length)];
				}
			}
			if (subVariant == 2) {
				if (rnd.nextInt() % 2 == 1) {
					rg = masGen1[rnd.nextInt(3)];
				} else {
					rg = masGen2[rnd.nextInt(masGen2.length)];
				}
			}
		}
		return rg;
	}


	/**
	 * This method initializes jPanel
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// The BoxLayout is given the panel itself. jPanel is already assigned at this point,
			// so the inner getJPanel call returns it instead of recursing.
			jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
		}
		return jPanel;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	@Override
	public double getResult() {
		// Returns 1 if a selected button's rightCheck equals variant and 0 otherwise, including
		// when no button is selected.
		result = 0;
		for (int j = 0; j < mas.length; j++) {
			if (mas[j].isSelected()) {
				if (mas[j].rightCheck == variant) {
					result = 1;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public void hideButton() {
		// Disables every answer button so the choice can no longer change.
		for (TRB el : mas) {
			el.setEnabled(false);
		}
		
	}

	// Distortion added to the plotted function between x = 2 and x = 4
	private double yrt(double x) {
		// Zero outside (2, 4). The result falls linearly to -0.4 at x = 3, then rises back: x =
		// 2.5 gives -0.2, and x = 3.5 gives 0.4 * 0.5 - 0.4 = -0.2.
		double k=0.4;
		if (x > 2 && x < 3) return -k*(x-2);
		if (x >= 3 && x < 4) return  k*(x-3) - k;
		return 0;
	}	
	
}
