/*
 * Defines a checkbox quiz panel with a fixed 400 by 320 size. It holds eight questions about the
 * methods of the Painter, Diagram and ChooseData classes, and a list of method signatures, each
 * tagged with the questions it answers. The three overridden getters give this content to the
 * CheckBoxTest base class.
 */
package t1;

import base.CheckBoxTest;

public class Method3  extends CheckBoxTest{
	 
	private static final long serialVersionUID = 1L;
  
	/**
	 * Copies the size into the inherited normWwidth and normHeight only after setBounds, so they
	 * hold the new 400 by 320 values.
	 */
	public Method3(){
		setBounds(0,0,400,320);	
		normWwidth =getBounds().width;
		normHeight=getBounds().height;
	}
	
			
	
	/**
	 * Supplies no icon names: the result is null, not an empty array.
	 */
	@Override
	protected String[] getQuestionIcons() {
		return null;
	}
	
	
 

	@Override
	protected String[] getQuestions() {
		// The numbers 1 to 8 used in the answer arrays below match these questions in this order.
		String[] masTxt = {
							"          Які методи об'єктів класу Painter використовуються для відображення графіку залежності деякої змінної від іншої",
							"          Які методи об'єктів класу Painter використовуються для відображення стовпчастої діаграми",
							"          Які методи об'єктів класу Painter використовуються для відображення голч\u0430cтої діаграми",
							"          Які методи об'єктів класу Painter використовуються для переміщення пера у задану точку",
							"          Які методи об'єктів класу Painter треба використати для проведення лінії з будь якої точки до іншої",
							"          Які методи об'єкту класу Diagram використовуються для його налаштування",
							"          Які методи об'єкту класу ChooseData використовуються для отримання даних",
							"          Які методи об'єкту класу Diagram використовуються для представлення інформації"							
						  };		
		return masTxt;
	}

	
	
	@Override
	protected TchBx[] getAnswers() {
		// Each TchBx pairs an answer label with the numbers of the questions it answers, and one
		// label may serve several questions. For example, placeToXY lists 4 and 5 because moving
		// the pen is part of drawing a line between points. Question 6 gathers seven setters,
		// question 7 five getters and question 8 three draw methods.
		TchBx[] masFull = { new TchBx("drawDependency(double[], double[], Color, boolean)", new int[] { 1, 8   }),
				            new TchBx("drawBarsDiagram(double[],double[],double, double, boolean)", new int[] { 2, 8   }),
				            new TchBx("drawNeedleDiagram(double[],double[],double, boolean)", new int[] { 3, 8   }),
				            new TchBx("placeToXY(float, float)", new int[] { 4 , 5 }),
				            new TchBx("drawToXY(float, float)", new int[] {  5   }),
				            new TchBx("setGridByX(int)", new int[] { 6  }),
				            new TchBx("setGridByY(int)", new int[] {  6  }),
				            new TchBx("setHorizontalMinText(String)", new int[] { 6  }),
				            new TchBx("setHorizontalMaxText(String)", new int[] {  6  }),
				            new TchBx("setVerticalMinText(String)", new int[] {  6  }),
				            new TchBx("setVerticalMaxText(String)", new int[] {   6 }),
				            new TchBx("setTitle(String))", new int[] {   6 }),
				            new TchBx("getText())", new int[] {    7                      }),
				            new TchBx("getInt())", new int[] {    7                      }),
				            new TchBx("getDouble())", new int[] {    7                      }),
				            new TchBx("getIntArray())", new int[] {    7                      }),
				            new TchBx("getDoubleArray())", new int[] {    7                      })				            				            

				          };
		return masFull;		
	}


}
