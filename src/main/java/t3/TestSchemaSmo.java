/*
 * Supplies a checkbox test where all six questions share one text and differ only by picture. One
 * icon path is given per question, and six answer checkboxes carry int arrays with numbers from 1
 * to 6.
 */
package t3;

import base.CheckBoxTest;

public class TestSchemaSmo extends CheckBoxTest {

	private static final long serialVersionUID = 8315757111577215190L;
	
	public TestSchemaSmo() {
		setBounds(0, 0, 646, 404);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	protected String[] getQuestions() {
		// The length of six matches the six icon paths returned by getQuestionIcons.
		String[] mas = new String[6];
		for (int i = 0; i < mas.length; i++)
			mas[i] = "    Які властивості притаманні СМО, що зображено на рисунку?";
		return mas;
	}

	protected String[] getQuestionIcons() {
		// The paths begin with a slash, and their order follows the positions of the question
		// array.
		String[] mas = { "/t3/gif/Smo1fNk.GIF", "/t3/gif/SmoNf1k.GIF",
		"/t3/gif/SmoNf1kZ.GIF", "/t3/gif/SmoNfNk.GIF",
		"/t3/gif/SmoNfNkZ.GIF", "/t3/gif/Smo1f1k.GIF" };
		return mas;
	}

	protected TchBx[] getAnswers() {
		TchBx[] masTchBx = {
			new TchBx("однофазна", new int[] { 1, 6 }),
			new TchBx("одноканальна", new int[] { 2, 3, 6 }),
			new TchBx("без зворотних зв'язків", new int[] { 1, 2, 4, 6 }),
			new TchBx("багатофазна", new int[] { 2, 3, 4, 5 }),
			new TchBx("багатоканальна", new int[] { 1, 4, 5 }),
			new TchBx("із зворотними зв'язками", new int[] { 3, 5 }) };
		return masTchBx;
	}

	

}
