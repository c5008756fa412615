/*
 * Builds a quiz panel on a congruential sequence modulo 8. createQuestion draws an odd increment
 * and a multiplier and runs m[i+1] = (m[i]*multiplier + increment) % 8 from 0. It shows the first
 * three terms in the label and keeps the fourth as nextNumber. The student types the increment,
 * the multiplier and the next term into three ChooseData fields. getResult compares them with the
 * stored values, colours wrong fields red and scores 0.15, 0.4 and 0.45 in a chain. The
 * constructor must run initialize, which calls createQuestion before the label text is read from
 * strBuf.
 */
package t2;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import widgets.ChooseData;

public class Amkm extends TestPanel {

	private static final long serialVersionUID = 1L;
	private ChooseData chooseData = null;
	/**
	 * Score of the last getResult call; each call resets it to 0 before adding points.
	 */
	protected double result;
	private JLabel jLabel = null;
	private JTextArea jTextArea = null;
	private ChooseData chooseDataA = null;
	private ChooseData chooseDataB = null;
	/**
	 * multiplier and increment are the coefficients drawn for the current question, and nextNumber
	 * is the fourth term; getResult compares the three answers against these values.
	 */
	private int multiplier;
	private int increment;
	private int nextNumber;
	/**
	 * Holds the shown terms and is rebuilt on every createQuestion pass; it stays null until
	 * initialize calls createQuestion.
	 */
	private StringBuffer strBuf;
	private Random rnd = new Random();
	
