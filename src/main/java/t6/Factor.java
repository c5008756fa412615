/*
 * Builds a Swing exercise panel for a one-factor experiment with three levels. Pressing the button
 * generates random measurements, plots them on the diagram and writes each level's mean and
 * variance into the result text. The same step stores the reference values dSr and dF, their ratio
 * and the verdict uni in fields. getResult later compares these with the numbers typed into the
 * three ChooseData inputs and with the radio button. Components are created lazily by their
 * getters, so initialize and the listener share single instances, and getResult gives a real score
 * only after at least one experiment.
 */
package t6;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import stat.StatTables;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.Painter;

public class Factor extends TestPanel {

    private static final long serialVersionUID = 1L;
    private JButton jButton = null;
    protected double result;
    private JTextArea jTextArea = null;
    private ChooseData chooseDataDsr = null;
    private ChooseData chooseDataRatio = null;
    /**
     * True when ratio is strictly above fisher; getResult compares it with the radio button's
     * selected state.
     */
    private boolean uni;
    /**
     * Average of the three level variances divided by n, set by createQuestion; it stays 0 until
     * the first experiment.
     */
    private double dSr;
    /**
     * Sample variance of the three level means, dividing by level - 1.
     */
    private double dF;
    private double ratio;
    private JRadioButton jRadioButton = null;
    /**
     * Critical value compared with ratio; the instruction text in getJTextArea also states 3.3, so
     * the two must change together.
     */
    private double fisher = 3.3;
    private Diagram diagram = null;
    private ChooseData chooseDataDf = null;
    /**
     * Created directly in initialize rather than by a lazy getter; createQuestion overwrites its
     * placeholder text.
     */
    private JTextArea textAreaResult;

    public Factor() {
        setTimeFull(300);
        // normWwidth and normHeight read the 440 by 450 bounds just set, so setBounds has to come
        // before them.
        setBounds(0, 0, 440, 450);
        normWwidth = getBounds().width;
        normHeight = getBounds().height;
        initialize();
    }

