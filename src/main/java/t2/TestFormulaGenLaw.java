/*
 * Builds a five-question quiz in which every question repeats the same text asking which
 * distribution the random numbers from a formula follow, and each formula is shown through its own
 * picture path.
 */
package t2;

import base.RadioBtnTest;

/**
 *  Тест итоговый для проверки
 *  углубленности знаний по
 *  тестовым законам распределения случайных чисел
 */
public class TestFormulaGenLaw extends RadioBtnTest
{
	private static final long serialVersionUID = 7752113945199710296L;

	public TestFormulaGenLaw()
	{
		// The size is set before the two norm fields copy it back from getBounds.
		setBounds(0,0,365,364);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
	}
	@Override
	protected String[] getQuestions()
	{  
	  String[] arr=new String[5];
	  for(int i=0;i<arr.length;i++)
	   arr[i]="     Якoму розподілу будуть підпорядковуватися випадкові числа, що отримані за такою формулою?";
	  return arr;
	}
	@Override
	protected Trbtn[] getAnswers()
	{
      Trbtn[] mas =
    	  {      		  
    	    new Trbtn("нормальний", new int[]{1}),
    	    new Trbtn("Ерланга", new int[]{3}),
    		new Trbtn("трикутний", new int[]{2}),
    		new Trbtn("експоненціальний", new int[]{5}),
            new Trbtn("рівномірний", new int[]{4}),
            new Trbtn("дискретний", new int[]{0}),
            new Trbtn("довільний", new int[]{0}),
    	  };
      return mas;
	}
	@Override
	protected String[] getQuestionIcons()
	{
	  // The path order norm, triangular, erlang, uniform, negexp matches the numbers 1 to 5 held
	  // by those labels in getAnswers, so this order must stay in step with it.
	  String[] arr=
	    {"/t2/gif/norm.GIF","/t2/gif/triangular.GIF",
	     "/t2/gif/erlang.GIF","/t2/gif/uniform.GIF",
		 "/t2/gif/negexp.GIF"};
	  return arr;
	}
}
