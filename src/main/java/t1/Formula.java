/*
 * Check-box quiz that shows six formula images, each with the same prompt, and asks which
 * statistic the formula computes. The constructor fixes the panel size and copies it into the
 * inherited size fields.
 */
package t1;

import base.CheckBoxTest;

public class Formula extends CheckBoxTest {
  
	
  public Formula(){
	  super();
	  setBounds(0, 0, 410, 340);
	  normWwidth = getBounds().width;
	  normHeight = getBounds().height;
  }
  
  
  @Override
  protected String[] getQuestions(){
    String str = "Який показник підраховується за такою формулою?";
    // One copy of the prompt is made per icon path, so the question and icon arrays always have
    // the same length. Adding an icon adds a question automatically.
    String[] masQ = new String[getQuestionIcons().length];
    for(int i = 0; i < masQ.length; i++){
      masQ[i] = str;
    }
    return masQ;
  }
  
  
  @Override
  protected String[] getQuestionIcons(){
    String[] mas = new String[]{    
      "/t1/gif/sr1.GIF",
      "/t1/gif/d1.GIF",
      "/t1/gif/sr2.GIF",
      "/t1/gif/d2.GIF",
      "/t1/gif/sr3.GIF",
      "/t1/gif/d3.GIF",
    };
    return mas;
  }
  
 
 @Override
 protected TchBx[] getAnswers(){
    // The six answers alternate between mean and variance for three kinds of data. Each carries a
    // single number, and together they cover 1 to 6 in the same order as the icon list.
    TchBx[] mas = new TchBx[]{
      new TchBx("середнє значення для невеликої кількості різних даних", new int[]{1}),
      new TchBx("дисперсія для невеликої кількості різних даних", new int[]{2}),
      new TchBx("середнє значення для даних, що об'єднані в групи і є оцінка імовірності потрапляння до групи", new int[]{3}),
      new TchBx("дисперсія для даних, що об'єднані в групи і є оцінка імовірності потрапляння до групи", new int[]{4}),
      new TchBx("середнє значення випадкової величини для якої відома функція щільності розподілу імовірносей", new int[]{5}),
      new TchBx("дисперсія випадкової величини для якої відома функція щільності розподілу імовірносей", new int[]{6}),
      
    };
    return mas;
  }
}
