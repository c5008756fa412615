/*
 * Poses a chi-square exercise: 100 uniform random numbers go into a histogram built from 0.0 to
 * 1.0 with 5, the borders and absolute frequencies are printed read-only, and the user types the
 * statistic into a ChooseData field. initialize lays out the widgets and runs createQuestion
 * before printing the histogram, so the table shows the same counts that hi was computed from.
 * getResult grades the typed answer against hi, and hideButton locks the field.
 */
package t2;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import stat.Histo;
import stat.StatTables;

import widgets.ChooseData;

public class TestHi2  extends TestPanel{
    private static final long serialVersionUID = 1L;
    private JScrollPane jScrollPane = null;
    private JTextArea jTextAreaResult = null;
    private double hi;
    private ChooseData chooseData = null;
    private Histo h;
	private JTextArea jTextArea = null;

    /**
     * Bounds are set first so that normWwidth and normHeight record the 299 by 259 size.
     */
    public TestHi2() {
        setBounds(0, 0, 299, 259);
        this.setWeight(2);
        this.setTimeFull(180);
        normWwidth=getBounds().width;
        normHeight=getBounds().height; 
        initialize();
    }

    private void initialize() {
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[]{162, 100, 0};
		gbl_this.rowHeights = new int[]{0, 180, 0};
		// Only the first column and both rows take spare space, so the answer field keeps its
		// width while the text and table grow.
		gbl_this.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.anchor = GridBagConstraints.NORTHWEST;
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 5, 5, 0);
		gbc_jTextArea.gridwidth = 2;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.insets = new Insets(5, 5, 5, 5);
		gbc_jScrollPane.gridx = 0;
		gbc_jScrollPane.gridy = 1;
		add(getJScrollPane(), gbc_jScrollPane);
		GridBagConstraints gbc_chooseData = new GridBagConstraints();
		gbc_chooseData.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseData.insets = new Insets(0, 0, 0, 5);
		gbc_chooseData.gridx = 1;
		gbc_chooseData.gridy = 1;
		add(getChooseData(), gbc_chooseData);
    	h = new Histo();
        h.initFromTo(0.0, 1.0, 5);
        createQuestion();
        getJTextAreaResult().setText(histoAsString(h));
    }

    /**
     * Заповнює гістограму рівномірно розподіленими числами та обчислює значення хі-квадрат
     */
    public void createQuestion(){
    	// Math.random gives values in [0, 1), which matches the 0.0 to 1.0 bounds passed to
    	// initFromTo.
    	for (int i = 0; i < 100; i++) {
    		h.add(Math.random());
    	}    		
    	double[] mas = h.absolutFrequency();
        double sum = 0;
        double d = 0;
        double teor = 20;
        // Only slots 1 to length-2 are summed, the same slots histoAsString prints as interval
        // counts. teor is 20, which is the 100 draws divided by the 5 passed to initFromTo. For
        // counts 18, 22, 20, 25, 15 the squared deviations sum to 58, so hi is 2.9.
        for(int i=1; i<mas.length-1; i++){
            d = mas[i] - teor;
            sum = sum + d*d;
        }
        hi = sum/teor;
    }


    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setPreferredSize(new Dimension(2, 200));
            jScrollPane.setViewportView(getJTextAreaResult());
        }
        return jScrollPane;
    }

    private JTextArea getJTextAreaResult() {
        if (jTextAreaResult == null) {
            jTextAreaResult = new JTextArea();
            jTextAreaResult.setFont(new Font("Dialog", Font.BOLD, 12));
            jTextAreaResult.setEditable(false);
        }
        return jTextAreaResult;
    }
    
	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setFont(new Font("Tahoma", Font.PLAIN, 12));
			chooseData.setText("0.1");
			chooseData.setColumns(5);
			chooseData.setHorizontalAlignment(JTextField.CENTER);
			chooseData.setTitle("Відповідь");
		}
		return chooseData;
	}
	
	public String histoAsString(Histo h){
		StringBuffer s = new StringBuffer("  Параметри гістограми:\n");
		s.append("  Обсяг вибірки = 100\n");
		double [] br =h.getBorders();
		int l, maxLenB=0;
		for (int j = 0; j < br.length; j++) {
			// Between 0 and 1 every border rounds to 0 or 1, so maxLenB is 1 and becomes 4 after
			// the padding of 3 is added.
			l=String.valueOf(Math.round(br[j])).length();
			if(l>maxLenB) 
				maxLenB=l;
		}
		maxLenB+=3;
		String z="  Інтервали  ";
		// The header gains one space on each side per digit beyond the first.
		for (int j = 0; j < maxLenB-3; j++) 
			z=" "+z+" ";
		s.append(z+"Абс.частоти\n");
		for (int j = 0; j < br.length-1; j++) {
			s.append("  "+StatTables.format(br[j],maxLenB,2)+" .. ");
			s.append(StatTables.format(br[j+1],maxLenB,2)+"  ");
			// Interval j is paired with frequency slot j+1, so slot 0 is skipped as it is in
			// createQuestion.
			s.append(StatTables.format(h.absolutFrequency()[j+1],10,0)+"\n");
		}
		return s.toString();
	}

	@Override
    public double getResult() {
		// The result is -1 if the field can't be parsed, 1 if the answer is within 0.25 of hi (for
		// example 3.1 against 2.9), and 0 otherwise.
		double reply=-1;
		try {
			reply=getChooseData().getDouble();
		} catch (Exception e) {
			return -1;
		}
		if (Math.abs(reply-hi)<0.25) return 1;
		return 0;
    }

	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setWrapStyleWord(true);
			jTextArea.setLineWrap(true);
			jTextArea.setTabSize(2);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setEditable(false);
			jTextArea.setText("\tПо даним емпіричного розподілу підрахуйте значення хі-квадрат для перевірки гіпотези про рівномірний розподіл");
		}
		return jTextArea;
	}

	/**
	 *  To prepare test for write down answers
	 */
	@Override
	public void hideButton() {
		getChooseData().setEditable(false);
	}
}
