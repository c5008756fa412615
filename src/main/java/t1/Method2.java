/*
 * Defines a ten-question checkbox quiz about the methods of the DiscretHisto and Histo classes.
 * The first five questions cover DiscretHisto and the last five cover Histo, asking about
 * initialization, adding data, drawing, text output and the average. The panel's base size is
 * fixed at 270 by 320.
 */
package t1;

import base.CheckBoxTest;

public class Method2 extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public Method2() {
		super();
		setBounds(0, 0, 270, 320);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		return null;
	}

	@Override
	protected String[] getQuestions() {
		String arr[] = {
				"      Які методи об'єктів класу DiscretHisto використовуються для їх ініціалізації "
				, "      Які методи об'єктів класу DiscretHisto використовуються для занесення даних до цих об'єктів"
				, "      Які методи об'єктів класу DiscretHisto використовуються для виведення інформації на діаграму"
				, "      Які методи об'єктів класу DiscretHisto використовуються для виведення інформації у вигляді тексту"
				, "      Які методи об'єктів класу DiscretHisto використовуються для отимання середнього значення випадкової величини"
				, "      Які методи об'єктів класу Histo використовуються для їх ініціалізації"
				, "      Які методи об'єктів класу Histo використовуються для занесення даних до цих об'єктів"
				, "      Які методи об'єктів класу Histo використовуються для виведення інформації на діаграму"
				, "      Які методи об'єктів класу Histo використовуються для виведення інформації у вигляді тексту"
				, "      Які методи об'єктів класу Histo використовуються для отимання середнього значення випадкової величини"
				 };
		return arr;
	}

	@Override
	protected TchBx[] getAnswers() {
		// The number arrays list question positions from 1 to 10, so 1 to 5 refer to DiscretHisto
		// and 6 to 10 to Histo. For example, init() fits questions 1 and 6. initFromTo(int,int)
		// fits only question 1 and initFromTo(double,double,int) fits only question 6. The shared
		// methods list one number from each half, such as add(double) with 2 and 7.
		TchBx mas[] = {
				  new TchBx("init()", new int[] { 1,6 })
				, new TchBx("initFromTo(int,int)", new int[] { 1 })
				, new TchBx("initFromTo(double,double,int)", new int[] { 6 })
				, new TchBx("add(double)", new int[] { 2,7 })
				, new TchBx("addFrequencyForValue(double,double)", new int[] { 2,7 })
				, new TchBx("showRelFrec(Diagram, Color, ... )", new int[] { 3, 8 })
				, new TchBx("showRelFrec(Diagram)", new int[] { 3, 8 })
				, new TchBx("toString()", new int[] { 4 ,9 })
				, new TchBx("getAverage()", new int[] {  5 ,10 })
		};
		return mas;
	}

}
