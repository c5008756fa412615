/*
 * Base Swing panel for single-question tests. The constructor lays out a grid with the question
 * text, an image row and a scrolling answer area. It then picks one question at random and lets
 * the subclass add its answer widgets to jPanel. Questions and optional icon paths come from the
 * abstract getters and are cached on first use. The chosen index stays in questionNumber, and
 * subclasses score against it.
 */
package base;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public abstract class AbstractTest extends TestPanel {

	private static final long serialVersionUID = 1L;
	
	protected JTextArea jTextArea = null;
	protected JPanel jPanel = null;
	protected JScrollPane jScrollPane = null;
	protected int questionNumber;
	protected String[] questionArraw;
	protected String[] questionIcons;
	protected JLabel lblIcon;
	
	protected Random rnd = new Random();

	/**
	 * initialize calls createAnsversInput from this constructor, before subclass field
	 * initializers run, so a subclass field given an initializer would overwrite whatever
	 * createAnsversInput stored in it.
	 */
	public AbstractTest() {
		initialize();
	}

	protected abstract String[] getQuestions();

	protected abstract String[] getQuestionIcons();
	
	protected String[] getQuestionArray() {
		if (questionArraw == null)
			questionArraw = getQuestions();
		return questionArraw;
	}

	protected String[] getQuestionIconArray() {
		if (questionIcons == null)
			questionIcons = getQuestionIcons();
		return questionIcons;
	}

	// генерація віджетів обробки відповіді користувача:  
	// функція описана у підкласах-конкретизаціях
	protected abstract void createAnsversInput();
	
	
	private JPanel panel;
	
	// ініціалізація базової панелі 
	private void initialize() {
		// Row 0 holds the question text, row 1 the icon panel and row 3 the answer scroll pane,
		// while row 2 stays empty; rows 1 and 3 share the spare height.
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] {335, 0};
		gbl_this.rowHeights = new int[] {34, 80, 0, 80, 0};
		gbl_this.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{0.0, 1.0, 0.0, 1.0, Double.MIN_VALUE};
		setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(8, 10, 5, 10);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.insets = new Insets(0, 0, 5, 0);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 1;
		add(getPanel(), gbc_panel);
		
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.gridx = 0;
		gbc_jScrollPane.gridy = 3;
		add(getJScrollPane(), gbc_jScrollPane);
		// The question comes first so questionNumber is set before any answers exist, and answer
		// widgets go into jPanel, which getJScrollPane has just created.
		createQuestion();
		createAnsversInput();
	}

	private int getQuestionNumber() {
		int number = 0;
		
		String [] questArray = getQuestionArray();
		// Two questions use a coin flip, otherwise nextInt gives 0 to length-1, for example 0 to 4
		// for five questions; an empty array makes nextInt throw.
		if (questArray.length == 2) 
			number = rnd.nextBoolean() ? 0 : 1 ;
		
		else
			number = rnd.nextInt(questArray.length);
		return number;
	}

	// розміщення питання
	private void createQuestion() {
		String[] questArray = getQuestionArray();
		questionNumber = getQuestionNumber();
		getJTextArea().setText(questArray[questionNumber]);
		// Icons are matched to questions by the same index, so a non-null icon array needs at
		// least as many entries as the question array.
		if (getQuestionIconArray() != null) {
			String url = getQuestionIconArray()[questionNumber];
			ImageIcon icon = new ImageIcon(getClass().getResource(url));
			getLabelIcon().setIcon(icon);
		}
	}

	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setTabSize(4);
			
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.PLAIN, 14));
			jTextArea.setEditable(false);
		}
		return jTextArea;
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// jPanel is already assigned at this point, so the inner getJPanel call returns it
			// instead of recursing.
			jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
		}
		return jPanel;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	// мітка для малюнка
	private JLabel getLabelIcon() {
		if (lblIcon == null) {
			lblIcon = new JLabel("");

		}
		return lblIcon;
	}

	private JPanel getPanel() {
		if (panel == null) {
			panel = new JPanel();
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
			panel.add(getLabelIcon());
		}
		return panel;
	}

}
