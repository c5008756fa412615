/*
 * Generates and grades an exercise on checking a regression equation for adequacy. Pressing the
 * button makes createQuestion pick a random model (hyperbola, parabola or square root), random
 * levels and a noisy data set, draw them on the diagram, and store the expected answers in dSr,
 * dAdeqv and isAdeq. The user types the variance of means and the inadequacy variance into the two
 * ChooseData fields and ticks the radio button if the function is adequate. getResult compares
 * those inputs with the stored answers and returns a weighted score, and hideButton locks the
 * inputs. The expected answers exist only after createQuestion has run; until then dSr and dAdeqv
 * stay zero.
 */
package t6;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import stat.StatTables;

import widgets.ChooseData;
import widgets.Diagram;
import widgets.regres.Regres1Giperbola;
import widgets.regres.Regres1Parabola;
import widgets.regres.Regres1Sqrt;
import widgets.regres.RegresTester;

public class Adecvat   extends TestPanel    { 

    private static final long serialVersionUID = 1L;

    private javax.swing.JTextArea jTextArea = null;

    private javax.swing.JButton jButton = null;

    private Diagram diagram = null;

    /**
     * Index of the model for the current question: 0 hyperbola, 1 parabola, 2 square root.
     * createQuestion uses it both to build the data and to write and evaluate the rounded
     * equation.
     */
    private int selRBH;

    private ChooseData chooseDataDsr = null;

    private JLabel jLabelDequation = null;

    private JLabel jLabel1 = null;

    private JLabel jLabel11 = null;

    private JLabel jLabelX = null;

    private JLabel jLabelY = null;

    /**
     * Regression model for the current question, replaced on every createQuestion. It is handed
     * the level data through testMatrix and then supplies the drawn curve f and the experiment
     * variance.
     */
    private RegresTester tester;

    private JLabel jLabelDexp = null;

    private ChooseData chooseDataDadeqvat = null;

    private JRadioButton jRadioButton = null;

    private JLabel jLabelFisher = null;

    /**
     * Expected variance of means: the rounded experiment variance divided by the series size n.
     * getResult treats zero here as no question having been generated.
     */
    private double dSr;

    /**
     * Expected inadequacy variance: the sum of squared gaps between the rounded equation and the
     * level means, divided by p - 1.
     */
    private double dAdeqv;

    /**
     * Expected verdict, true when dAdeqv / dSr is below the critical Fisher value; getResult
     * compares the radio button state with it.
     */
    boolean isAdeq = false;

    /**
     * This is the default constructor
     */
    public Adecvat() {
        super();
        setTimeFull(300);
        this.setBounds(0, 0, 497, 456); 

        // The normal size is read back from the bounds just set, so setBounds has to run first;
        // both fields are inherited from TestPanel.
        normWwidth = this.getBounds().width;
        normHeight = this.getBounds().height;

        initialize();
    }

