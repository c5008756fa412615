/*
 * Presents a task panel where the user starts a model, reads its plot and enters the probability
 * of a queue of a randomly drawn length, and that answer is scored against the model. The
 * constructor fixes the panel size, passes the time limit and reference size to the base class,
 * then builds the layout through lazy getters. The model is created on first use with this panel's
 * diagram attached. The start button and getResult therefore both act on that one instance, and
 * the expected value is read from it.
 */
package t5;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

import t.model61.Model61;

import widgets.ChooseData;
import widgets.Diagram;

public class QueueLengthPrbblt extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private JButton jButton = null;
	/**
	 * Score of the last getResult call: 1 when the answer fell within tolerance, otherwise 0.
	 */
	private double result;
	private Diagram diagram = null;
	private ChooseData chooseDataN = null;
	private Model61 model61;
	/**
	 * Queue length asked about, drawn once in getJTextArea. getResult passes the same value to the
	 * model, so it must match the number shown in the prompt.
	 */
	private int size;

	/**
	 * This is the default constructor
	 */
	public QueueLengthPrbblt() {
		super();
		// The base class receives these bounds as its reference width and height below, so
		// setBounds must run before those assignments.
		setBounds(0, 0, 471, 307);
		
		setTimeFull(120);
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
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 2 is the only column with weight, so extra width goes to the spans of the diagram
		// and text. Rows 0 and 1 share extra height, while the button row stays fixed.
		gridBagLayout.columnWidths = new int[] {33, 122, 34, 230, 0};
		gridBagLayout.rowHeights = new int[] {80, 150, 50, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 1.0, 0.0, Double.MIN_VALUE};
		this.setLayout(gridBagLayout);
		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(0, 0, 5, 10);
		gbc_diagram.gridwidth = 3;
		gbc_diagram.gridx = 1;
		gbc_diagram.gridy = 1;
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
		gbc_chooseDataN.insets = new Insets(0, 0, 0, 10);
		gbc_chooseDataN.anchor = GridBagConstraints.NORTH;
		gbc_chooseDataN.fill = GridBagConstraints.HORIZONTAL;
		gbc_chooseDataN.gridx = 3;
		gbc_chooseDataN.gridy = 2;
		add(getChooseDataN(), gbc_chooseDataN);
	}
	
	/**
	 * Creates the model on first call and binds it to the diagram so its plot is drawn in this
	 * panel. Later calls return the same instance.
	 */
	private Model61 getModel61() {
		if(model61 == null){
			model61 = new Model61();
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
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			// Math.random() is below 1, so the cast gives 0, 1, 2 or 3; e.g. 0.83 * 4 = 3.32
			// becomes 3. The value is drawn only when the text area is first built, so it stays
			// fixed for the panel's life.
			size = (int) (Math.random() * 4);
			jTextArea.setText(" Стартуйте модель та по отриманому графіку\n визначте імовірність черги довжиною " + size);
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
			jButton.setPreferredSize(new Dimension(33, 30));
			jButton.setMinimumSize(new Dimension(33, 20));
			jButton.setBorder(new BevelBorder(BevelBorder.RAISED));
			jButton.setMargin(new Insets(2, 2, 2, 2));
			jButton.setText("Старт моделі");
			jButton.addActionListener(new ActionListener() { 
				@Override
				public void actionPerformed(ActionEvent e) {
					onStart();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes diagram	
	 * 	
	 * @return widgets.Diagram	
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setPainterColor(Color.BLUE);
			// Grid divisions match the axis maximum labels set just below: 20 along X and 10 along
			// Y.
			diagram.setGridByX(20);
			diagram.setGridColor(Color.lightGray);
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
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseDataN() {
		if (chooseDataN == null) {
			chooseDataN = new ChooseData();
			chooseDataN.setBorder(new BevelBorder(BevelBorder.LOWERED));
			chooseDataN.setText("0.00");
			chooseDataN.setTitle("Імовірність черги заданої довжини");
		}
		return chooseDataN;
	}
	
	@Override
	public double getResult() {
		// If the entered text cannot be read as a number, -1 is returned before the model is
		// consulted, and result stays 0.
		double response = -1;
		result = 0;
		try{
			response = getChooseDataN().getDouble();
		} catch (Exception e) {
			return -1;
		}
		double prbblt = getModel61().getPrbblt(size);
		// The tolerance is absolute: with an expected 0.25, only answers strictly between 0.15 and
		// 0.35 score 1.
		if(Math.abs(response - prbblt) < 0.1) result = 1;
		return result;
	}

	@Override
	public void hideButton() {
		// Hiding the start button and making the input read-only stops both new model runs and
		// changes to the answer.
		getJButton().setVisible(false);
		getChooseDataN().setEditable(false);
	}
	
	private void onStart(){
		getModel61().startMode();
	}
}