    private void initialize() {
        GridBagLayout gbl_this = new GridBagLayout();
        
        // Three columns of at least 140, 152 and 140 pixels; the fourth entry stays 0 and pairs
        // with the Double.MIN_VALUE weight below.
        int[] columnWidths = new int[4];
        columnWidths[0] = 140;
        columnWidths[1] = 152;
        columnWidths[2] = 140;
        gbl_this.columnWidths = columnWidths;
        
        
        // Rows from the top: instructions, button, diagram, per-level summary, answer fields,
        // radio button; row 1 keeps a minimum of 0, so the button's preferred height decides it.
        int[] rowHeights = new int[7];
        rowHeights[0] = 140;
        rowHeights[2] = 60;
        rowHeights[3] = 100;
        rowHeights[4] = 48;
        rowHeights[5] = 21;
        gbl_this.rowHeights = rowHeights;
        // Only column 1 takes extra width, and only rows 0, 2 and 3 (instructions, diagram,
        // summary) take extra height.
        gbl_this.columnWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
        gbl_this.rowWeights = new double[]{1.0, 0.0, 1.0, 1.0, 0.0, 0.0, Double.MIN_VALUE};
        setLayout(gbl_this);
        GridBagConstraints gbc_jTextArea = new GridBagConstraints();
        gbc_jTextArea.fill = GridBagConstraints.BOTH;
        gbc_jTextArea.insets = new Insets(0, 10, 0, 0);
        gbc_jTextArea.gridwidth = 3;
        gbc_jTextArea.gridx = 0;
        gbc_jTextArea.gridy = 0;
        add(getJTextArea(), gbc_jTextArea);
        GridBagConstraints gbc_jButton = new GridBagConstraints();
        gbc_jButton.insets = new Insets(5, 0, 5, 0);
        gbc_jButton.gridwidth = 3;
        gbc_jButton.gridx = 0;
        gbc_jButton.gridy = 1;
        add(getJButton(), gbc_jButton);
        GridBagConstraints gbc_diagram = new GridBagConstraints();
        gbc_diagram.fill = GridBagConstraints.BOTH;
        gbc_diagram.insets = new Insets(0, 0, 5, 0);
        gbc_diagram.gridwidth = 3;
        gbc_diagram.gridx = 0;
        gbc_diagram.gridy = 2;
        add(getDiagram(), gbc_diagram);
        
        textAreaResult = new JTextArea();
        textAreaResult.setWrapStyleWord(true);
        // Placeholder with empty counts; createQuestion replaces the whole text on the first
        // press.
        textAreaResult.setText("\"На рівні " + (1) + ":  експериментів \"\r\n" +
        		"\"На рівні " + (2) + ":  експериментів \"\r\n" +
        		"\"На рівні " + (3) + ":  експериментів \"");
        textAreaResult.setLineWrap(true);
        textAreaResult.setFont(new Font("Dialog", Font.BOLD, 12));
        textAreaResult.setEditable(false);
        textAreaResult.setBackground(new Color(238, 238, 238));
        GridBagConstraints gbc_textAreaResult = new GridBagConstraints();
        gbc_textAreaResult.fill = GridBagConstraints.BOTH;
        gbc_textAreaResult.insets = new Insets(0, 10, 5, 0);
        gbc_textAreaResult.gridwidth = 3;
        gbc_textAreaResult.gridx = 0;
        gbc_textAreaResult.gridy = 3;
        add(textAreaResult, gbc_textAreaResult);
       
        // Row 4 holds the three answer fields left to right: variance of means, factor variance,
        // criterion value.
        GridBagConstraints gbc_chooseDataDsr = new GridBagConstraints();
        gbc_chooseDataDsr.insets = new Insets(0, 5, 5, 0);
        gbc_chooseDataDsr.fill = GridBagConstraints.BOTH;
        gbc_chooseDataDsr.gridx = 0;
        gbc_chooseDataDsr.gridy = 4;
        add(getChooseDataDsr(), gbc_chooseDataDsr);
        GridBagConstraints gbc_chooseDataDf = new GridBagConstraints();
        gbc_chooseDataDf.fill = GridBagConstraints.BOTH;
        gbc_chooseDataDf.insets = new Insets(0, 5, 5, 5);
        gbc_chooseDataDf.gridx = 1;
        gbc_chooseDataDf.gridy = 4;
        add(getChooseDataDf(), gbc_chooseDataDf);
        GridBagConstraints gbc_chooseDataRatio = new GridBagConstraints();
        gbc_chooseDataRatio.fill = GridBagConstraints.BOTH;
        gbc_chooseDataRatio.insets = new Insets(0, 0, 5, 5);
        gbc_chooseDataRatio.gridx = 2;
        gbc_chooseDataRatio.gridy = 4;
        add(getChooseDataRatio(), gbc_chooseDataRatio);
        GridBagConstraints gbc_jRadioButton = new GridBagConstraints();
        gbc_jRadioButton.anchor = GridBagConstraints.WEST;
        gbc_jRadioButton.fill = GridBagConstraints.VERTICAL;
        gbc_jRadioButton.insets = new Insets(0, 0, 5, 5);
        gbc_jRadioButton.gridx = 1;
        gbc_jRadioButton.gridy = 5;
        add(getJRadioButton(), gbc_jRadioButton);
    }

