/*
 * Builds a test panel in which the student reads a cumulative distribution curve and types the
 * probability that a random value falls in a stated interval. The constructor runs initialize,
 * which lays out the question text, the diagram and the answer field and then calls
 * createQuestion. createQuestion picks a random distribution and interval, appends the interval
 * text and stores the expected probability. Resizing the panel or clicking the diagram starts a
 * delayed background redraw of the chosen distribution. getResult compares the typed answer with
 * the stored probability and returns 1, 0 or -1.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.Randomable;
import rnd.Uniform;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;

public class CalcIntFunk extends TestPanel {

	private static final long serialVersionUID = 1L;

	private JTextArea jTextArea = null;
	private double result;
	private Diagram diagram = null;
	private RBH selectedRBH;
	private QVT seleQVT;
	private ChooseData chooseData = null;
	private double rightResponse;

	private class RBH extends JRadioButton{
		private Randomable r;

		private RBH(String s, Randomable r) {
			super(s);
			this.r = r;
		}

	}

	/**
	 * Each entry pairs a label with a distribution; createQuestion picks one of the five at
	 * random, and redDraw plots its r. The Linear entry is given x points 0 to 6 whose values rise
	 * from 0 to 1.
	 */
	private RBH[] mas = new RBH[]{
			new RBH("Нормальний", new Norm(3, 0.6)),
			new RBH("Ерланга", new Erlang(2, 2)),
			new RBH("Ексоненційний", new Negexp(2)),
			new RBH("Рівномірний", new Uniform(0,6)),
			new RBH("Довільний", new Linear(new double[] { 0, 1, 2, 3, 4, 5, 6 }, new double[] { 0., 0.2, 0.3, 0.5, 0.6, 0.9, 1. }))
	};
	
	public CalcIntFunk() {
		super();
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				onReDraw();
			}
		});
		setSize(new Dimension(402, 388));
		// The size set on the line above is copied into the inherited normWwidth and normHeight
		// fields before the components are laid out.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
	}

	
	private class QVT{
		private String text;
		private int from, to;
		private QVT(String txt, int from, int to){
			this.text = txt;
			this.from = from;
			this.to = to;
		}
	}
	
	/**
	 * Each entry holds the text appended to the question and the bounds passed to
	 * probability(from, to). Open-ended wordings use 0 or 7 as a bound, the ends of the plotted
	 * range, so "менше 2" becomes probability(0, 2).
	 */
	private QVT[] qvt = new QVT[] {
		new QVT("від 1 до 3", 1,3),
		new QVT("від 2 до 4", 2,4),	
		new QVT("від 0 до 3", 0,3),	
		new QVT("від 3 до 5", 3,5),	
		new QVT("від 4 до 6", 4,6),	
		new QVT("менше 3", 0,3),	
		new QVT("більше 3", 3,7),	
		new QVT("менше 2", 0,2),	
		new QVT("більше 4", 4,7),	
		new QVT("від 0 до 3", 0,3)	
	};
	
	
	/**
	 * The method must run after getJTextArea has created the text area, which is why initialize
	 * calls it last. A new Random is made on each call.
	 */
	private void createQuestion(){
		Random rnd = new Random();
		this.selectedRBH = mas[rnd.nextInt(mas.length)];
		this.seleQVT = qvt[rnd.nextInt(qvt.length)];
		jTextArea.append(this.seleQVT.text);
		// The expected answer is computed up front and kept in rightResponse until getResult compares
		// it.
		this.rightResponse = this.selectedRBH.r.probability(seleQVT.from, seleQVT.to);
	}
	
	
	private void initialize() {

		GridBagLayout gbl_this = new GridBagLayout();
		// Each component spans both columns through gridwidth 2. Only row 1, the diagram, has a
		// non-zero row weight, so any extra height goes to the diagram.
		gbl_this.columnWidths = new int[] {360, 360, 0};
		gbl_this.rowHeights = new int[] {33, 178, 48, 0};
		gbl_this.columnWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};		
		
		this.setLayout(gbl_this);
		
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.gridwidth = 2;
		gbc_jTextArea.anchor = GridBagConstraints.WEST;
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 5);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		this.add(getJTextArea(), gbc_jTextArea);  

		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.gridwidth = 2;
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(5, 5, 5, 5);
		gbc_diagram.gridx = 0;
		gbc_diagram.gridy = 1;
		this.add(getDiagram(), gbc_diagram);

		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.insets = new Insets(5, 5, 5, 5);
		gbc_chooseData.gridwidth = 2;
		gbc_chooseData.gridx = 0;
		gbc_chooseData.gridy = 2;
		this.add(getChooseData(), gbc_chooseData);

		createQuestion();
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
			jTextArea.setText("      Оцініть за допомогою інтегральної функції імовірність того, що випадкова величина х може отримати значення ");
		}
		return jTextArea;
	}


	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					onReDraw();
				}
			});
			diagram.setTitleText("Інтегральна функція");
			diagram.setGridByY(10);
			diagram.setVerticalMaxText("1");
			diagram.setGridByX(7);
			diagram.setHorizontalMaxText("7");
		}
		return diagram;
	}


	/**
	 * Each call starts its own thread that waits 400 ms and then draws. Because redDraw is
	 * synchronized, overlapping calls draw one after another. If the sleep is interrupted, the
	 * trace is printed and the drawing still goes ahead.
	 */
	protected void onReDraw() {
		Thread th = new Thread(()->{
			try {
				Thread.sleep(400);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			redDraw();
		});
		th.start();
	}
	
	
	private ChooseData getChooseData() {
	    if (chooseData == null) {
	      chooseData = new ChooseData();
	      // The answer field starts with 0.05 already filled in.
	      chooseData.setText("0.05");
	      chooseData.setMinimumSize(new Dimension(160, 46));
	      chooseData.setPreferredSize(new Dimension(160, 46));
	      chooseData.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
	      chooseData.setTitle("Відповідь");
	    }
	    return chooseData;
	  }
	

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				CalcIntFunk application = new CalcIntFunk();
				application.setVisible(true);
			}
		});
	}


	@Override
	public double getResult() {
		// -1 is returned only when getDouble throws. In that case an error dialog is shown and
		// result is left unchanged.
		boolean badInput = false;
		double reply = -1;
		try {
			reply = getChooseData().getDouble();
		} catch (Exception e2) {
			badInput = true;
			JOptionPane.showMessageDialog(this, "Помилка введення даних");
		}
		if (!badInput) {
			// critery difference
			result = 0;
			// An answer is accepted when it lies strictly within 0.1 of the expected value. For an
			// expected 0.45, a reply of 0.5 differs by 0.05 and scores 1, while a reply of 0.6
			// differs by 0.15 and scores 0.
			if (Math.abs(rightResponse - reply) < 0.1){
				result = 1;
			}
			return result;
		}
		return -1;
	}


	/**
	 * Disables every button in mas.
	 */
	@Override
	public void hideButton() {
		for (RBH el : mas) {
			el.setEnabled(false);
		}
	}
	
	
	private synchronized void redDraw(){
		try{
			// The pen starts at (0,0) and draws 100 segments at x = 7*i/100, so x runs from 0 to
			// 6.93. For i = 50, x = 3.5 and the curve goes to (3.5, probability(3.5)). Any
			// exception stops the drawing without a report.
			double pr = 0, x = 0, xMax = 7;
			Painter pnt = getDiagram().getPainter();
			pnt.setColor(Color.magenta);
			pnt.placeToXY(0,0);
			int cou = 100;
			for (int i = 0; i < cou; i++) {
				x = xMax * i / cou;
				pr = selectedRBH.r.probability(x);
				pnt.drawToXY((float)x, (float)pr);
			}
		}catch (Exception e) {
		}
	}

}
