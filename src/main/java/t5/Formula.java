package t5;

import base.CheckBoxTest;

/**
 * Определение показателя СМО по его формуле.
 
<h2>Тест</h2>
<style type="text/css">
.tableizer-table {
font-size: 12px;
border: 1px solid #CCC;
font-family: Arial, Helvetica, sans-serif;
}
.tableizer-table td {
padding: 4px;
margin: 3px;
border: 1px solid #CCC;
}
.tableizer-table th {
background-color: #104E8B;
color: #FFF;
font-weight: bold;
}
</style>
<table class="tableizer-table">
<tr class="tableizer-firstrow"><th>IconName</th><th>Answer</th></tr>
 <tr><td>Twait.GIF</td><td>середній час чекання у СМО з одним приладом</td></tr>
 <tr><td>Litl.GIF</td><td>це результат Литла</td></tr>
 <tr><td>Pi-toe.GIF</td><td>ймовірність стану ланцюга Маркова для СМО з одним приладом</td></tr>
 <tr><td>Pq0.GIF</td><td>ймовірність відсутності черги у СМО з одним приладом</td></tr>
 <tr><td>Pqsr.GIF</td><td>середня довжина черги у СМО з одним приладом</td></tr>
 <tr><td>PqLessK.GIF</td><td>ймовірність черги не меншої за k у СМО з одним приладом</td></tr>
 <tr><td>PqMoreK.GIF</td><td>ймовірність черги меншої за k у СМО з одним приладом</td></tr>
 <tr><td>Pqk.GIF</td><td>ймовірнсть черги довжиною k у СМО з одним приладом</td></tr>
 </table> <br/>
     */
public class Formula extends CheckBoxTest {

	/**
	 * There is no setTimeFull call here, unlike the other tests, so the time limit stays whatever
	 * the base class sets.
	 */
	public Formula() {
		super();
		setBounds(0, 0, 410, 340);
        // These must come after setBounds so they capture 410 by 340.
        normWwidth = getBounds().width;
        normHeight = getBounds().height;
    }

    @Override
    protected String[] getQuestions() {
        String question = "Який показник СМО підраховується за такою формулою?";
        // The question count follows the icon list, so adding an image adds a question with the
        // same text.
        String[] masQ = new String[getQuestionIcons().length];
        for (int i = 0; i < masQ.length; i++) {
            masQ[i] = question;
        }
        return masQ;
    }

    @Override
    protected String[] getQuestionIcons() {
        //разным вопросам соответствуют разные gif файлы
        String[] mas = {"/t5/gif/Twait.GIF", "/t5/gif/Litl.GIF",
            "/t5/gif/Pi-toe.GIF", "/t5/gif/Pq0.GIF", "/t5/gif/Pqsr.GIF",
            "/t5/gif/PqLessK.GIF", "/t5/gif/PqMoreK.GIF", "/t5/gif/Pqk.GIF"};
        return mas;
    }

    @Override
    protected TchBx[] getAnswers() {
        // Answers follow the icon order, each numbered by its icon's position counted from 1. If
        // either array is reordered without renumbering, formulas get paired with the wrong
        // answers.
        TchBx[] mas = {new TchBx("середній час чекання у СМО з одним приладом", new int[]{1}),
            new TchBx("це результат Литла", new int[]{2}),
            new TchBx("ймовірність стану ланцюга Маркова для СМО з одним приладом", new int[]{3}),
            new TchBx("ймовірність відсутності черги у СМО з одним приладом", new int[]{4}),
            new TchBx("середня довжина черги у СМО з одним приладом", new int[]{5}),
            new TchBx("ймовірність черги не меншої за k у СМО з одним приладом", new int[]{6}),
            new TchBx("ймовірність черги меншої за k у СМО з одним приладом", new int[]{7}),
            new TchBx("ймовірнсть черги довжиною k у СМО з одним приладом", new int[]{8}),};

        return mas;
    }    
}
