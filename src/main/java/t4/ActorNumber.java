/*
 * Swing quiz panel that shows a randomly chosen actor diagram and scores two integer answers
 * against it. The constructor fixes a 500×320 reference size, then initialize lays out the
 * question text, the image label and two ChooseData inputs, and finally calls createQuestion.
 * createQuestion picks one Frm entry from masF into schema and loads its image. getResult later
 * compares the inputs with that schema, so it needs createQuestion to have run first. hideButton
 * locks both inputs.
 */
package t4;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import widgets.ChooseData;

public class ActorNumber extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private JLabel jLabel = new JLabel();
	private Frm schema=null;

	/**
	 * This is the default constructor
	 */
	public ActorNumber() {
		super();
		setBounds(0,0,500,320);
		// Record the starting bounds in the inherited normWwidth and normHeight fields before any
		// children are added.
		normWwidth=getBounds().width;
		normHeight=getBounds().height;
		initialize();
	}
	/**
	 * This method initializes jTextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea() {
		// Built on the first call and reused, so every later call returns the one area that
		// initialize added to the layout.
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			// Read-only, word-wrapped text on a grey background, so it shows as a block of
			// question text rather than an input.
			jTextArea.setEditable(false);
			jTextArea.setText("        Диспетчер активізувався, коли значення модельного часу дорівнювало 5.\n                Який із акторів буде активізований диспетчером?\n                Яке значення модельного часу буде після цього?\n                       (Номер вводити без букви 'А')");	
		}
		return jTextArea;
	}
	/**
	 * Pairs a classpath image path with the expected actor number and model time for that picture.
	 */
	private class Frm {
		private int number;  // правильний номер актора
		private int time;    // правильне значення модельного часу
		private String fileName; 
		private Frm(String fileName,int number,int time)
		{ this.number=number;
		  this.time=time;
		  this.fileName=fileName;
		}
	}
	/**
	 * Scoring uses number and time from each entry, never the file name; the name Actor<number>_<time>
	 * states both.
	 */
	private Frm[] masF={  // таблиця рисунків
			new Frm("/t4/gif/Actor1_9.GIF",1,9),
			new Frm("/t4/gif/Actor3_17.GIF",3,17),
			new Frm("/t4/gif/Actor3_8.GIF",3,8),
			new Frm("/t4/gif/Actor4_5.GIF",4,5),
			new Frm("/t4/gif/Actor5_5.GIF",5,5),
			new Frm("/t4/gif/Actor6_5.GIF",6,5),
			new Frm("/t4/gif/Actor8_5.GIF",8,5),
			new Frm("/t4/gif/Actor9_10.GIF",9,10),
			new Frm("/t4/gif/Actor9_5.GIF",9,5)
	};
	private ChooseData chooseData = null;
	private ChooseData chooseData1 = null;

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Three columns and three rows of content; the trailing 0 size and Double.MIN_VALUE weight
		// are the GridBagLayout form for an extra filler slot. Row 2 has weight 0, so the input
		// row keeps its 51-pixel height while rows 0 and 1 share any extra space.
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] {216, 0, 235, 0};
		gbl_this.rowHeights = new int[] {68, 150, 51, 0};
		gbl_this.columnWeights = new double[] {1.0, 1.0, 1.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[] {1.0, 1.0, 0.0, Double.MIN_VALUE};
		setLayout(gbl_this);
		
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextArea.anchor = GridBagConstraints.NORTH;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 0);
		// Spans all three columns across the top row.
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		// The image fills the whole middle row in both directions.
		gbc_jLabel.fill = GridBagConstraints.BOTH;
		gbc_jLabel.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel.gridwidth = 3;
		gbc_jLabel.gridx = 0;
		gbc_jLabel.gridy = 1;
		add(jLabel, gbc_jLabel);
		
		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.anchor = GridBagConstraints.NORTH;
		gbc_chooseData.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseData.insets = new Insets(5, 5, 0, 5);
		// The two inputs sit in columns 0 and 2, leaving column 1 empty between them.
		gbc_chooseData.gridx = 0;
		gbc_chooseData.gridy = 2;
		add(getChooseData(), gbc_chooseData);
		
		GridBagConstraints gbc_chooseData1 = new GridBagConstraints();
		gbc_chooseData1.anchor = GridBagConstraints.SOUTH;
		gbc_chooseData1.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseData1.insets = new Insets(5, 5, 0, 0);
		gbc_chooseData1.gridx = 2;
		gbc_chooseData1.gridy = 2;
		add(getChooseData1(), gbc_chooseData1);
		// Runs last, so schema and the image are set after the components exist.
		createQuestion();
	}
	private void createQuestion() {
		Random rnd=new Random();
		// вибираэмо рисунок, на основі якого генеруэмо завдання
		schema=masF[rnd.nextInt(masF.length)];
		String fileName=schema.fileName;
		// The leading slash makes the path absolute on the classpath rather than relative to
		// package t4.
		jLabel.setIcon(new ImageIcon(getClass().getResource(fileName)));				
	}
	/**
	 * This method initializes chooseData	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setTitle("Номер актора");
			// Both inputs start at 0, which scores as wrong for every masF entry, since no entry
			// has number or time 0.
			chooseData.setText("0");
		}
		return chooseData;
	}
	/**
	 * This method initializes chooseData1	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseData1() {
		if (chooseData1 == null) {
			chooseData1 = new ChooseData();
			chooseData1.setTitle("Модельний час");
			chooseData1.setText("0");
		}
		return chooseData1;
	}

	public static void main(String[] args) {
		ActorNumber ts=new ActorNumber();
		ts.setVisible(true);
	}

	private JPanel getJContentPane() {
		return this;
	}

	/**
	 * Each matching field is worth 0.5, giving 0, 0.5 or 1. With schema Actor3_8 (3,8), answers 3
	 * and 5 give 0.5. Any exception thrown while reading or comparing returns -1 instead of a
	 * score.
	 */
	@Override
	public double getResult() {
		try { 
			// повертаемо результат			
			int reply_number=getChooseData().getInt();
			int reply_time=getChooseData1().getInt();
			double result;
			if(schema.number==reply_number)result=0.5; else result=0;
			if(schema.time==reply_time)result+=0.5;
			return result;
		} catch (Exception e) { 
			return -1;	
		}
	}
	
	/**
	 * Makes both inputs read-only; getResult still reads their current values.
	 */
	@Override
	public void hideButton() {
		 getChooseData().setEditable(false);
		 getChooseData1().setEditable(false);
	}

}
