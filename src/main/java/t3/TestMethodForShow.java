/*
 * Defines a checkbox quiz panel that only fixes its size and supplies data; all other quiz
 * behaviour comes from CheckBoxTest. getQuestions returns twenty question strings about the
 * methods of DiscretHisto, Histo, Painter, ChooseRandom, ChooseData and Diagram. getAnswers
 * returns twenty-eight method signatures, each tagged with numbers between 1 and 20, the same span
 * as the question list.
 */
package t3;

import base.CheckBoxTest;

public class TestMethodForShow extends CheckBoxTest {
	private static final long serialVersionUID = 1L;

	public TestMethodForShow() {
		super();
		// Bounds are set before the two fields below are read, so normWwidth and normHeight
		// capture 419 by 369; reading them first would copy whatever size the base constructor
		// left.
		setBounds(0, 0, 419, 369);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}

	@Override
	protected String[] getQuestionIcons() {
		// Returns null instead of an array of icon names, so this subclass hands the base class no
		// per-question icons.
		return null;
	}

	@Override
	protected TchBx[] getAnswers() {
		// Each TchBx pairs a label with the numbers it is tagged by. One label may carry several
		// numbers, as init() does with 1 and 6, and one number may be shared, as 18 is across
		// seven setter labels. Counted from 1, the numbers line up with the question list: 1 to 10
		// cover DiscretHisto and Histo, 11 to 15 Painter, 16 and 17 ChooseRandom, and 18 to 20
		// Diagram and ChooseData.
		TchBx[] mas = { 
				new TchBx("init()", new int[] { 1, 6}),
				new TchBx("initFromTo(int,int)", new int[] { 1 }),
				new TchBx("initFromTo(double,double,int)", new int[] { 6 }),
				new TchBx("add(double)", new int[] { 2, 7 }),
				new TchBx("addFrequencyForValue(double,double)", new int[] { 2, 7}),
				new TchBx("showRelFrec(Diagram, Color, ... )", new int[] { 3, 8 }),
				new TchBx("showRelFrec(Diagram)", new int[] { 3, 8 }),
				new TchBx("toString()", new int[] { 4 , 9 }),
				new TchBx("getAverage()", new int[] { 5 , 10 }),
				
				new TchBx("drawDependency(double[], double[], Color, boolean)", new int[] { 11, 20 }),
				new TchBx("drawBarsDiagram(double[],double[],double, double, boolean)", new int[] { 12, 20 }),
				new TchBx("drawNeedleDiagram(double[],double[],double, boolean)", new int[] { 13, 20}),
				new TchBx("placeToXY(float, float)", new int[] { 14, 15}),
				new TchBx("drawToXY(float, float)", new int[] { 15}),
				new TchBx("next())", new int[] { 16}),
				new TchBx("probability(double)", new int[] { 17}),
				new TchBx("setGridByX(int)", new int[] { 18}),
				new TchBx("setGridByY(int)", new int[] { 18}),
				new TchBx("setHorizontalMinText(String)", new int[] { 18}),
				new TchBx("setHorizontalMaxText(String)", new int[] { 18}),
				new TchBx("setVerticalMinText(String)", new int[] { 18}),
				new TchBx("setVerticalMaxText(String)", new int[] { 18}),
				new TchBx("setTitle(String))", new int[] { 18}),
				new TchBx("getText())", new int[] { 19}),
				new TchBx("getInt())", new int[] { 19}),
				new TchBx("getDouble())", new int[] { 19}),
				new TchBx("getIntArray())", new int[] { 19}),
				new TchBx("getDoubleArray())", new int[] { 19}),
 				};
		return mas;
	}

	@Override
	protected String[] getQuestions() {
		// Twenty strings in a fixed order, each indented by leading spaces. The tag numbers in
		// getAnswers line up with this order counted from 1, so inserting or reordering entries
		// here without renumbering those tags breaks the match.
		String[] arr = {
				"     Які методи об'єктів класу DiscretHisto використовуються для їх ініціалізації ", 
				"     Які методи об'єктів класу DiscretHisto використовуються для занесення даних до цих об'єктів",
			      "     Які методи об'єктів класу DiscretHisto використовуються для виведення інформації на діаграму",
			      "     Які методи об'єктів класу DiscretHisto використовуються для виведення інформації у вигляді тексту",				      
			      "     Які методи об'єктів класу DiscretHisto використовуються для отимання середнього значення випадкової величини", 
			      "     Які методи об'єктів класу Histo використовуються для їх ініціалізації",

			        "     Які методи об'єктів класу Histo використовуються для занесення даних до цих об'єктів",
			      "     Які методи об'єктів класу Histo використовуються для виведення інформації на діаграму",
			      "     Які методи об'єктів класу Histo використовуються для виведення інформації у вигляді тексту",				      
			      "     Які методи об'єктів класу Histo використовуються для отимання середнього значення випадкової величини",
			      
			      "     Які методи об'єктів класу Painter використовуються для відображення графіку залежності деякої змінної від іншої",
			      "     Які методи об'єктів класу Painter використовуються для відображення стовпчастої діаграми",
			      "     Які методи об'єктів класу Painter використовуються для відображення голча\u0063тої діаграми", 
			      "     Які методи об'єктів класу Painter використовуються для переміщення пера у задану точку",
			      "     Які методи об'єктів класу Painter треба використати для проведення лінії з будь якої точки до іншої",
			      
			      "     Який метод об'єкту класу ChooseRandom повертає наступне випадкове число",
			      "     Який метод об'єкту класу ChooseRandom повертає значення інтегральної функції для заданого параметру",
			      "     Які методи об'єкту класу Diagram використовуються для його налаштування", 
			      "     Які методи об'єкту класу ChooseData використовуються для отримання даних",
			      "     Які методи об'єкту класу Diagram використовуються для представлення інформації"
			      
				 };
		return arr;
	}
}
