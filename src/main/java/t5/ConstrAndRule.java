package t5;

import base.CheckBoxTest;

/**
 * Тест по абстракциям лабораторного приложения для моделирования СМО.
 *  <style type="text/css">
.tableizer-table {
	border: 1px solid #CCC; 
	font-family: Arial, Helvetica, sans-serif;
	font-size: 12px;
}
.tableizer-table td {
	padding: 4px;
	margin: 3px;
	border: 1px solid #c2e5ff;
}
.tableizer-table th {
	background-color: #c2e5ff; 
	color: #1065a9; 
	font-weight: bold;
}
</style>
<table class="tableizer-table">
<tr class="tableizer-firstrow"><th>IconName</th><th>Answer</th></tr>
<tr><td>ZGen.png</td><td>Генератор транзакцій</td></tr>
<tr><td>ZDev.png</td><td>Обслуговуючий пристрій</td></tr>
<tr><td>ZFact.png</td><td>Фабрика моделей</td></tr>
<tr><td>ZMod.png</td><td>Модель</td></tr>
<tr><td>RGen.png</td><td>Генератор транзакцій</td></tr>
<tr><td>RDev.png</td><td>Обслуговуючий пристрій </td></tr>
<tr><td>Queue.png</td><td>Черга транзакцій </td></tr>
</table> 
   */
public class ConstrAndRule extends CheckBoxTest {

    /**
     * Конструктор.
     */
    public ConstrAndRule() {
        super();
        setTimeFull(90);
        setBounds(0, 0, 580, 420);
        // These are read after setBounds, so they hold 580 by 420.
        normWwidth = getBounds().width;
        normHeight = getBounds().height;
    }

    @Override
    protected String[] getQuestions() {
        String question = "До якої з абстракцій лабораторного застосування для дослідження " +
                "СМО шляхом моделювання має вiдношення наведений код?";
        // The count is fixed at 7, so it must change together with the seven icons below.
        String[] masQ = new String[7];
        for (int i = 0; i < masQ.length; i++) {
            masQ[i] = question;
        }
        return masQ;
    }

    @Override
    protected String[] getQuestionIcons() {
        //разным вопросам соответствуют разные файлы изображений
        String[] mas = {"/t5/gif/ZGen.png", "/t5/gif/ZDev.png", "/t5/gif/ZFact.png",
            "/t5/gif/ZMod.png", "/t5/gif/RGen.png", "/t5/gif/RDev.png",
            "/t5/gif/Queue.png"
        };
        return mas;
    }

    @Override
    protected TchBx[] getAnswers() {
        // Question numbers count from 1 in icon order, so 1 and 5 are the ZGen and RGen images.
        // Number 0 matches none of these questions, so the two histogram entries fit no question.
        TchBx[] mas = {
            new TchBx("Генератор транзакцій", new int[]{1, 5}),
            new TchBx("Обслуговуючий пристрій", new int[]{2, 6}),
            new TchBx("Модель", new int[]{4}),
            new TchBx("Фабрика моделей", new int[]{3}),
            new TchBx("Черга транзакцій", new int[]{7}),
            new TchBx("Гістограма для довжини черги", new int[]{0}),
            new TchBx("Гістограма для часу чекання", new int[]{0}),
        };
        return mas;
    }

    
}
