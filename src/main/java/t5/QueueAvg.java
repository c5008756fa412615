/*
 * Shows a question in which the user starts a simulation, watches queue length plotted over time,
 * and types the average length read from the graph. Each component is built lazily by its getter
 * and placed in a grid, with the prompt on row 0, the diagram on row 1, and the start button and
 * number field on row 2. Model61 is created on first use and bound to the same diagram, so the
 * button and getResult work with one shared model. getResult compares the typed value with the
 * model's own result.
 */
package t5;

import base.TestPanel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTextArea;

import t.model61.Model61;

import widgets.ChooseData;
import widgets.Diagram;

/**
 * Вопрос по среднему значению длины очереди.
 */
public class QueueAvg extends TestPanel {

    private static final long serialVersionUID = 1L;
    private JTextArea jTextArea = null;
    private JButton jButton = null;
    /**
     * Holds the last score; getResult resets it to 0 on every call before checking.
     */
    private double result;
    private Diagram diagram = null;
    private ChooseData chooseDataN = null;
    private Model61 model61;

    /**
     * This is the default constructor.
     */
    public QueueAvg() {
        super();
        setBounds(0, 0, 435, 307);
        setTimeFull(120);
        normWwidth = getBounds().width;
        normHeight = getBounds().height;
        // Called after bounds and time are set; it triggers creation of every child component
        // through the lazy getters.
        initialize();
    }

    /**
     * This method initializes this.
     */
    private void initialize() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = new int[]{33, 122, 34, 216, 0};
        gridBagLayout.rowHeights = new int[]{40, 150, 50, 0};
        // Only column 2 has a real weight, so extra width goes there, and the diagram and prompt
        // widen because they span columns 1 to 3.
        gridBagLayout.columnWeights = new double[]{0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
        // Rows 0 and 1 share extra height equally while the button row keeps its fixed size.
        gridBagLayout.rowWeights = new double[]{1.0, 1.0, 0.0, Double.MIN_VALUE};
        setLayout(gridBagLayout);
        GridBagConstraints gbc_diagram = new GridBagConstraints();
        gbc_diagram.fill = GridBagConstraints.BOTH;
        gbc_diagram.insets = new Insets(0, 0, 5, 0);
        gbc_diagram.gridwidth = 3;
        gbc_diagram.gridx = 1;
        gbc_diagram.gridy = 1;
        // The diagram is created here; getModel61 later calls getDiagram and receives this same
        // instance.
        add(getDiagram(), gbc_diagram);
        GridBagConstraints gbc_jTextArea = new GridBagConstraints();
        gbc_jTextArea.fill = GridBagConstraints.BOTH;
        gbc_jTextArea.insets = new Insets(5, 5, 0, 4);
        gbc_jTextArea.gridwidth = 3;
        gbc_jTextArea.gridx = 1;
        gbc_jTextArea.gridy = 0;
        add(getJTextArea(), gbc_jTextArea);
        GridBagConstraints gbc_jButton = new GridBagConstraints();
        gbc_jButton.fill = GridBagConstraints.HORIZONTAL;
        gbc_jButton.insets = new Insets(0, 0, 10, 5);
        gbc_jButton.gridx = 1;
        gbc_jButton.gridy = 2;
        add(getJButton(), gbc_jButton);
        GridBagConstraints gbc_chooseDataN = new GridBagConstraints();
        gbc_chooseDataN.anchor = GridBagConstraints.NORTH;
        gbc_chooseDataN.fill = GridBagConstraints.HORIZONTAL;
        gbc_chooseDataN.gridx = 3;
        gbc_chooseDataN.gridy = 2;
        add(getChooseDataN(), gbc_chooseDataN);
    }


    private Model61 getModel61() {
        if (model61 == null) {
            model61 = new Model61();
            // Binding the model to the panel's diagram is what makes startMode draw on the graph
            // the user reads.
            model61.setDiagram(getDiagram());
        }
        return model61;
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
            jTextArea.setBackground(new java.awt.Color(238, 238, 238));
            jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jTextArea.setEditable(false);
            jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jTextArea.setBackground(new java.awt.Color(238, 238, 238));
            jTextArea.setText(" Стартуйте модель та визначте середню довжину черги по наведеному нижче графіку");
        }
        return jTextArea;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setPreferredSize(new java.awt.Dimension(33, 30));
            jButton.setMinimumSize(new java.awt.Dimension(33, 20));
            jButton.setBorder(new javax.swing.border.BevelBorder(
                    javax.swing.border.BevelBorder.RAISED));
            jButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
            jButton.setText("Старт моделі");
            jButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The first click creates the model; later clicks call startMode again on that
                    // same instance.
                    getModel61().startMode();
                }
            });
        }
        return jButton;
    }

    /**
     * This method initializes diagram
     *
     * @return Diagram
     */
    private Diagram getDiagram() {
        if (diagram == null) {
            diagram = new Diagram();
            diagram.setPainterColor(java.awt.Color.BLUE);
            diagram.setGridByX(20);
            diagram.setGridColor(Color.lightGray);
            // The axis labels match the 20 horizontal and 10 vertical grid divisions set around
            // them.
            diagram.setHorizontalMaxText("20");
            diagram.setVerticalMaxText("10");
            diagram.setGridByY(10);
            diagram.setTitleText("Графік зміни черги у часі");
        }
        return diagram;
    }

    /**
     * This method initializes chooseDataN
     *
     * @return ChooseData
     */
    private ChooseData getChooseDataN() {
        if (chooseDataN == null) {
            chooseDataN = new ChooseData();
            chooseDataN.setBorder(new javax.swing.border.BevelBorder(
                    javax.swing.border.BevelBorder.LOWERED));
            chooseDataN.setText("0.00");
            chooseDataN.setTitle("Середня довжина черги");
        }
        return chooseDataN;
    }

    @Override
    public double getResult() {
        // If reading the field throws, for example on non-numeric text, the method returns -1 so a
        // bad entry is told apart from a wrong answer (0).
        double response = -1;
        result = 0;
        try {
            response = getChooseDataN().getDouble();
        } catch (Exception e) {
            return -1;
        }
        // Accepts answers within 0.1 of the model value, e.g. model 2.34 with input 2.30 gives a
        // difference of 0.04 and scores 1, while input 2.45 gives 0.11 and scores 0.
        if (Math.abs(response - getModel61().getResult()) < .1) {
            result = 1;
        }
        return result;
    }

    @Override
    public void hideButton() {
        // Hiding the button and locking the field stops both a restart of the model and a change
        // to the entered answer.
        getJButton().setVisible(false);
        getChooseDataN().setEditable(false);
    }
}
