/*
 * Builds a question panel on a single-channel queue: the service and arrival rates are drawn at
 * random, and the user enters the load factor and three queue probabilities. initialize lays out
 * the labels and four input fields, then createQuestion rewrites the two rate labels and sets the
 * shared fields w and d. getResult derives every expected value from w alone and awards a quarter
 * point per matching field, colouring wrong fields red. hideButton makes all four fields
 * read-only.
 */
package t5;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import widgets.ChooseData;

public class QueuePrbblt extends TestPanel {

	private static final long serialVersionUID = 1L;
	private ChooseData chooseDataNoQueue = null;
	private JLabel jLabel = null;
	private JTextArea jTextArea = null;
	private ChooseData chooseDataW = null;
	private ChooseData chooseDataQmore1 = null;
	/**
	 * Load factor drawn in createQuestion from 0.5 to 0.9; it is the only input to the expected
	 * answers in getResult.
	 */
	private double w;
	/**
	 * Service rate drawn in createQuestion; it is used only there, for the label text and the
	 * arrival rate.
	 */
	private int d;
	private JLabel jLabel1 = null;
	private ChooseData chooseDataQ1 = null;
	private JLabel jLabel2 = null;

	/**
	 * This is the default constructor
	 */
	public QueuePrbblt() {
		super();
		setBounds(0, 0, 521, 229);
		
		// The base class receives the bounds just set as its reference width and height, so
		// setBounds must come first.
		setTimeFull(210);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagLayout gbl_this = new GridBagLayout();
		// Both columns carry equal weight, so extra width is split between the left and right
		// input fields; no row grows vertically.
		gbl_this.columnWidths = new int[] {176, 184, 0};
		gbl_this.rowHeights = new int[] {16, 16, 16, 37, 48, 48, 0};
		gbl_this.columnWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		this.setLayout(gbl_this);
		jLabel2 = new JLabel();
		jLabel2.setText("Маємо одноканальну однофазну марківську СМО");
		jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
		gbc_jLabel2.fill = GridBagConstraints.BOTH;
		gbc_jLabel2.insets = new Insets(5, 5, 5, 0);
		gbc_jLabel2.gridwidth = 2;
		gbc_jLabel2.gridx = 0;
		gbc_jLabel2.gridy = 0;
		add(jLabel2, gbc_jLabel2);
		jLabel = new JLabel();
		jLabel.setHorizontalAlignment(SwingConstants.LEFT);
		// Placeholder text: createQuestion replaces this label and jLabel1 at the end of
		// initialize.
		jLabel.setText("Інтенсивність потоку клієнтів на обслуговувння становить 5 клієнтів/годину");
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		gbc_jLabel.anchor = GridBagConstraints.WEST;
		gbc_jLabel.fill = GridBagConstraints.VERTICAL;
		gbc_jLabel.insets = new Insets(0, 5, 5, 0);
		gbc_jLabel.gridwidth = 2;
		gbc_jLabel.gridx = 0;
		gbc_jLabel.gridy = 1;
		add(jLabel, gbc_jLabel);
		jLabel1 = new JLabel();
		jLabel1.setText("Інтенсивність обслуговування клієнтів становить 10 клієнтів/годину");
		jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.fill = GridBagConstraints.BOTH;
		gbc_jLabel1.insets = new Insets(0, 5, 5, 0);
		gbc_jLabel1.gridwidth = 2;
		gbc_jLabel1.gridx = 0;
		gbc_jLabel1.gridy = 2;
		add(jLabel1, gbc_jLabel1);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(0, 5, 5, 0);
		gbc_jTextArea.gridwidth = 2;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 3;
		add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_chooseDataW = new GridBagConstraints();
		gbc_chooseDataW.insets = new Insets(0, 5, 5, 5);
		gbc_chooseDataW.gridx = 0;
		gbc_chooseDataW.gridy = 4;
		add(getChooseDataW(), gbc_chooseDataW);
		GridBagConstraints gbc_chooseDataNoQueue = new GridBagConstraints();
		gbc_chooseDataNoQueue.insets = new Insets(0, 0, 5, 0);
		gbc_chooseDataNoQueue.gridx = 1;
		gbc_chooseDataNoQueue.gridy = 4;
		add(getChooseDataNoQueue(), gbc_chooseDataNoQueue);
		GridBagConstraints gbc_chooseDataQ1 = new GridBagConstraints();
		gbc_chooseDataQ1.insets = new Insets(0, 5, 0, 5);
		gbc_chooseDataQ1.gridx = 0;
		gbc_chooseDataQ1.gridy = 5;
		add(getChooseDataQ1(), gbc_chooseDataQ1);
		GridBagConstraints gbc_chooseDataQmore1 = new GridBagConstraints();
		gbc_chooseDataQmore1.gridx = 1;
		gbc_chooseDataQmore1.gridy = 5;
		add(getChooseDataQmore1(), gbc_chooseDataQmore1);
		
		// Must run after jLabel and jLabel1 are created, because it sets their text through those
		// fields.
		createQuestion();
	}
	