    private void initialize() {

        // Four columns and nine rows. Only column 1 has width weight, so it takes all extra width,
        // while rows 0 and 2 share extra height 3 to 1, so the text area grows more than the
        // diagram.
        GridBagLayout gbl_this = new GridBagLayout();
        gbl_this.columnWidths = new int[]{140, 140, 0, 120, 0};
        gbl_this.rowHeights = new int[]{80, 30, 80, 16, 16, 20, 20, 16, 48, 0};
        gbl_this.columnWeights = new double[]{0.0, 1.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl_this.rowWeights = new double[]{3.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        this.setLayout(gbl_this);
        GridBagConstraints gbc_jTextArea = new GridBagConstraints();
        gbc_jTextArea.fill = GridBagConstraints.BOTH;
        gbc_jTextArea.insets = new Insets(5, 10, 5, 0);
        gbc_jTextArea.gridwidth = 4;
        gbc_jTextArea.gridx = 0;
        gbc_jTextArea.gridy = 0;
        add(getJTextArea(), gbc_jTextArea);
        GridBagConstraints gbc_jButton = new GridBagConstraints();
        gbc_jButton.fill = GridBagConstraints.VERTICAL;
        gbc_jButton.insets = new Insets(0, 0, 5, 0);
        gbc_jButton.gridwidth = 4;
        gbc_jButton.gridx = 0;
        gbc_jButton.gridy = 1;
        add(getJButton(), gbc_jButton);
        GridBagConstraints gbc_diagram = new GridBagConstraints();
        gbc_diagram.fill = GridBagConstraints.BOTH;
        gbc_diagram.insets = new Insets(0, 5, 5, 0);
        gbc_diagram.gridwidth = 4;
        gbc_diagram.gridx = 0;
        gbc_diagram.gridy = 2;
        add(getDiagram(), gbc_diagram);
        jLabel1 = new JLabel();
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Значення х");
        GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
        gbc_jLabel1.anchor = GridBagConstraints.WEST;
        gbc_jLabel1.fill = GridBagConstraints.VERTICAL;
        gbc_jLabel1.insets = new Insets(0, 5, 5, 5);
        gbc_jLabel1.gridx = 1;
        gbc_jLabel1.gridy = 3;
        add(jLabel1, gbc_jLabel1);
        jLabelX = new JLabel();
        jLabelX.setFont(new Font("Courier New", Font.BOLD, 14));
        jLabelX.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelX.setText("JLabel");
        GridBagConstraints gbc_jLabelX = new GridBagConstraints();
        gbc_jLabelX.gridwidth = 2;
        // The negative left inset pulls the x value strip 100 pixels left, so it starts closer to
        // its caption in column 1; the y strip uses the same inset.
        gbc_jLabelX.insets = new Insets(0, -100, 5, 0);
        gbc_jLabelX.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabelX.gridx = 2;
        gbc_jLabelX.gridy = 3;
        add(jLabelX, gbc_jLabelX);
        jLabel11 = new JLabel();
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("Значення у");
        GridBagConstraints gbc_jLabel11 = new GridBagConstraints();
        gbc_jLabel11.anchor = GridBagConstraints.WEST;
        gbc_jLabel11.fill = GridBagConstraints.VERTICAL;
        gbc_jLabel11.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel11.gridx = 1;
        gbc_jLabel11.gridy = 4;
        add(jLabel11, gbc_jLabel11);
        jLabelY = new JLabel();
        jLabelY.setFont(new Font("Courier New", Font.BOLD, 14));
        jLabelY.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelY.setText("JLabel");
        GridBagConstraints gbc_jLabelY = new GridBagConstraints();
        gbc_jLabelY.gridwidth = 2;
        gbc_jLabelY.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabelY.insets = new Insets(0, -100, 5, 0);
        gbc_jLabelY.gridx = 2;
        gbc_jLabelY.gridy = 4;
        add(jLabelY, gbc_jLabelY);
        jLabelDexp = new JLabel();
        jLabelDexp.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDexp.setText("Дисперсія експерименту");
        GridBagConstraints gbc_jLabelDexp = new GridBagConstraints();
        gbc_jLabelDexp.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabelDexp.insets = new Insets(0, 0, 5, 0);
        gbc_jLabelDexp.gridwidth = 4;
        gbc_jLabelDexp.gridx = 0;
        gbc_jLabelDexp.gridy = 5;
        this.add(jLabelDexp, gbc_jLabelDexp);
        jLabelDequation = new JLabel();
        jLabelDequation.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDequation.setText("Рівняння регресії");
        GridBagConstraints gbc_jLabelDequation = new GridBagConstraints();
        gbc_jLabelDequation.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabelDequation.insets = new Insets(0, 0, 5, 0);
        gbc_jLabelDequation.gridwidth = 4;
        gbc_jLabelDequation.gridx = 0;
        gbc_jLabelDequation.gridy = 6;
        this.add(jLabelDequation, gbc_jLabelDequation);
        jLabelFisher = new JLabel();
        jLabelFisher.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelFisher.setText("Критичне значення критерію Фішера");
        GridBagConstraints gbc_jLabelFisher = new GridBagConstraints();
        gbc_jLabelFisher.fill = GridBagConstraints.VERTICAL;
        gbc_jLabelFisher.insets = new Insets(0, 0, 5, 0);
        gbc_jLabelFisher.gridwidth = 4;
        gbc_jLabelFisher.gridx = 0;
        gbc_jLabelFisher.gridy = 7;
        this.add(jLabelFisher, gbc_jLabelFisher);
        GridBagConstraints gbc_chooseDataDsr = new GridBagConstraints();
        gbc_chooseDataDsr.fill = GridBagConstraints.BOTH;
        gbc_chooseDataDsr.insets = new Insets(0, 5, 5, 5);
        gbc_chooseDataDsr.gridx = 0;
        gbc_chooseDataDsr.gridy = 8;
        this.add(getChooseDataDsr(), gbc_chooseDataDsr);
        GridBagConstraints gbc_chooseDataDadeqvat = new GridBagConstraints();
        gbc_chooseDataDadeqvat.fill = GridBagConstraints.BOTH;
        gbc_chooseDataDadeqvat.insets = new Insets(0, 0, 5, 5);
        gbc_chooseDataDadeqvat.gridx = 1;
        gbc_chooseDataDadeqvat.gridy = 8;
        this.add(getChooseDataDadeqvat(), gbc_chooseDataDadeqvat);
        GridBagConstraints gbc_jRadioButton = new GridBagConstraints();
        gbc_jRadioButton.insets = new Insets(0, 0, 5, 0);
        gbc_jRadioButton.gridwidth = 4;
        gbc_jRadioButton.gridx = 3;
        gbc_jRadioButton.gridy = 8;
        this.add(getJRadioButton(), gbc_jRadioButton);

    }

    private void createQuestion() {
        Random rnd = new Random();
        // n is 6, 8, 10 or 12 and always even, which the point loop below relies on to split each
        // series into n / 2 symmetric pairs.
        int n = 2 * rnd.nextInt(4) + 6; 
        int p = 3;

        jTextArea
        .setText("Після обробки результатів експериментів, представлених на діаграмі, "
                + "(серії по "
                + n
                + " експериментів на "
                + p
                + " рівнях) "
                + "отримано рівняння регресії, що наведено нижче. "
                + "Перевірте отиману функцію регресії на адекватність, "
                + "враховуючи наведені результати обробки експериментальних даних.");

        Double[] masX = new Double[p]; 
        double[] masYsr = new double[p]; 
        Double[][] masY = new Double[p][n];

        // Degrees of freedom are p - 1 and p * (n - 1). For n 8 that is 2 and 21.
        double fisher = StatTables.fisher05(p - 1, p * (n - 1)); 
        // Rounded to one decimal so the value shown in the label and the one used for the verdict
        // at the end are the same number.
        fisher = StatTables.roundTo(fisher, 0.1);
        DecimalFormat dcf = new DecimalFormat("0.0");

        jLabelFisher.setText("Критичне значення критерію Фішера" + ":  " + dcf.format(fisher));

        // Default levels: the first is 1 or 2, the second 4 or 5, the third 7, 8 or 9. The
        // hyperbola and square-root branches overwrite some of them, but all three stay distinct,
        // so each level later gets its own map key.
        masX[0] = 1.0 + rnd.nextInt(2); 
        masX[1] = 4.0 + rnd.nextInt(2); 
        masX[2] = 7.0 + rnd.nextInt(3); 

        selRBH = rnd.nextInt(3);

        double max = 0;
        double k = 0;
        // Relative offset of each level mean from the exact curve. Its sign flips between levels,
        // so the means zigzag around the model and the fit is never exact.
        double dy = 0.15;

        // hyperbola: y = k / x
        if (selRBH == 0) {
            tester = new Regres1Giperbola();
            masX[1] = 5.0; 
            masX[2] = 10.0; 
            double[] masK = new double[] { 24, 37, 45, 57, 66, 74, 87 };
            k = masK[rnd.nextInt(masK.length)]; 
            // Vertical scale top, rounded to a multiple of 10: for k 45, 1.4 * 45 / 10 + 0.5 =
            // 6.8, which rounds to 7 and gives 70.
            max = 10 * Math.round(1.4 * k / 10 + 0.5);
            for (int i = 0; i < masX.length; i++) {
                // Since dy flips after each use, the factors are 1.15, 0.85, 1.15. For k 45 and x
                // 1, 5, 10, the truncated means are 51, 7 and 5.
                masYsr[i] = (int) ((1 + dy) * k / masX[i]);
                if (masYsr[i] < 0)
                    masYsr[i] = 0;
                dy = -dy;
            }
        }

        // parabola: y = k * x^2
        if (selRBH == 1) {
            tester = new Regres1Parabola();
            double[] masK = new double[] { 0.57, 0.77, 0.87, 1.07 };
            k = masK[rnd.nextInt(masK.length)];
            // For k 0.87, 12 * 0.87 + 0.5 = 10.94, which rounds to 11, so the top is 110.
            max = 10 * Math.round(12 * k + 0.5);

            for (int i = 0; i < masX.length; i++) {
                // Rounded rather than truncated: for x 1 and k 0.87, 1.15 * 0.87 is about 1.0,
                // giving 1.
                masYsr[i] = Math.round((1 + dy) * masX[i] * masX[i] * k);
                if (masYsr[i] < 0)
                    masYsr[i] = 0;
                dy = -dy;
            }
        }

        // square root: y = k * sqrt(x)
        if (selRBH == 2) {
            tester = new Regres1Sqrt();
            masX[0] = 1.0;
            masX[1] = 4.0; 
            masX[2] = 9.0; 
            double[] masK = new double[] { 10.7, 13.8, 15.7, 17.7, 18.7, 20.7 };
            k = masK[rnd.nextInt(masK.length)];
            // For k 15.7, 4 * 15.7 / 10 + 0.5 = 6.78, which rounds to 7 and gives a top of 70.
            max = 10 * Math.round(4 * k / 10 + 0.5);
            for (int i = 0; i < masX.length; i++) {
                // Here dy flips before use, so the factors are 0.85, 1.15, 0.85. For k 15.7 at x
                // 1, 4, 9, the means are 13, 36 and 40.
                dy = -dy;
                masYsr[i] = Math.round((1 + dy) * Math.sqrt(masX[i]) * k);
            }
        }

        String txtX = "";
        for (int i = 0; i < masX.length; i++) {
            // The x row label joins the integer part of each level, each passed through
            // StatTables.format with 4.
            txtX += StatTables.format(masX[i].intValue(), 4);
        }
        jLabelX.setText(txtX);

        String txtY = "";

        double dRnd = 0;
        // Noise scale between 0.1 and 0.4 of max. min is the matching bottom, rounded to a
        // multiple of 10 and shown negative because points can fall below zero. For example, max
        // 70 and kRnd 0.25 give 2.25, which rounds to 2, so the axis reads -20.
        double kRnd = 0.1 + Math.random() * 0.3;
        int min = (int) (10 * Math.round(kRnd * max / 10 + 0.5));
        getDiagram().getPainter().setColor(Color.magenta);
        getDiagram().setVerticalMaxText(String.valueOf((int) max));
        getDiagram().setVerticalMinText(String.valueOf(-min));

        for (int i = 0; i < masX.length; i++) {
            // The y row shows the exact level means that the scattered points are built around.
            txtY += StatTables.format((int) masYsr[i], 4);

            getDiagram().getPainter().setColor(Color.BLUE);

            // symmetric pairs of points around the level mean
            for (int j = 0; j < n / 2; j++) {
                dRnd = kRnd * max * Math.random();
                masY[i][2 * j] = masYsr[i] + dRnd;
                masY[i][2 * j + 1] = masYsr[i] - dRnd;

                getDiagram().getPainter().drawOvalAtXY(masX[i].floatValue(), masY[i][2 * j].floatValue(), 4, 4);
                getDiagram().getPainter().drawOvalAtXY(masX[i].floatValue(), masY[i][2 * j + 1].floatValue(), 4, 4);
            }

            getDiagram().getPainter().setColor(Color.RED);
            // Four concentric red rings, sizes 1 to 4, mark each level mean over the blue points.
            for (int j = 1; j < 5; j++)
                getDiagram().getPainter().drawOvalAtXY(masX[i].floatValue(), (float) masYsr[i], j, j);
        }
        jLabelY.setText(txtY);

        // Keyed by level x; each list is an Arrays.asList view of the matching masY row.
        Map<Double, List<Double>> map = new HashMap<Double, List<Double>>();

        for (int i = 0; i < masX.length; i++) {
            List<Double> list = Arrays.asList(masY[i]);
            map.put(masX[i], list);
        }
        // The data are handed over first; the curve and getDExpr below are then read from the same
        // tester.
        tester.testMatrix(map);

        // Drawn as a polyline from the origin across the 12-unit x grid in steps of 0.1.
        getDiagram().getPainter().placeToXY(0, 0);
        for (float x = 0; x < 12; x += 0.1) {
            getDiagram().getPainter().drawToXY(x, (float) tester.f(x));
        }

        double dExp = tester.getDExpr();

        dExp = StatTables.roundTo(dExp, 0.1);
        // For example, a rounded experiment variance of 12.0 with n 8 gives dSr 1.5.
        dSr = dExp / n;

        jLabelDexp.setText("Дисперсія експерименту" + ":  " + dcf.format(dExp));

        String eqvation = "";
        double roundK = 0;
        double sum = 0.0;
        double y = 0;
        // The equation shown uses k rounded (to a whole number for hyperbola and square root, to
        // 0.1 for parabola), and the inadequacy sum is taken against that rounded equation rather
        // than the exact k. For a hyperbola with k 45 and means 51, 7, 5, the equation gives 45,
        // 9, 4.5, the squared gaps are 36 + 4 + 0.25 = 40.25, and dAdeqv = 40.25 / 2 = 20.125.
        for (int i = 0; i < masX.length; i++) {
            if (selRBH == 0) {
                roundK = StatTables.roundTo(k, 1.0);
                // String.valueOf prints the hyperbola coefficient with a trailing ".0", for
                // example "45.0".
                eqvation = "y = " + String.valueOf(roundK) + " / x";
                y = roundK / masX[i];
            } else if (selRBH == 1) {
                roundK = StatTables.roundTo(k, 0.1);
                eqvation = "y = " + dcf.format(roundK) + " * x" + '\u00b2';
                y = roundK * masX[i] * masX[i];
            } else if (selRBH == 2) {
                roundK = StatTables.roundTo(k, 1);
                eqvation = "y = " + dcf.format(roundK) + " * " + '\u221a' + '\u00af' + "x";
                y = roundK * Math.sqrt(masX[i]);
            }
            sum += (y - masYsr[i]) * ((y - masYsr[i]));
        }
        jLabelDequation.setText("Рівняння регресії" + ":  " + eqvation);
        dAdeqv = sum / (p - 1);

        // With dSr 1.5 and that dAdeqv of 20.125, the ratio is about 13.4, so a critical value of,
        // say, 3.5 would make isAdeq false.
        isAdeq = (dAdeqv / dSr < fisher);
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getJButton() {
        if (jButton == null) {
            jButton = new javax.swing.JButton();
            jButton.setPreferredSize(new java.awt.Dimension(250, 30));
            jButton.setMinimumSize(new java.awt.Dimension(250, 30));
            jButton.setBorder(new javax.swing.border.BevelBorder(
                    javax.swing.border.BevelBorder.RAISED, null, null, null, null));
            jButton.setText("    Отримати результати експерименту    ");
            jButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Each press builds a fresh question and replaces every stored answer, so
                    // inputs are always graded against the newest question.
                    createQuestion();
                }
            });
        }
        return jButton;
    }

