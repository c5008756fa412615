/*
 * Builds a quiz panel that plots the cumulative distribution function of one randomly picked
 * generator and lists seven distribution names as radio buttons. The constructor lays out a
 * question label, a diagram and a scrolling button list, then shuffles the buttons and picks the
 * hidden answer. Resizing the panel or clicking the diagram schedules a delayed redraw of the
 * curve. getResult scores the chosen button as 1 or 0, and hideButton freezes the answers.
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
import javax.swing.SwingUtilities;

import rnd.Discret;
import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.RandomGenerators;
import rnd.Triangular;
import rnd.Uniform;

import widgets.Diagram;
import widgets.Painter;

public class GuessIntFunk extends TestPanel {
	/**
	 * Ties a radio button's caption to the generator whose curve it names, so the caption doubles
	 * as the answer's identity.
	 */
	class Rbh extends JRadioButton {
		private RandomGenerators r;
		private Rbh(String s, RandomGenerators r) {
			super(s); this.r = r;
		}
		public RandomGenerators getRnd() { return r; }
	}
	/**
	 * Seven candidate answers; createQuestion reorders this array in place, and one element
	 * becomes selectedRBH, the curve that is drawn.
	 */
	private Rbh mas[] = {
			new Rbh("Нормальний", new Norm(1.0, 0.2)),
			new Rbh("Ерланга", new Erlang(1.0, 2)),
			new Rbh("Експоненційний", new Negexp(1.0)),
			new Rbh("Трикутний", new Triangular(1.0, 3.8, 4)),
			new Rbh("Рівномірний", new Uniform(0.5, 2.0)),
			new Rbh("Дискретний", new Discret(new double[]{1, 2, 3, 4}, new double[]{0.2, 0.3, 0.4, 0.1})),
			new Rbh("Довільний", new Linear(new double[]{0, 1, 2, 3, 4}, new double[]{0, 0.3, 0.4, 0.8, 1.0}))
	};
	private static final long serialVersionUID = 1L;
	protected JTextArea jTextArea = null;
	private double result;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	private ButtonGroup btgr = new ButtonGroup();
	protected Diagram diagram = null;
	/**
	 * Set once in createQuestion and then read by reDraw for plotting and by getResult for
	 * scoring.
	 */
	protected Rbh selectedRBH;

	public GuessIntFunk() {
		super();
		setBounds(0, 0, 428, 290);
		// Stores the starting size in the inherited fields as the panel's base dimensions.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent arg0) {
				lasyReDraw();
			}
		});
	}

	private void initialize() {
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[]{228, 152, 0};
		gbl_this.rowHeights = new int[]{19, 190, 0};
		gbl_this.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 10, 5, 10);
		gbc_jTextArea.gridwidth = 2;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(0, 0, 0, 5);
		gbc_diagram.gridx = 0;
		gbc_diagram.gridy = 1;
		add(getDiagram(), gbc_diagram);
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.insets = new Insets(0, 5, 0, 10);
		gbc_jScrollPane.gridx = 1;
		gbc_jScrollPane.gridy = 1;
		add(getJScrollPane(), gbc_jScrollPane);
		// Must follow getJScrollPane above, because createQuestion adds buttons straight to the
		// jPanel field, which that call creates.
		createQuestion();
	}

	private void createQuestion() {
		Random rnd = new Random();
		// shuffle the answer order by random swaps
		for (int i = 0; i < 5 + rnd.nextInt(10); i++) {
			int i1 = rnd.nextInt(mas.length);
			int i2 = rnd.nextInt(mas.length);
			Rbh t = mas[i1];
			mas[i1] = mas[i2];
			mas[i2] = t;
		}
		// Picked after shuffling, so the correct button's position in the list is random too.
		selectedRBH = mas[rnd.nextInt(mas.length)];
		for (int i = 0; i < mas.length; i++) {
			// Adding every button to one ButtonGroup lets at most one answer be selected at a
			// time.
			btgr.add(mas[i]);
			jPanel.add(mas[i], null);
		}
	}

	private void lasyReDraw() {
		// Each resize or diagram click starts its own thread, which waits 200 ms and then redraws
		// off the Swing event thread; reDraw is synchronized, so overlapping requests draw one
		// after another.
		new Thread(() -> {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			reDraw();
		}).start();
	}

	protected synchronized void reDraw() {
		try {
			getDiagram().setVerticalMaxText("1.2");
			// The horizontal range runs 0.33 past the generator's max(); if max() returned 2.0,
			// the axis would end at 2.33.
			double max = selectedRBH.getRnd().max() + 0.33;
			getDiagram().setHorizontalMaxText(String.valueOf(max));
			getDiagram().getPainter().setColor(Color.magenta);
			// Draws 1001 sample points; with max 2.33 the step is 2.33 / 1000 = 0.00233.
			int n = 1000;
			Painter p = getDiagram().getPainter();
			p.setPenSize(3f);
			// Starting the pen at the origin makes the first segment run from (0, 0) to the
			// curve's value at x = 0.
			p.placeToXY(0f, 0f);
			for (int i = 0; i <= n; i++) {
				double x = max * i / n;
				p.drawToXY((float) x, (float) selectedRBH.getRnd().probability(x));
			}
		} catch (Exception e) {

		}
	}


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
			jTextArea.setText("Який розподіл відповідає інтегральній функціі?");
		}
		return jTextArea;
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// BoxLayout needs its target panel; the inner getJPanel call returns the field just
			// assigned above and does not recurse further.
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

	protected Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent arg0) {
					lasyReDraw();
				}
			});
			diagram.setGridByY(6);
			diagram.setName("Інтегральна функція");
			diagram.setTitleText("Інтегральна функція");
		}
		return diagram;
	}


	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GuessIntFunk application = new GuessIntFunk();
				application.setVisible(true);
			}
		});
	}

	/**
	 * Returns 1 only when the selected button matches the hidden answer, otherwise 0, including
	 * when nothing is selected.
	 */
	public double getResult() {
		result = 0;
		for (int j = 0; j < mas.length; j++)
			if ((mas[j].isSelected()) && (mas[j].getText().equals(selectedRBH.getText()))) {
				result = 1;
				break;
			}
		return result;
	}

	/**
	 * Disables every answer button, so the selection can no longer change after this call.
	 */
	public void hideButton() {
		for (Rbh el : mas)
			el.setEnabled(false);
	}
}
