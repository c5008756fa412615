/*
 * Defines a six-item quiz on CheckBoxTest in which each item shows one formula image with the same
 * question text. The answers name six quantities, each tagged with one number from 1 to 6 in the
 * same order as the image paths.
 */
package t6;

import base.CheckBoxTest;

public class Formula extends CheckBoxTest {

	public Formula() {
		setBounds(0,0,360,300);
		this.normWwidth = this.getBounds().width;
		this.normHeight = this.getBounds().height;
	}
	
	
	protected String[] getQuestions() {
		String question = "Який показник СМО підраховується за такою формулою?";
		// Sized from getQuestionIcons, so every image gets its own copy of the question.
		String[] masQ = new String[getQuestionIcons().length];
		for (int i = 0; i < masQ.length; i++) {
			masQ[i] = question;
		}
		return masQ;
	}
	

	protected String[] getQuestionIcons() {
		String[] mas = {
			"/t6/gif/lab6Da.GIF",
			"/t6/gif/lab6Dexp.GIF",
			"/t6/gif/lab6Df.GIF",			
			"/t6/gif/lab6DovInt.GIF",             
			"/t6/gif/lab6Dsr.GIF",			
			"/t6/gif/lab6min2.GIF"
		};
		return mas;
	}

	
	protected TchBx[] getAnswers() {
		TchBx[] mas = {
				new TchBx("дисперсія адекватності", new int[] {1}),
				new TchBx("дисперсія експерименту", new int[] {2}),
				new TchBx("дисперсія фактору", new int[] {3}),
				new TchBx("півширина довірчого інтервалу", new int[] {4}),
				new TchBx("дисперсія середніх значень", new int[] {5}),
				new TchBx("цільова функція методу найменших квадратів", new int[] {6}),
		};
		return mas;
	}

}