	private void createQuestion(){
		int[] rates = {10, 20, 30};
		double[] loads = {0.5, 0.6, 0.7, 0.8, 0.9};
		Random random = new Random();
		// The service rate and the load are drawn independently, giving 3 * 5 = 15 possible
		// questions.
		d = rates[random.nextInt(rates.length)];
		String text = "Інтенсивність обслуговування клієнтів становить " + String.valueOf(d) +  " клієнтів за годину";
		jLabel1.setText(text);
		
		w = loads[random.nextInt(loads.length)];
		// The arrival rate is w * d truncated to an int; e.g. d = 10 and w = 0.5 give 5 clients
		// per hour.
		int arrivals = (int) (w * d);
		text = "Інтенсивність потоку клієнтів на обслуговувння становить " + String.valueOf(arrivals) + " клієнтів за годину";
		jLabel.setText(text);
	}
	/**
	 * This method initializes chooseDataQ1	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataQ1() {
		if (chooseDataQ1 == null) {
			chooseDataQ1 = new ChooseData();
			// Same minimum and preferred size as the other three inputs, so the two-by-two answer
			// grid keeps even cells.
			chooseDataQ1.setMinimumSize(new Dimension(200, 46));
			chooseDataQ1.setPreferredSize(new Dimension(200, 46));
			chooseDataQ1.setColumns(22);
			chooseDataQ1.setTitle("Ймовірність черги розміром 1");
			chooseDataQ1.setText("0.00");
			chooseDataQ1.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataQ1;
	}
	/**
	 * This method initializes chooseDataNoQueue	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataNoQueue() {
		if (chooseDataNoQueue == null) {
			chooseDataNoQueue = new ChooseData();
			chooseDataNoQueue.setMinimumSize(new Dimension(200, 46));
			chooseDataNoQueue.setPreferredSize(new Dimension(200, 46));
			chooseDataNoQueue.setColumns(22);
			chooseDataNoQueue.setHorizontalAlignment(SwingConstants.CENTER);
			chooseDataNoQueue.setText("0.00");
			chooseDataNoQueue.setTitle(" Ймовірність відсутності черги");
		}
		return chooseDataNoQueue;
	}
	
	@Override
	public double getResult() {
		double responseNoQueue = -1;
		double responseW = -1; 
		double responseQmore1 = -1; 
		double responseQ1 = -1; 
		double result = 0;
		
		// Expected values depend only on w. With w = 0.5, noQueue = 1 - 0.25 = 0.75, q1 = 0.5 *
		// 0.25 = 0.125, and qMore1 = 1 - 0.75 - 0.125 = 0.125, which equals w cubed in general.
		double noQueue = 1 - w*w;
		double q1 = (1-w)*w*w;
		double qMore1 = 1 - noQueue - q1;
		
		
		// All four fields are read before any is scored; if one cannot be read, -1 is returned and
		// no field is coloured.
		try{
			responseNoQueue = getChooseDataNoQueue().getDouble();
			responseW = getChooseDataW().getDouble();
			responseQmore1 = getChooseDataQmore1().getDouble();
			responseQ1 = getChooseDataQ1().getDouble();
		} catch (Exception e) {
			return -1;
		}
		
		// The load factor and the no-queue answer use an absolute tolerance of 0.05. Each correct
		// field adds 0.25, so the score runs from 0 to 1 in quarter steps.
		if(Math.abs(responseW - w) < 0.05){
			result += 0.25;
		} else {
			getChooseDataW().setForeground(Color.RED);
		}
		
		if(Math.abs(responseNoQueue - noQueue) < 0.05){
			result += 0.25;
		} else {
			getChooseDataNoQueue().setForeground(Color.RED);
		}
		
		// These two use a relative 10% tolerance because their values are small: with w = 0.9, q1
		// = 0.081, so an answer must lie within 0.0081 of it. Since w is at least 0.5, q1 and
		// qMore1 are never zero here.
		if(Math.abs(responseQ1 - q1)/q1 < 0.1){
			result += 0.25;
		} else {
			getChooseDataQ1().setForeground(Color.RED);
		}
		
		if(Math.abs(responseQmore1 - qMore1)/qMore1 < 0.1){
			result += 0.25;
		} else {
			getChooseDataQmore1().setForeground(Color.RED);
		}

		return result;
	}

	/**
	 * This method initializes jTextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setText("Визначте коефіцієнт завантаження системи, ймовірність відсутності черги у системі, ймовірність появи черги довжиною 1 та ймовірість черги більшої за 1");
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
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataW() {
		if (chooseDataW == null) {
			chooseDataW = new ChooseData();
			chooseDataW.setMinimumSize(new Dimension(200, 46));
			chooseDataW.setPreferredSize(new Dimension(200, 46));
			chooseDataW.setColumns(22);
			chooseDataW.setTitle("Коеф.завантаження");
			chooseDataW.setText("0.00");
			chooseDataW.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataW;
	}
	/**
	 * This method initializes chooseDataQmore1	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataQmore1() {
		if (chooseDataQmore1 == null) {
			chooseDataQmore1 = new ChooseData();
			chooseDataQmore1.setMinimumSize(new Dimension(200, 46));
			chooseDataQmore1.setPreferredSize(new Dimension(200, 46));
			chooseDataQmore1.setColumns(22);
			chooseDataQmore1.setTitle("Ймовірність черги більшої 1");
			chooseDataQmore1.setText("0.00");
			chooseDataQmore1.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataQmore1;
	}

	@Override
	public void hideButton() {
		// This panel has no button of its own; the override only makes the four answer fields
		// read-only.
		getChooseDataW().setEditable(false);
		getChooseDataQmore1().setEditable(false);
		getChooseDataQ1().setEditable(false);
		getChooseDataNoQueue().setEditable(false);
	}

}