	/**
	 * This is the default constructor
	 */
	public Amkm() {
		super();
		// The bounds are set first because the next lines copy their width and height into the
		// inherited size fields.
		this.setBounds(0, 0, 392, 183);
        this.setWeight(2);
        this.setTimeFull(210);
        normWwidth=getBounds().width;
        normHeight=getBounds().height;
        initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Three equally weighted columns; the top two rows stretch vertically while the answer row
		// keeps its height.
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] { 102, 131, 113, 0 };
		gbl_this.rowHeights = new int[] { 32, 16, 48, 0 };
		gbl_this.columnWeights = new double[] { 1.0, 1.0, 1.0, Double.MIN_VALUE };
		gbl_this.rowWeights = new double[] { 1.0, 1.0, 0.0, Double.MIN_VALUE };
		this.setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.VERTICAL;
		gbc_jTextArea.insets = new Insets(0, 0, 5, 0);
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		jLabel = new JLabel();
		jLabel.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel.setText("JLabel");
		GridBagConstraints gbc_jLabel = new GridBagConstraints();
		gbc_jLabel.fill = GridBagConstraints.VERTICAL;
		gbc_jLabel.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel.gridwidth = 3;
		gbc_jLabel.gridx = 0;
		gbc_jLabel.gridy = 1;
		add(jLabel, gbc_jLabel);
		GridBagConstraints gbc_chooseDataA = new GridBagConstraints();
		gbc_chooseDataA.fill = GridBagConstraints.BOTH;
		gbc_chooseDataA.insets = new Insets(5, 5, 5, 5);
		gbc_chooseDataA.gridx = 0;
		gbc_chooseDataA.gridy = 2;
		add(getChooseDataA(), gbc_chooseDataA);
		GridBagConstraints gbc_chooseDataB = new GridBagConstraints();
		gbc_chooseDataB.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseDataB.insets = new Insets(5, 5, 5, 5);
		gbc_chooseDataB.gridx = 1;
		gbc_chooseDataB.gridy = 2;
		add(getChooseDataB(), gbc_chooseDataB);
		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.insets = new Insets(5, 5, 5, 5);
		gbc_chooseData.fill = GridBagConstraints.BOTH;
		gbc_chooseData.gridx = 2;
		gbc_chooseData.gridy = 2;
		add(getChooseData(), gbc_chooseData);
	    // Must run before the label is filled, since strBuf is null until createQuestion builds
	    // it.
	    createQuestion();
		jLabel.setText(strBuf.toString());
	}

	/**
	 * Example: increment 1 and multiplier 3 give m = 0, 1, (1*3+1)%8 = 4, (4*3+1)%8 = 5, so the
	 * label shows "0 1 4 " and nextNumber is 5.
	 */
	private void createQuestion() {
		int m0 ;
		int[] m= new int[4];
		// цикл исключает последовательности, где первый или второй член повторяет начальный
		 do{
	       increment = createA();
	       multiplier = createB();
	       m[0] = 0;
	       m0 = 0;
			// Reset on each pass so that a rejected try leaves no terms in the text.
			strBuf = new StringBuffer("");
	       // Appends m[0..2] and computes m[1..3]; the last term is computed but not printed.
	       for (int i= 0; i< m.length - 1; i++) {
	    	   strBuf.append(m[i]+" ");
	           // m[1] equals the increment, which is odd and never 0, so only m[2] can force
	           // another pass: m[2] = increment*(multiplier+1) % 8 is 0 whenever the multiplier is
	           // 7, so questions end up with multiplier 3 or 5.
	           m[i+1] = (m0*multiplier + increment) % 8;
	           m0=m[i+1];
	       }
		 } while(m[1]==m[0]|| m[2]==m[0]);
	       nextNumber = m[m.length-1];
	    } 
	
	
	
	/**
	 * Returns an odd increment in 1..7, computed as 2*{0..3}+1.
	 */
	private int createA() {
		return 2*rnd.nextInt(4)+1;
	}
	
	/**
	 * Returns a multiplier of 3, 5 or 7, computed as 2*{0..2}+3.
	 */
	private int createB() {
		return 2*rnd.nextInt(3)+3;
	}

	
	
	/**
	 * This method initializes chooseData
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseData() {
		// Created only once; later calls return the same widget, so initialize and getResult work
		// on one field.
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setText("0");
			chooseData.setHorizontalAlignment(SwingConstants.CENTER);
			chooseData.setTitle("Наступне число");
		}
		return chooseData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see base.TestPanel#getResult()
	 */
	public double getResult() {
		boolean badInput = false;
		int response = -1;
		int responsea = -1;
		int responseb = -1;
		result = 0;
		try {
			// A getInt failure in any field jumps to the catch, so the fields after it are neither
			// read nor coloured.
			response = getChooseData().getInt();
			if(response!=nextNumber){
				getChooseData().setForeground( Color.RED);
			}
			responsea = getChooseDataA().getInt();
			if (responsea != increment) {
				getChooseDataA().setForeground( Color.RED);
			}
			responseb = getChooseDataB().getInt();
			if (responseb != multiplier) {
				getChooseDataB().setForeground( Color.RED);
			}
		} catch (Exception e2) {		badInput = true;	}
		// Unparsable input scores -1 rather than 0.
		if (badInput) {
			return -1;
		}
		// Points accumulate only in order. A wrong increment gives 0 even if the rest is right, a
		// wrong multiplier caps the score at 0.15 whatever the next term is, and all three right
		// gives 1.0.
		if (responsea == increment) {
			result += 0.15;
			if (responseb == multiplier) {
				result += 0.4;
				if (response == nextNumber) {
					result += 0.45;
				}
			}
		} else {
			return 0;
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
			jTextArea.setText("  Визначте наступне число у послідовності, \nотриманої за допомогою АМКМ по модулю 8");
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setEditable(false);
			jTextArea.setWrapStyleWord(true);
		}
		return jTextArea;
	}

	/**
	 * This method initializes chooseDataA	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataA() {
		if (chooseDataA == null) {
			chooseDataA = new ChooseData();
			chooseDataA.setText("0");
			chooseDataA.setTitle("Адитивна конст.");
			chooseDataA.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataA;
	}

	/**
	 * This method initializes chooseDataB	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataB() {
		if (chooseDataB == null) {
			chooseDataB = new ChooseData();
			chooseDataB.setText("0");
			chooseDataB.setTitle("Мультипликативна");
			chooseDataB.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataB;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see base.TestPanel#hideButton()
	 */
	public void hideButton() {
		// Locks all three answer fields, while the stored answers stay unchanged.
		getChooseData().setEditable(false);
		getChooseDataA().setEditable(false);
		getChooseDataB().setEditable(false);
	}
}