    /**
     * This method initializes jTextArea
     *
     * @return javax.swing.JTextArea
     */
    private javax.swing.JTextArea getJTextArea() {
        if (jTextArea == null) {
            jTextArea = new javax.swing.JTextArea();
            jTextArea.setLineWrap(true);
            jTextArea.setWrapStyleWord(true);
            jTextArea.setBackground(new java.awt.Color(238, 238, 238));
            jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            // Read-only, so the area serves only to show the question text.
            jTextArea.setEditable(false);
            jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jTextArea.setBackground(new java.awt.Color(238, 238, 238));
            jTextArea
                    .setText("        Натисніть на кнопку і отримайте результати"
                            + " обробки серій по 10 експериментів на 3 рівнях."
                            + "  Перевірте отиману функцію регресії на адекватність, "
                            + "враховуючи наведені результати обробки експериментальних даних.");
        }
        return jTextArea;
    }

    /**
     * This method initializes diagram
     *
     * @return widgets.Diagram
     */
    private Diagram getDiagram() {
        if (diagram == null) {
            diagram = new Diagram();
            diagram.setMinimumSize(new java.awt.Dimension(406, 150));
            diagram.setPreferredSize(new java.awt.Dimension(406, 250));
            // Twelve x grid cells match the "12" axis label and the x range of the drawn curve.
            // The vertical captions are filled in per question by createQuestion.
            diagram.setGridByX(12);
            diagram.setHorizontalMaxEnabled(false);
            diagram.setHorizontalMinEnabled(false);
            diagram.setHorizontalMaxText("12");
            diagram.setVerticalMinEnabled(false);
            diagram.setVerticalMaxEnabled(false);
            diagram.setGridByY(10);
            diagram.setTitleText("Результати експериментів");
        }
        return diagram;
    }

