/*
 * Multiple-choice test with check boxes; it builds the same question text, icon and scrolling
 * answer layout as the other tests but fills the layout itself. createQuestion picks a question at
 * random and shuffles all TchBx options. It keeps at most five correct ones and at most ten in
 * total, and replaces the cached answer array with that subset, so getResult and hideButton work
 * only on the boxes shown. A box counts as correct when its rightAnswers holds the 1-based
 * question number.
 */
package base;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public abstract class CheckBoxTest extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;

	/**
	 * Zero-based index of the shown question; the answer lists compare against it plus one.
	 */
	private int questionNumber;
	protected String[] questionArraw;
	protected String[] questionIcons;
	protected TchBx[] answerArraw;

	private JLabel lblIcon;

	protected Random rnd = new Random();

	public CheckBoxTest() {
		initialize();
	}

	protected abstract String[] getQuestions();

	protected abstract String[] getQuestionIcons();

	protected abstract TchBx[] getAnswers();

	// ініціалізація масиву відповідей при першому зверненні
	// через getAnswers() конкретної реалізації
	protected TchBx[] getAnswerArray() {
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
	 * Check box carrying the 1-based numbers of every question it answers correctly, so one option
	 * set serves all questions.
	 */
	public class TchBx extends JCheckBox {
		private static final long serialVersionUID = -4048876562333169199L;
		private int[] rightAnswers;

		@Override
		public String toString() {
			return getText()
				+ ",  " + isSelected()
				+ ", " + Arrays.toString(rightAnswers);
		}

		/**
		 * rA may list several questions, or none, in which case the box is wrong for every
		 * question.
		 */
		public TchBx(String s, int... rA) {
			rightAnswers = rA;
			setText(s);
		}
	}

	// вибір завдання для показу
	protected int getQuestionNumber() {
		int number = 0;
		String[] questArray = getQuestionArray();

		if (questArray.length == 2)
			number = rnd.nextBoolean() ? 0 : 1;
		else
			number = rnd.nextInt(questArray.length);

		return number;
	}

	// розміщення питання
	private void createQuestion() {
		String[] questArray = getQuestionArray();
		questionNumber = getQuestionNumber();
		getJTextArea().setText(questArray[questionNumber]);
		if (getQuestionIconArray() != null) {
			String url = getQuestionIconArray()[questionNumber];
			ImageIcon icon = new ImageIcon(getClass().getResource(url));
			getLabelIcon().setIcon(icon);
		}
		// формування масива відповідей
		TchBx[] masFull = getAnswerArray();

		// перепутаннчя масиву всіх варіантів
		for (int i = 0; i < 20; i++) {
			int firstIndex = rnd.nextInt(masFull.length);
			int secondIndex = rnd.nextInt(masFull.length);
			TchBx temp = masFull[firstIndex];
			masFull[firstIndex] = masFull[secondIndex];
			masFull[secondIndex] = temp;
		}
		// rightAnswers holds 1-based question numbers.
		int realNum = questionNumber + 1;

		// підрахунок правильних варіантів
		int fullTrue = 0;
		for (int i = 0; i < masFull.length; i++) {
			for (int j = 0; j < masFull[i].rightAnswers.length; j++) {
				if (masFull[i].rightAnswers[j] == realNum) {
					fullTrue++;
					break;
				}
			}
		}
		// не більше 5 правильних і не більше 10 варіантів загалом
		int allTrue = (fullTrue > 5) ? 5 : fullTrue;
		int all = masFull.length - (fullTrue - allTrue);
		if (all > 10)
			all = 10;

		TchBx[] mas = new TchBx[all];

		int n = 0;
		int countTrue = 0;
		int countNo = 0;
		// Takes options in shuffled order while the quotas allow. The wrong quota is all minus
		// allTrue, which never exceeds the number of wrong options, so every slot of mas gets
		// filled.
		for (int i = 0; i < masFull.length; i++) {
			boolean yes = false;
			for (int j = 0; j < masFull[i].rightAnswers.length; j++) {
				if (masFull[i].rightAnswers[j] == realNum) {
					yes = true;
					break;
				}
			}
			if ((yes && countTrue < allTrue)
			|| ((!yes) && (countNo + allTrue < all))) {
				mas[n] = masFull[i];
				n++;
				if (yes)
					countTrue++;
				else
					countNo++;
			}

		}
		// Replaces the cache so later getAnswerArray calls return only the shown boxes.
		answerArraw = mas;

		for (int i = 0; i < mas.length; i++) {
			jPanel.add(mas[i], null);
		}

	}

	// зчитування результатів
	@Override
	public double getResult() {
		int resultCount = 0;
		int rightCount = 0;
		boolean error = false;
		TchBx[] mas = getAnswerArray();

		// The score is checked correct boxes over correct boxes shown, for example 3 of 4 gives
		// 0.75; one checked wrong box turns red, ends the scan and makes the score 0.
		for (int i = 0; i < mas.length; i++) {
			boolean include = false;
			for (int j = 0; j < mas[i].rightAnswers.length; j++) {
				if (mas[i].rightAnswers[j] == questionNumber + 1) {
					include = true;
					rightCount++;
					break;
				}
			}
			if (!include && mas[i].isSelected()) {
				error = true;
				mas[i].setBackground(Color.RED);
				mas[i].updateUI();
				break;
			}
			if (include && mas[i].isSelected()) {
				resultCount++;
			}
		}
		double result = 0;
		if (error)
			resultCount = 0;
		else
			result = ((double) resultCount) / ((double) rightCount);
		
		return result;
	}

	@Override
	public void hideButton() {
		for (TchBx el : getAnswerArray()) {
			el.setEnabled(false);
		}
	}

	/**
	 * Same grid idea as AbstractTest, but the icon label sits directly in row 1 and only the
	 * scroll pane row grows. createQuestion must come last because it adds boxes to jPanel, which
	 * getJScrollPane creates.
	 */
	private void initialize() {
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] { 335, 0 };
		gbl_this.rowHeights = new int[] { 34, 0, 182, 0 };
		gbl_this.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gbl_this.rowWeights = new double[] { 0.0, 0.0, 1.0, Double.MIN_VALUE };
		setLayout(gbl_this);

		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.anchor = GridBagConstraints.WEST;
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(8, 10, 5, 10);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);

		GridBagConstraints gbc_lblIcon = new GridBagConstraints();
		gbc_lblIcon.fill = GridBagConstraints.BOTH;
		gbc_lblIcon.insets = new Insets(5, 5, 5, 5);
		gbc_lblIcon.gridx = 0;
		gbc_lblIcon.gridy = 1;
		add(getLabelIcon(), gbc_lblIcon);

		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.gridx = 0;
		gbc_jScrollPane.gridy = 2;
		add(getJScrollPane(), gbc_jScrollPane);
		createQuestion();
	}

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

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// jPanel is already set, so the inner call returns it.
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
}
