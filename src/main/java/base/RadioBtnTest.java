/*
 * Shows one randomly chosen question, an optional icon for it and a shuffled, size-limited set of
 * radio-button answers, then scores the user's choice. Subclasses supply the questions, icons and
 * answers through the abstract getters, and lazy getters cache them in the protected arrays. The
 * constructor lays out the panel and then builds the question, so the abstract getters run during
 * construction, before any subclass field initializers. Building the question replaces the cached
 * answer array with only the buttons shown, and scoring and disabling then work on that subset.
 */
package base;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Клас для отображения вопроса с несколькими ответами из радиокнопок
 *
 */
public abstract class RadioBtnTest extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Zero-based index into the question array, picked at random when the question is built.
	 */
	private int questionNumber;//номер выбранного вопроса
	protected String[] questionArraw;
	protected String[] questionIcons;
	protected Trbtn[] answerArraw;
	private JLabel lblIcon;
	private JPanel panel;

	/**
	 * This is the default constructor
	 */
	public RadioBtnTest() {
		super();
		initialize();
	}

	/**
	 * Функция должна возвращать вопросы теста
	 * 
	 */
	protected abstract String[] getQuestions();

	/**
	 * Функция должна возвращать иконки вопросов теста
	 * 
	 */
	protected abstract String[] getQuestionIcons();

	protected abstract Trbtn[] getAnswers();

	protected Trbtn[] getAnswerArray() {
		if (answerArraw == null)
			answerArraw = getAnswers();
		return answerArraw;
	}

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

	/**
	 * Кнопка варианта ответа
	 *
	 */
	public class Trbtn extends JRadioButton {
		private static final long serialVersionUID = -4048876562333169199L;
		/**
		 * One-based question numbers for which this answer counts as correct; an empty array marks
		 * an answer that is never right.
		 */
		private int[] rightAnswers;

		public String toString() {
			return getText() + "  " + isSelected() + Arrays.toString(rightAnswers);
		}

		/**
		 * 
		 * @param text
		 *            текст ответа
		 * @param answers
		 *            - правильность ответа в нескольких вариантах ответов
		 */
		public Trbtn(String text, int... answers) {
			super();
			rightAnswers = answers;
			setText(text);
		}
	}

	private void createQuestion() {
		Random rnd = new Random();
		String[] questArray = getQuestionArray();
		if (questArray.length == 2)
			questionNumber = rnd.nextBoolean() ? 0 : 1;
		else
			questionNumber = rnd.nextInt(questArray.length);
		getJTextArea().setText(questArray[questionNumber]);
		// The icon array may be null; if it is not, it needs an entry for every question index,
		// read as a resource path relative to this class.
		if (getQuestionIconArray() != null) {
			String url = getQuestionIconArray()[questionNumber];
			ImageIcon icon = new ImageIcon(getClass().getResource(url));
			getLabelIcon().setIcon(icon);
		}
		Trbtn[] masFull = getAnswerArray();
		int index1, index2;
		// Twenty random pair swaps shuffle the cached answer array in place; when both indexes
		// match, that swap changes nothing.
		for (int i = 0; i < 20; i++) {
			index1 = rnd.nextInt(masFull.length);
			index2 = rnd.nextInt(masFull.length);
			Trbtn t = masFull[index1];
			masFull[index1] = masFull[index2];
			masFull[index2] = t;
		}
		// The indexes in rightAnswers count questions from 1, so the chosen index is shifted to
		// match.
		int realNum = questionNumber + 1;
		int allTrue = 0;
		for (int i = 0; i < masFull.length; i++) {
			for (int j = 0; j < masFull[i].rightAnswers.length; j++)
				if (masFull[i].rightAnswers[j] == realNum) {
					allTrue++;
					break;
				}
		}
		// At most 5 correct and 10 total answers are shown. For example, with 12 answers of which
		// 3 fit the question, allTrue is 3 and all is 10, so up to 7 wrong answers are taken.
		if (allTrue > 5)
			allTrue = 5;
		int all = masFull.length;
		if (all > 10)
			all = 10;
		Trbtn[] mas = new Trbtn[all];
		int n = 0;
		int countTrue = 0, countNo = 0;
		boolean yes;
		for (int i = 0; i < masFull.length; i++) {
			yes = false;
			for (int j = 0; j < masFull[i].rightAnswers.length; j++)
				if (masFull[i].rightAnswers[j] == realNum) {
					yes = true;
					break;
				}
			// A correct answer is taken while the correct quota is not full, and a wrong one while
			// wrong answers plus the full correct quota stay below the total. This reserves room
			// for every correct answer even when they come late in the shuffled order.
			if (yes && countTrue < allTrue || !yes && countNo + allTrue < all) {
				mas[n] = masFull[i];
				n++;
				if (yes)
					countTrue++;
				else
					countNo++;
			}
		}
		// Too few wrong answers to fill the slots leave the tail empty, so it is cut off.
		mas = Arrays.copyOf(mas, n);

		// From here on the cache holds only the shown buttons, so getResult and hideButton ignore
		// the answers left out.
		answerArraw = mas;
		// Grouping makes the shown buttons mutually exclusive, so at most one can be selected.
		ButtonGroup btg = new ButtonGroup();

		for (int i = 0; i < mas.length; i++) {
			// The answer panel is read through its field here; it already exists because building
			// the scroll pane during layout created it.
			jPanel.add(mas[i], null);
			btg.add(mas[i]);
		}
	}

	/**
	 * 1 if the selected button is correct for this question, otherwise 0.
	 */
	public double getResult() {
		// The first selected button that lists this question's one-based number gives 1. With a
		// single selection allowed, the score is therefore 1 or 0.
		Trbtn[] mas = getAnswerArray();
		boolean include;
		for (int i = 0; i < mas.length; i++) {
			include = false;
			for (int j = 0; j < mas[i].rightAnswers.length; j++)
				if (mas[i].rightAnswers[j] == (questionNumber + 1)) {
					include = true;
					break;
				}
			if (include && mas[i].isSelected())
				return 1;
		}
		return 0;
	}

	public void hideButton() {
		for (Trbtn el : getAnswerArray())
			el.setEnabled(false);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The grid has one column and three rows: the question text, the icon panel and the
		// scrolling list of answers.
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] { 335, 0 };
		gbl_this.rowHeights = new int[] { 34, 0, 182, 0 };
		gbl_this.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gbl_this.rowWeights = new double[] { 0.0, 1.0, 1.0, Double.MIN_VALUE };
		this.setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.anchor = GridBagConstraints.WEST;
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(8, 10, 5, 10);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		this.add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.insets = new Insets(0, 0, 5, 0);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 1;
		this.add(getPanel(), gbc_panel);
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.gridx = 0;
		gbc_jScrollPane.gridy = 2;
		this.add(getJScrollPane(), gbc_jScrollPane);
		// The question is built only after the layout, because it fills the text area, icon label
		// and answer panel that the layout created.
		createQuestion();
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
		}
		return jTextArea;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// At this point the field is already set, so the nested getter call returns the new
			// panel rather than recursing again.
			jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
		}
		return jPanel;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	protected JLabel getLabelIcon() {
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
