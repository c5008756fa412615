/*
 * Builds a quiz on the inverse-function method. createQuestion shows a value r between 0.1 and
 * 0.9, picks one of six distributions from the rnd package and stores rnd2.basicNext(r) as the
 * expected answer. The diagram plots rnd2.probability over 0..20 as the integral function the
 * student reads. It is redrawn on mouse clicks, and on resize after a delay on a separate thread.
 * getResult accepts a typed value within 0.4 of the expected answer. rnd2 is shared by question
 * creation and drawing, so it must be set before any redraw runs.
 */
package t2;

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
import java.text.DecimalFormat;
import java.util.Random;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import rnd.Discret;
import rnd.Linear;
import rnd.RandomGenerators;
import rnd.Triangular;
import rnd.Uniform;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;

public class ReversFunkNumber extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private double result;
	private Diagram diagram = null;
	/**
	 * The value basicNext produced for the shown r; getResult measures the reply against it.
	 */
	private double rightResponse;
	private ChooseData chooseData = null;
	private JTextArea jTextArea1 = null;
	private JTextField jTextField = null;
	/**
	 * Distribution chosen by createQuestion and read by redraw; it stays null until createQuestion
	 * runs.
	 */
	private RandomGenerators rnd2 = null;

	/**
	 * This is the default constructor
	 */
	public ReversFunkNumber() {
		super();
		this.setBounds(0, 0, 468, 410);
        normWwidth=getBounds().width;
        normHeight=getBounds().height;
		// initialize runs createQuestion, so rnd2 is set before the resize listener below can
		// trigger a redraw.
		initialize();
        addComponentListener(new ComponentAdapter(){      
    		public void componentResized(ComponentEvent e) {
    			lasyReDraw();
    		}
        });
	}

	/**
	 * Every resize event starts its own thread. An interrupted sleep only prints the trace;
	 * clear() and redraw() still run afterwards, together and one thread at a time.
	 */
	protected void lasyReDraw() {
		// перерисовка диаграммы с задержкой после изменения размера
		new Thread(() ->
		{
			try {
				// Repaint is only queued here; the drawing below starts 200 ms after it.
				repaint();
				Thread.sleep(200);
			} catch (InterruptedException e1) {					e1.printStackTrace();			}
			// Inside the lambda, this is the panel itself. This block and the synchronized redraw
			// therefore share one lock, and a click-triggered redraw cannot interleave with the
			// clear-and-redraw pair.
			synchronized (this) {
   				diagram.clear();
				redraw();
			}
		}
		).start();		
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
			jTextArea.setText("Нижче наведено число, що рівномірно розподілено "
					+ "у діапазоні 0..1");
		}
		return jTextArea;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagLayout gbl_this = new GridBagLayout();
		// Only the middle column and the diagram row have weight, so extra width goes to column 1
		// and extra height to the diagram.
		gbl_this.columnWidths = new int[] { 134, 112, 138, 0 };
		gbl_this.rowHeights = new int[] { 19, 20, 38, 215, 48, 0 };
		gbl_this.columnWeights = new double[] { 0.0, 1.0, 0.0, Double.MIN_VALUE };
		gbl_this.rowWeights = new double[] { 0.0, 0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE };
		this.setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 5);
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_jTextField = new GridBagConstraints();
		gbc_jTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextField.insets = new Insets(5, 5, 5, 5);
		gbc_jTextField.gridx = 1;
		gbc_jTextField.gridy = 1;
		add(getJTextField(), gbc_jTextField);
		GridBagConstraints gbc_jTextArea1 = new GridBagConstraints();
		gbc_jTextArea1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextArea1.insets = new Insets(5, 5, 5, 5);
		gbc_jTextArea1.gridwidth = 3;
		gbc_jTextArea1.gridx = 0;
		gbc_jTextArea1.gridy = 2;
		add(getJTextArea1(), gbc_jTextArea1);
		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(5, 5, 5, 5);
		gbc_diagram.gridwidth = 3;
		gbc_diagram.gridx = 0;
		gbc_diagram.gridy = 3;
		add(getDiagram(), gbc_diagram);
		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseData.insets = new Insets(5, 15, 5, 15);
		gbc_chooseData.gridx = 1;
		gbc_chooseData.gridy = 4;
		add(getChooseData(), gbc_chooseData);
		createQuestion();
	}	

	private void createQuestion() {
		Random rnd1 = new Random();
		// nextInt(9) gives 0..8, so r runs from 0.1 to 0.9 in steps of 0.1. The field shows r
		// rounded to one decimal (3*0.1 displays as 0.3), while basicNext gets the unrounded
		// double.
		double r = (1 + rnd1.nextInt(9)) * 0.1;
		DecimalFormat dcf = new DecimalFormat("0.0");
		getJTextField().setText(dcf.format(r));
		// v is 0..5 and each value matches exactly one branch below, so rnd2 is always assigned
		// before basicNext is called. Every number passed to the constructors lies in 0..20, the x
		// range that redraw plots.
		int v = rnd1.nextInt(6);
		if (v == 0) {
			rnd2 = new Uniform(5, 15);
		}
		if (v == 1) {
			double[] x = { 2, 6, 10, 14, 18 };
			// These weights sum to 1.00.
			double[] p = { 0.15, 0.25, 0.15, 0.27, 0.18 };
			rnd2 = new Discret(x, p);
		}
		if (v == 2) {
			double[] x = { 0, 4, 10, 16, 20 };
			// The p values rise from 0 to 1 as x goes from 0 to 20.
			double[] p = { 0, 0.2, 0.3, 0.9, 1 };
			rnd2 = new Linear(x, p);
		}
		if (v == 3) {
			rnd2 = new Triangular(0, 10, 20);
		}
		if (v == 4) {
			rnd2 = new Triangular(0, 18, 20);
		}
		if (v == 5) {
			rnd2 = new Triangular(0, 0, 20);
		}
		rightResponse = rnd2.basicNext(r);
	}

	/**
	 * This method initializes diagram
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			// Clicks call redraw without clearing first, so the curve is drawn again over the
			// existing one.
			diagram.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					redraw();
				}
			});
			// Axis maxima match the range redraw covers: x up to 20 and probability up to 1.
			diagram.setHorizontalMaxText("20");
			diagram.setVerticalMaxText("1");
			diagram.setGridByX(20);
			diagram.setGridByY(10);
	        diagram.setTitleText("Інтегральна функція");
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
			chooseData.setText("0.0");
			chooseData.setColumns(10);
			chooseData.setHorizontalAlignment(SwingConstants.CENTER);
			chooseData.setFont(new Font("Dialog", Font.BOLD, 12));
			chooseData.setTitle("Відповідь");
		}
		return chooseData;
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
			jTextArea1.setText("Використовуючи це число і метод оберненої функції "
							+  "отримайте число, що буде відповідати закону " 
							+ ", заданому інтегральною функцією");			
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
			jTextField.setPreferredSize(new Dimension(20, 20));
			jTextField.setMinimumSize(new Dimension(20, 20));
			jTextField.setEditable(false);
			jTextField.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextField.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextField;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see base.TestPanel#getResult()
	 */
	public double getResult() {
		result = 0.0;
		double reply;
		try {
			reply = getChooseData().getDouble();
		} catch (Exception e) {
			// Unparsable input scores -1.
			return -1;
		}
		// The 0.4 tolerance is inclusive, with no partial credit. With an expected 10.0, a reply
		// of 10.3 scores 1 and 10.5 scores 0.
		if (Math.abs(reply - rightResponse) <= 0.4) {
			result = 1;
		}
			return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see base.TestPanel#hideButton()
	 */
	public void hideButton() {
		getChooseData().setEditable(false);
	}
	
	/**
	 * Draws a polyline of 1001 points from a pen placed at (0,0). i from 0 to 1000 maps to x =
	 * 20*i/1000, so the steps are 0.02 and the last point is exactly x = 20, each paired with
	 * rnd2.probability(x).
	 */
	protected synchronized void  redraw(){
		Painter p=getDiagram().getPainter();		
		p.setColor(Color.magenta);
		int n=1000;
		p.placeToXY(0,0);
		for(int i=0;i<=n;i++){
			double x=20.*i/n;
			p.drawToXY((float)x,(float)rnd2.probability(x));			
		}
	}
}
