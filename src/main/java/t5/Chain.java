/*
 * Builds a checkbox test on the probability balance equations of Markov chains, with fifteen
 * questions that share three chain images, five per image, each asking for the equation of one
 * state. getQuestions sizes its array from getQuestionIcons, so the icon list sets how many
 * questions there are and the question index picks the state number. getAnswers gives the fixed
 * option list, where each option carries numbers from 1 to 15 and one equation text appears twice,
 * both times with {4, 9}.
 */
package t5;

import base.CheckBoxTest;

/**
 * Тест по уравнениям баланса вероятностей для цепей Маркова.
 */
public class Chain extends CheckBoxTest {
  
    /**
     * Конструктор.
     */
    public Chain() {
        super();
        setBounds(0, 0, 390, 430);
        setTimeFull(120);
        // The normal size is copied from the bounds set just above, so setBounds must run before
        // these two lines.
        normWwidth = getBounds().width;
        normHeight = getBounds().height;
    }

    @Override
    protected String[] getQuestions() {
        String question = "Яке рівняння балансу ймовірностей для наведеного нижче ланцюга Маркова відповідає стану за номером";
        // The question count follows the icon array (15 entries), so icons must be added in groups
        // of five to keep state numbers aligned with their images.
        String[] masQ = new String[getQuestionIcons().length];
        for (int i = 0; i < masQ.length; i++) {
            // i % 5 restarts the state number at 0 for each chain, e.g. i = 7 is the third
            // question on the chain1 image and asks about state 2.
            masQ[i] = question + " " + i % 5;
        }
        return masQ;
    }

    @Override
    protected String[] getQuestionIcons() {
        //на каждую цепь приходится по пять вопросов
        String[] mas = {"/t5/gif/chain0.GIF", "/t5/gif/chain0.GIF",
            "/t5/gif/chain0.GIF", "/t5/gif/chain0.GIF", "/t5/gif/chain0.GIF",
            "/t5/gif/chain1.GIF", "/t5/gif/chain1.GIF", "/t5/gif/chain1.GIF",
            "/t5/gif/chain1.GIF", "/t5/gif/chain1.GIF",
            "/t5/gif/chain2.GIF", "/t5/gif/chain2.GIF", "/t5/gif/chain2.GIF",
            "/t5/gif/chain2.GIF", "/t5/gif/chain2.GIF"};
        return mas;
    }

    @Override
    protected TchBx[] getAnswers() {
        TchBx[] mas = {
            new TchBx(" P1*d + P4*d = P0*b ", new int[]{1}),
            new TchBx(" P1*b + P1*d = P0*b ", new int[]{2}),
            new TchBx(" P1*b + P3*d = P2*b ", new int[]{3}),
            new TchBx(" P3*b + P3*d = P2*b ", new int[]{4, 9}),
            new TchBx(" Тут такого нема ", new int[]{5, 10, 11}),
            new TchBx(" P2*d + P3*d = P0*b ", new int[]{6}),
            new TchBx(" P0*b + P4*d = P1*b ", new int[]{7}),
            new TchBx(" P2*d + P2*b = p1*b ", new int[]{8}),
            new TchBx(" P3*b + P3*d = P2*b ", new int[]{4, 9}),
            new TchBx(" P1*b + P1*d = P2*d ", new int[]{12}),
            new TchBx(" P0*b + P3*d = P2*d ", new int[]{13}),
            new TchBx(" P3*d + P3*b = P4*d ", new int[]{14}),
            new TchBx(" P1*b + P3*b = P4*d ", new int[]{15}),};
        return mas;
    }

    

}
