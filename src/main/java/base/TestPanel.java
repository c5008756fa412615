package base;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public abstract class TestPanel extends JPanel implements ItestDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Клас для отображения одного вопроса
	 * 
	 */
	public TestPanel() {
		super();
		this.setBorder(new LineBorder(new Color(0, 0, 0)));
	}

	/**
	 * Default weight of this question in the test.
	 */
	protected double weight = 1;
	protected int timeFull = 60; // время на ответ
	protected int normWwidth = 800;
	protected int normHeight = 650;
	protected int timeSpent;// потрачено на ответ

	public int getNormWwidth() {
		return 800;
	}

	public int getNormHeight() {
		return 650;
	}

	protected boolean close;// флаг: тест закрыт

	/**
	 * 
	 * Сколько весит вопрос в тесте
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * 
	 * Сколько весит вопрос в тесте
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}

	/**
	 * Время для ответа на вопрос
	 */
	public int getTimeFull() {
		return timeFull;
	}

	/**
	 * Время для ответа на вопрос
	 */
	public void setTimeFull(int timeFull) {
		this.timeFull = timeFull;
	}

	/**
	 * Какое время пользователь потратил на ответ
	 */
	public int getTimeSpent() {
		return timeSpent;
	}

	public void setTimeSpent(int timeSpent) {
		this.timeSpent = timeSpent;
	}

	public boolean isClose() {
		return close;
	}

	/**
	 * A negative result leaves the test open; otherwise the answer buttons are disabled before the
	 * closed flag is set.
	 */
	public void close() {
		if (getResult() < 0)
			return;
		hideButton();
		close = true;
	}
}
