/*
 * Sets up a statistics quiz panel: ten integers are generated in pairs placed symmetrically around
 * a random mean, shown in a label, and the user must enter their mean, variance and sigma.
 * createQuestion stores the correct answers in avg, d and sigma. getResult reads the three
 * ChooseData inputs into the response fields and scores them against those answers. hideButton
 * relies on getResult having run first, because until then the response fields still hold -1.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import widgets.ChooseData;

/**
 * Генерується вибірка з 10 чисел парами avg+d і avg-d.
 * Треба визначити середнє значення, дисперсію та сігму цієї вибірки.
 * */
public class AvgSigma extends TestPanel {
	private static final long serialVersionUID = 1L;
	private ChooseData chooseDataSigma = null;
    /**
     * Last computed score; stays -1 until getResult grades a parsed answer.
     */
    protected double result =-1;
    private JLabel jLabel = null;
    private JTextArea jTextArea = null;
    private ChooseData chooseDataAvg = null;
    private ChooseData chooseDataD = null;
    /**
     * Correct mean, from 3 to 6; it is also the centre of every generated pair.
     */
    private int avg;
    /**
     * Correct variance of the sample; the per-pair offset in createQuestion is a separate local
     * with the same name.
     */
    private double d;
    private double sigma;
    /**
     * Response fields start at -1 and are overwritten by getResult; hideButton colours inputs by
     * comparing these against the correct answers.
     */
    private double responseSigma=-1;
    private int responseAvg=-1;
    private double responseD=-1;
	