    /**
     * This method initializes chooseDataDsr
     *
     * @return ChooseData
     */
    private ChooseData getChooseDataDsr() {
        if (chooseDataDsr == null) {
            chooseDataDsr = new ChooseData();
            chooseDataDsr.setText("0.00");
            chooseDataDsr.setTitle("Дисперсія середніх");
        }
        return chooseDataDsr;
    }

    /**
     * This method initializes chooseDataDadeqvat
     *
     * @return ChooseData
     */
    private ChooseData getChooseDataDadeqvat() {
        if (chooseDataDadeqvat == null) {
            chooseDataDadeqvat = new ChooseData();
            chooseDataDadeqvat.setText("0.00");
            chooseDataDadeqvat.setTitle("Дисперсія неадекватності");
        }
        return chooseDataDadeqvat;
    }

    /**
     * This method initializes jRadioButton
     *
     * @return javax.swing.JRadioButton
     */
    private javax.swing.JRadioButton getJRadioButton() {
        if (jRadioButton == null) {
            jRadioButton = new javax.swing.JRadioButton();
            jRadioButton.setText("Функція адекватна");
        }
        return jRadioButton;
    }

    
    @Override
    public double getResult() {
        // -1 marks input that could not be read. Any exception from getDouble on either field
        // returns -1 before anything else is checked.
        double responseDsr = -1;
        double responseDadqv = -1;
        double result = 0;
        try {
            responseDsr = getChooseDataDsr().getDouble();
            responseDadqv = getChooseDataDadeqvat().getDouble();
        } catch (Exception e) {
            return -1;
        }

        // Both expected values start at zero, so this returns 0 when no question has been
        // generated.
        if ((dSr == 0) || (dAdeqv == 0))
            return 0;

        // Each answer is accepted within an absolute tolerance of 0.1. The weights 0.3, 0.5 and
        // 0.2 add up to 1.0: a correct variance of means and verdict with a wrong inadequacy
        // variance gives 0.3 + 0.2 = 0.5, and that field turns red.
        if (Math.abs(responseDsr - dSr) < 0.1) {
            result += 0.3;
        } else {
            getChooseDataDsr().setForeground(Color.RED);
        }
        if (Math.abs(responseDadqv - dAdeqv) < 0.1) {
            result += 0.5;
        } else {
            getChooseDataDadeqvat().setForeground(Color.RED);
        }
        // Graded by matching isAdeq, so leaving the button unticked earns 0.2 when the function is
        // inadequate.
        if (getJRadioButton().isSelected() == isAdeq) {
            result += 0.2;
        } else {
            getJRadioButton().setForeground(Color.RED);
        }
        return result;
    }

    
    @Override
    public void hideButton() {
        // Locks the question button, both answer fields and the radio button, so no new question
        // can replace the graded answers.
        getJButton().setEnabled(false);
        getChooseDataDadeqvat().setEditable(false);
        getChooseDataDsr().setEditable(false);
        getJRadioButton().setEnabled(false);
    }
}