    /**
     * Generates one experiment and overwrites every reference value from any earlier press. Each
     * of the three levels gets an integer mean avg and ten values built as five symmetric pairs
     * avg + d and avg - d. Each level's sample mean therefore equals avg up to float rounding, and
     * only the spread is random.
     */
    private void createQuestion() {
        int n = 10;
        double sumD = 0;
        double sumAvg = 0;
        int level = 3;
        double sr[] = new double[level];
        Random rnd = new Random();
        
        Painter pnt = getDiagram().getPainter();
        pnt.setColor(Color.BLUE);
        getDiagram().clear();
        StringBuilder stb = new StringBuilder();
        for (int k = 0; k < level; k++) {
            if (k != 0) stb.append("\n");
            // nextInt(7) + 3 yields an integer from 3 to 9.
            int avg = rnd.nextInt(7) + 3;
            stb.append("На рівні " + (k + 1) + " :  експериментів " 
                                 + n + ",   cереднє = " + avg);
            sr[k] = avg;
            sumAvg += avg; 
            float[] m = new float[n];
            for (int i = 0; i < m.length / 2; i++) {
                float d;
                // An integer 0 to 8 times a factor in [0, 1) gives d in [0, 8); a zero draw makes
                // both values of the pair equal to the mean.
                d = (float)(rnd.nextInt(9) * Math.random());

                m[2 * i] = avg + d;
                m[2 * i + 1] = avg - d;
                pnt.setColor(Color.BLUE);
                // The vertical offsets of up to 0.2 only separate overlapping dots in the drawing;
                // m keeps the unshifted values used in the statistics.
                pnt.drawOvalAtXY(k + 1, (float)(m[2 * i] + Math.random() * 0.2), 3, 3);
                pnt.drawOvalAtXY(k + 1, (float)(m[2 * i + 1] - Math.random() * 0.2), 3, 3);
            }
            double d = 0;
            // draw sred
            pnt.setColor(Color.RED); 
            // Concentric red circles of sizes 4 down to 1 mark the level mean at x = k + 1.
            pnt.drawOvalAtXY(k + 1, avg, 4, 4);
            pnt.drawOvalAtXY(k + 1, avg, 3, 3);
            pnt.drawOvalAtXY(k + 1, avg, 2, 2);
            pnt.drawOvalAtXY(k + 1, avg, 1, 1);
            // Population variance: squared deviations from avg divided by n, not n - 1. Example:
            // with d = 2 in every pair, each term is 4, so d = 40 / 10 = 4.
            for (int i = 0; i < m.length; i++) {
                d += (m[i] - avg) * (m[i] - avg);
            }
            d /= m.length;
            stb.append(",   дисперсія =" + StatTables.format(d,4,2));
            sumD += d;
        }
        textAreaResult.setText(stb.toString());
        
        // dF is the sample variance of the level means, and dSr is the mean level variance divided
        // by n, the number of values per level.
        double sum = 0;
        double srAvg = sumAvg / level;
        for (int k = 0; k < level; k++) {
            sum += (sr[k] - srAvg) * (sr[k] - srAvg);
        }
        // Example: means 4, 6 and 8 give srAvg 6 and sum 4 + 0 + 4 = 8, so dF = 8 / 2 = 4; level
        // variances of 12 each give sumD 36 and dSr = 36 / 3 / 10 = 1.2.
        dF = sum / (level - 1);
        dSr = (sumD / level / n);
        // Continuing the example, 4 / 1.2 ≈ 3.33. If dSr is 0, ratio becomes Infinity or NaN, and
        // getResult then returns 0 because dSr itself is 0.
        ratio = dF / dSr;
        // Strict comparison: a ratio exactly equal to fisher counts as no influence.
        uni = ratio > fisher;
    }

    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setMinimumSize(new Dimension(160, 28));
            jButton.setBorder(new BevelBorder(
                    BevelBorder.RAISED));
            jButton.setText("Прорвести експеримент");
            jButton.addActionListener(new ActionListener() {

                // Each press replaces the plotted data and every reference value that getResult
                // grades against.
                public void actionPerformed(ActionEvent e) {
                    createQuestion();
                }
            });
        }
        return jButton;
    }

    /**
     * Not placed in a ButtonGroup, so each click toggles it; its selected state is the answer that
     * is compared with uni.
     */
    private JRadioButton getJRadioButton() {
        if (jRadioButton == null) {
            jRadioButton = new JRadioButton();
            jRadioButton.setText("Фактор впливає");
        }
        return jRadioButton;
    }

    /**
     * The top of the vertical axis is labelled 12; generated values span roughly -5 to 17, since
     * means from 3 to 9 are shifted by d below 8.
     */
    private Diagram getDiagram() {
        if (diagram == null) {
            diagram = new Diagram();
            diagram.setVerticalMaxEnabled(true);
            diagram.setVerticalMaxText("12");
            diagram.setVerticalMinEnabled(true);
            diagram.setTitleText("Результати експерименту");
        }
        return diagram;
    }

    /**
     * Starts at 0.00; getResult compares its parsed value with dF.
     */
    private ChooseData getChooseDataDf() {
        if (chooseDataDf == null) {
            chooseDataDf = new ChooseData();
            chooseDataDf.setTitle("Дисперсія фактору");
            chooseDataDf.setText("0.00");
            chooseDataDf.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return chooseDataDf;
    }

    public static void main(String[] args) {
        new Factor().setVisible(true);
    }

    private JPanel getJContentPane() {
        if (this == null) {
            GridBagLayout gbl_this = new GridBagLayout();
            
            int[] columnWidths = new int[4];
            columnWidths[0] = 140;
            columnWidths[1] = 152;
            columnWidths[2] = 140;
            gbl_this.columnWidths = columnWidths;
            
            
            int[] rowHeights = new int[7];
            rowHeights[0] = 140;
            rowHeights[2] = 60;
            rowHeights[3] = 100;
            rowHeights[4] = 48;
            rowHeights[5] = 21;
            gbl_this.rowHeights = rowHeights;
            gbl_this.columnWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
            gbl_this.rowWeights = new double[]{1.0, 0.0, 1.0, 1.0, 0.0, 0.0, Double.MIN_VALUE};
            setLayout(gbl_this);
            GridBagConstraints gbc_jTextArea = new GridBagConstraints();
            gbc_jTextArea.fill = GridBagConstraints.BOTH;
            gbc_jTextArea.insets = new Insets(0, 10, 0, 0);
            gbc_jTextArea.gridwidth = 3;
            gbc_jTextArea.gridx = 0;
            gbc_jTextArea.gridy = 0;
            add(getJTextArea(), gbc_jTextArea);
            GridBagConstraints gbc_jButton = new GridBagConstraints();
            gbc_jButton.insets = new Insets(5, 0, 1, 0);
            gbc_jButton.gridwidth = 3;
            gbc_jButton.gridx = 0;
            gbc_jButton.gridy = 1;
            add(getJButton(), gbc_jButton);
            GridBagConstraints gbc_diagram = new GridBagConstraints();
            gbc_diagram.fill = GridBagConstraints.BOTH;
            gbc_diagram.insets = new Insets(0, 0, 5, 0);
            gbc_diagram.gridwidth = 3;
            gbc_diagram.gridx = 0;
            gbc_diagram.gridy = 2;
            add(getDiagram(), gbc_diagram);
            
            JTextArea textArea = new JTextArea();
            textArea.setWrapStyleWord(true);
            textArea.setText("\"На рівні " + (1) + ":  експериментів \"\r\n" +
            		"\"На рівні " + (2) + ":  експериментів \"\r\n" +
            		"\"На рівні " + (3) + ":  експериментів \"");
            textArea.setLineWrap(true);
            textArea.setFont(new Font("Dialog", Font.BOLD, 12));
            textArea.setEditable(false);
            textArea.setBackground(new Color(238, 238, 238));
            GridBagConstraints gbc_textArea = new GridBagConstraints();
            gbc_textArea.fill = GridBagConstraints.BOTH;
            gbc_textArea.insets = new Insets(0, 10, 5, 0);
            gbc_textArea.gridwidth = 3;
            gbc_textArea.gridx = 0;
            gbc_textArea.gridy = 3;
            add(textArea, gbc_textArea);
          
            GridBagConstraints gbc_chooseDataDsr = new GridBagConstraints();
            gbc_chooseDataDsr.insets = new Insets(0, 5, 5, 0);
            gbc_chooseDataDsr.fill = GridBagConstraints.BOTH;
            gbc_chooseDataDsr.gridx = 0;
            gbc_chooseDataDsr.gridy = 4;
            add(getChooseDataDsr(), gbc_chooseDataDsr);
            GridBagConstraints gbc_chooseDataDf = new GridBagConstraints();
            gbc_chooseDataDf.fill = GridBagConstraints.BOTH;
            gbc_chooseDataDf.insets = new Insets(0, 5, 5, 5);
            gbc_chooseDataDf.gridx = 1;
            gbc_chooseDataDf.gridy = 4;
            add(getChooseDataDf(), gbc_chooseDataDf);
            GridBagConstraints gbc_chooseDataRatio = new GridBagConstraints();
            gbc_chooseDataRatio.fill = GridBagConstraints.BOTH;
            gbc_chooseDataRatio.insets = new Insets(0, 0, 5, 5);
            gbc_chooseDataRatio.gridx = 2;
            gbc_chooseDataRatio.gridy = 4;
            add(getChooseDataRatio(), gbc_chooseDataRatio);
            GridBagConstraints gbc_jRadioButton = new GridBagConstraints();
            gbc_jRadioButton.anchor = GridBagConstraints.WEST;
            gbc_jRadioButton.fill = GridBagConstraints.VERTICAL;
            gbc_jRadioButton.insets = new Insets(0, 0, 5, 5);
            gbc_jRadioButton.gridx = 1;
            gbc_jRadioButton.gridy = 5;
            add(getJRadioButton(), gbc_jRadioButton);
        }
        return this;
    }

    /**
     * Scores the answers: 0.3 each for the variance of means and the factor variance when within
     * 0.1 absolute, 0.3 for the criterion within 10% of ratio, and 0.1 when the radio button
     * matches uni. It returns -1 when any field cannot be read and 0 before the first experiment.
     * Each wrong part gets a red foreground.
     */
    public double getResult() {
        double responseDsr = -1;
        double responseDf = -1;
        double responseRatio = -1;
        double result = 0;
        try {
            // An exception from any of the three reads ends grading with -1, before the stored
            // values are consulted.
            responseDsr = getChooseDataDsr().getDouble();
            responseDf = getChooseDataDf().getDouble();
            responseRatio = getChooseDataRatio().getDouble();
        } catch (Exception e) {
            return -1;
        }
        // Before the first experiment all stored values are 0.
        if (dSr == 0) {
            return 0;
        }
        // Absolute tolerance: with dSr = 1.2, answers strictly between about 1.1 and 1.3 score.
        if (Math.abs(responseDsr - dSr) < 0.1) {
            result += 0.3;
        } else {
            getChooseDataDsr().setForeground(Color.RED);
        }
        // Same absolute tolerance: with dF = 4, an answer of 3.95 scores and 4.15 does not.
        if (Math.abs(responseDf - dF) < 0.1) {
            result += 0.3;
        } else {
            getChooseDataDf().setForeground(Color.RED);
        }
        // Relative tolerance of 10%. For ratio = 3.33, answers within about ±0.333 pass; equal level
        // means give ratio 0, and then only 0 passes.
        if (Math.abs(responseRatio - ratio) <= ratio * 0.1) {
            result += 0.3;
        } else {
            getChooseDataRatio().setForeground(Color.RED);
        }
        // Matching either way scores: selected when uni is true, or left unselected when uni is
        // false.
        if (getJRadioButton().isSelected() == uni) {
            result += 0.1;
        } else {
            getJRadioButton().setForeground(Color.RED);
        }
        return result;
    }

    private JTextArea getJTextArea() {
        if (jTextArea == null) {
            jTextArea = new JTextArea();
            // Instruction text shown in row 0; it asks for the variance of means, the factor
            // variance, the criterion and a significance verdict.
            jTextArea.setText(
"    Натисніть на кнопку і отримайте результати однофакторного багаторівневого експерименту. \r\n" +
"    Підрахуйте  дисперсію середніх, дисперсію фактору,  значення критерію Фішера, та визначте, чи можна вважати вплив фактору значущим. Неоднорідністю дисперсій нехтувати.  Критичне значення критерію Фішера   для даного експерименту дорівнює 3.3");
            jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
            jTextArea.setBackground(new Color(238, 238, 238));
            jTextArea.setLineWrap(true);
            jTextArea.setEditable(false);
            jTextArea.setWrapStyleWord(true);
        }
        return jTextArea;
    }

    /**
     * Starts at 0.00; getResult compares its parsed value with dSr.
     */
    private ChooseData getChooseDataDsr() {
        if (chooseDataDsr == null) {
            chooseDataDsr = new ChooseData();
            chooseDataDsr.setTitle("Дисперсія середніх");            
            chooseDataDsr.setText("0.00");
            chooseDataDsr.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return chooseDataDsr;
    }

    /**
     * Starts at 0.00; getResult compares it with ratio using a 10% relative tolerance.
     */
    private ChooseData getChooseDataRatio() {
        if (chooseDataRatio == null) {
            chooseDataRatio = new ChooseData();
            chooseDataRatio.setTitle("Значення критерію");
            chooseDataRatio.setText("0.00");
            chooseDataRatio.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return chooseDataRatio;
    }

    /**
     * Disables new experiments and all four answer inputs but leaves the stored values and typed
     * answers untouched, so getResult still scores the current state.
     */
    public void hideButton() {
        getJButton().setEnabled(false);
        getChooseDataDsr().setEditable(false);
        getChooseDataDf().setEditable(false);
        getChooseDataRatio().setEditable(false);
        getJRadioButton().setEnabled(false);
    }

    /**
     * Gives callers the per-level summary text that createQuestion writes.
     */
    public JTextArea getTextAreaResult() {
        return textAreaResult;
    }
}
