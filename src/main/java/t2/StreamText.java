/*
 * Supplies an eight-question final quiz on choosing a distribution law to model arrival intervals,
 * departure intervals, tree-cutting time and apple weight, by overriding three RadioBtnTest hooks.
 * getQuestions returns the texts, and getAnswers returns seven labels, each paired with an int
 * array that refers to those texts by position. getQuestionIcons supplies no pictures, and the
 * constructor fixes the size and the full time.
 */
package t2;

import base.RadioBtnTest;

/**
 *  Тест итоговый по потоковым процессам
 *
 */
public class StreamText extends RadioBtnTest
{
	private static final long serialVersionUID = 7752113945199710296L;

	public StreamText()
	{
		// The size is set first because the next two lines read it back through getBounds; in the
		// other order they would store the earlier bounds.
		setBounds(0,0,447,305); 
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		
		setTimeFull(60);
	}
	@Override
	protected String[] getQuestions()
	{  
	  // Keep this order, because getAnswers refers to these texts by 1-based position: for
	  // example, 6 and 8, held by the triangular label, are the tree-cutting case limited to 1 to
	  // 10 minutes and the apple case limited to 90 to 110 grams.
	  String[] arr=new String[] {     
	    "До супермаркету звідусіль приходять люди. Який закон розподілу вибрати для моделювання  інтервалу часу, через який люди з’являються у супермаркеті.",
        "До зупинки громадського транспорту у центрі міста підїжджають траспортні засоби різних маршрутів (маршрутки, тролейбуси, автобуси). Який закон розподілу вибрати для моделювання  інтервалу часу між появами цих транспортних засобів на зупинці.",
        "До річки звідусіль приходять люди, щоб дістатися протилежного берегу. Перевозять їх тримісні човни, яких багато. Як тільки човен заповнюється, він відпливає, а на його місце стає наступний. Якому закону розподілу, найімовірніше, підпорядковується інтервал часу між відправленням човнів.",						
		"До зупинки великих маршрутних автобусів на Київ звідусіль приходять люди. Автобус від’їжджає, як тільки заповнюється, і на його місце стає наступний. Якому закону розподілу, найімовірніше, підпорядковується інтервал часу між відправленням автобусів.",  
		"Згідно до розкладу, інтервал між появами на зупинках тролейбуса №8 має  дорівнювати 20 хвилин. Але внаслідок багатьох  причин інтервали між появами тролейбусів на зупинцівідрізняються від розкладу. Який закон розподілу вибрати для моделювання  інтервалу часу між появами тролейбуса №8 на зупинках.", 		
	    "Лісоруби у Карпатах валять ліс. Час на спилювання одного дерева приблизно дорівнює 4 хвилини, але дещо змінюється від дерева до дерева. Та відомо, що витрачений час не може бути менше 1 хвилини або більше 10 хвилин Який закон розподілу вибрати для моделювання часу, що витрачає лісоруб на спилювання дерева?",  	
	    "Лісоруби у Карпатах валять ліс. Час на спилювання одного дерева часто приблизно дорівню 5 хвилин, але дещо змінюється від дерева до дерева, в залежності від товщи стовбура та вправності лісоруба, Який закон розподілу вибрати для моделювання часу, що витрачає лісоруб на спилювання дерева?", 
	    "Вага одного яблука першого гатунку за стандартом має дорівнювати 100 грамів, і таких більшість, але все ж є яблука вага якиx дещо відрізняється від стандарту. Та у будь якому випадку, яблука першого гатунку не можуть важити менше 90 грамів, або більше 110 грамів. Який закон розподілу вибрати для моделювання ваги яблука цього гатунку?",	    
        };
	  return arr;
	}
	@Override
	protected Trbtn[] getAnswers()
	{
      // Each number from 1 to 8 occurs in exactly one array, so every question has a single
      // matching label, while the three labels holding only 0 match no question.
      Trbtn[] mas =
    	  {      		  
    	    new Trbtn("нормальний", new int[]{4,5,7}),
    	    new Trbtn("Ерланга", new int[]{3}),
    		new Trbtn("експоненційний", new int[]{1,2}),
            new Trbtn("рівномірний", new int[]{0}),
            new Trbtn("довільний", new int[]{0}),            
            new Trbtn("трикутний", new int[]{8,6}),
    		new Trbtn("дискретний", new int[]{0}),                              
    	  };
      return mas;
	}
	@Override
	protected String[] getQuestionIcons()
	{
	  // No picture paths are given for these text-only questions, unlike TestFormulaGenLaw, which
	  // returns one per question.
	  return null;
	}
}