	/**
	 * This is the default constructor
	 */
	public AvgSigma() {
		super();
		// The 350x134 bounds are copied into the inherited normWwidth and normHeight fields before
		// the layout is built.
		setBounds(0, 0, 350, 134);
		setWeight(2);
		setTimeFull(180);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
	}

	
    public static void main(String[] args ){
    	AvgSigma panel = new AvgSigma();
    	panel.setVisible(true);
    }
    
    
    /**
     * Builds five pairs avg+k and avg-k, so the sample mean is exactly avg. Example: avg=5 and
     * offsets 0,1,2,1,0 give 5 5 6 4 7 3 6 4 5 5. The squared deviations sum to 12, so variance is
     * 12/10=1.2 and sigma is about 1.095.
     */
    private void createQuestion(){
    	int n=10;
    	Random rnd = new Random();
    	avg = rnd.nextInt(4)+3;
    	StringBuffer stb = new StringBuffer();
    	int[] m = new int[n];
    	for (int i=0; i<m.length/2; i++){
    		// This local offset, from 0 to 2, shadows the field d only inside the loop.
    		int d = rnd.nextInt(3);
    		m[2*i] = avg + d;
    		m[2*i+1] = avg - d;
    		stb.append(m[2*i]+"  "+m[2*i+1]+"  ");
    	}
    	jLabel.setText(stb.toString());
    	// Here d is the field again; it is reset before accumulating squared deviations.
    	d = 0;
    	for (int i=0; i<m.length; i++){
    		// Deviations are taken from avg, which equals the true mean because the values come in
    		// symmetric pairs.
    		d+=(m[i]-avg)*(m[i]-avg);
    	}
    	// Divides by n (10), not n-1.
    	d /=m.length;
    	sigma = Math.sqrt(d);
    }

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// The grid has three columns. Row 0 holds the prompt across all columns, row 1 the numbers
		// label, and row 2 the mean, variance and sigma inputs.
		gridBagLayout.columnWidths = new int[] {102, 131, 113, 0};
		gridBagLayout.rowHeights = new int[] {32, 16, 48, 0};
		gridBagLayout.columnWeights = new double[] {1.0, 1.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[] {1.0, 0.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		GridBagConstraints gridBagConstraints_21 = new GridBagConstraints();
		gridBagConstraints_21.fill = GridBagConstraints.BOTH;
		gridBagConstraints_21.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints_21.gridwidth = 3;
		gridBagConstraints_21.gridx = 0;
		gridBagConstraints_21.gridy = 0;
		this.add(getJTextArea(), gridBagConstraints_21);
		jLabel = new JLabel();
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel.setText("JLabel");
		GridBagConstraints gridBagConstraints_00 = new GridBagConstraints();
		gridBagConstraints_00.fill = GridBagConstraints.BOTH;
		gridBagConstraints_00.insets = new Insets(0, 0, 5, 0);
		gridBagConstraints_00.gridwidth = 3;
		gridBagConstraints_00.gridx = 0;
		gridBagConstraints_00.gridy = 1;
		add(jLabel, gridBagConstraints_00);
		GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
		gridBagConstraints_4.anchor = GridBagConstraints.EAST;
		gridBagConstraints_4.fill = GridBagConstraints.BOTH;
		gridBagConstraints_4.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints_4.gridx = 0;
		gridBagConstraints_4.gridy = 2;
		this.add(getChooseDataAvg(), gridBagConstraints_4);
		GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
		gridBagConstraints_5.fill = GridBagConstraints.BOTH;
		gridBagConstraints_5.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints_5.gridx = 1;
		gridBagConstraints_5.gridy = 2;
		this.add(getChooseDataD(), gridBagConstraints_5);
		GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
		gridBagConstraints_7.anchor = GridBagConstraints.WEST;
		gridBagConstraints_7.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints_7.fill = GridBagConstraints.BOTH;
		gridBagConstraints_7.gridx = 2;
		gridBagConstraints_7.gridy = 2;
		this.add(getChooseDataSigma(), gridBagConstraints_7);
		// Must come after jLabel is created, because createQuestion writes the generated numbers
		// into it.
		createQuestion();
		
	}

	/**
	 * This method initializes chooseDataSigma	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataSigma() {
		// Created lazily once; initialize, getResult and hideButton all share the same instance.
		if (chooseDataSigma == null) {
			chooseDataSigma = new ChooseData();
			chooseDataSigma.setFont(new Font("Tahoma", Font.PLAIN, 12));
			chooseDataSigma.setText("0.00");
			chooseDataSigma.setHorizontalAlignment(SwingConstants.CENTER);
			chooseDataSigma.setTitle("Сігма");
		}
		return chooseDataSigma;
	}

	@Override
	public double getResult() {
		boolean wrong=false;
		try{
			// Any input that fails to parse skips the rest. Values read before the failure stay in
			// their response fields.
			responseSigma = getChooseDataSigma().getDouble();
			responseAvg = getChooseDataAvg().getInt();
			responseD = getChooseDataD().getDouble();
		}catch(Exception e){
			JOptionPane.showMessageDialog(this,"Помилка у даних");
			wrong=true;
		}
			result=0;
			// -1 marks unparseable input, after the error dialog has been shown.
			if(wrong) return -1;
			// Scoring weights are 0.15 for the mean, 0.70 for the variance and 0.15 for sigma, so
			// a fully correct answer scores 1.0. Real values must lie within 0.05.
			if(responseAvg==avg) result=0.15;
			if(Math.abs(responseD-d)<0.05) result+=0.70;
			if(Math.abs(responseSigma-sigma)<0.05) result+=0.15;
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
			jTextArea.setTabSize(2);
			jTextArea.setText("\tВизначте середнє  значення, дисперсію та середнє квадратичне відхилення(сігма) для такої вибірки чисел");
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setLineWrap(true);
			jTextArea.setEditable(false);
			jTextArea.setWrapStyleWord(true);
		}
		return jTextArea;
	}

	/**
	 * This method initializes chooseDataAvg	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataAvg() {
		if (chooseDataAvg == null) {
			chooseDataAvg = new ChooseData();
			chooseDataAvg.setFont(new Font("Tahoma", Font.PLAIN, 12));
			chooseDataAvg.setText("0.00");
			chooseDataAvg.setTitle("Середне");
			chooseDataAvg.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataAvg;
	}

	/**
	 * This method initializes chooseDataD	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataD() {
		if (chooseDataD == null) {
			chooseDataD = new ChooseData();
			chooseDataD.setFont(new Font("Tahoma", Font.PLAIN, 12));
			chooseDataD.setText("0.00");
			chooseDataD.setTitle("Дисперсія");
			chooseDataD.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataD;
	}
	
	@Override
	public void hideButton(){
		// Each field whose answer is off is turned red. All three inputs are then made read-only.
		if (responseAvg!=avg) getChooseDataAvg().setForeground(Color.RED);
		if (Math.abs(responseD-d)>0.05)	getChooseDataD().setForeground(Color.RED);
		if (Math.abs(responseSigma-sigma)>0.05) getChooseDataSigma().setForeground(Color.RED);
		getChooseDataAvg().setEditable(false);
		getChooseDataD().setEditable(false);
		getChooseDataSigma().setEditable(false);
		}


	
}
