/*
 * Checks the scores of check-box and radio-button panels by judging each shown button against its
 * rightAnswers field, which is read by reflection together with the panel's questionNumber. The
 * helpers split the shown buttons into right and wrong ones, or tick exactly the right ones. Each
 * test then toggles single buttons and compares getResult.
 */
package base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

/** The scoring rules of the check-box and radio-button questions. */
class AnswerScoringTest {

	/** True when the box or button is a right answer for the question the panel shows. */
	static boolean isRight(TestPanel test, AbstractButton button) throws Exception {
		// rightAnswers lists one-based question numbers while questionNumber counts from zero, so
		// a button listing 1 is right for the first question.
		for (int a : (int[]) Fields.get(button, "rightAnswers"))
			if (a == (int) Fields.get(test, "questionNumber") + 1)
				return true;
		return false;
	}

	/** Selects exactly the right answers of a check-box or radio-button question. */
	static void answerRight(TestPanel test) throws Exception {
		// Any panel that is not a CheckBoxTest is cast to RadioBtnTest, so another kind of panel
		// fails here with a ClassCastException.
		AbstractButton[] shown = test instanceof CheckBoxTest ? ((CheckBoxTest) test).getAnswerArray()
				: ((RadioBtnTest) test).getAnswerArray();
		// Every shown button is set, so a wrong one selected earlier is cleared.
		for (AbstractButton b : shown)
			b.setSelected(isRight(test, b));
	}

	private static List<AbstractButton> shown(TestPanel test, boolean right) throws Exception {
		AbstractButton[] all = test instanceof CheckBoxTest ? ((CheckBoxTest) test).getAnswerArray()
				: ((RadioBtnTest) test).getAnswerArray();
		List<AbstractButton> list = new ArrayList<>();
		for (AbstractButton b : all)
			if (isRight(test, b) == right)
				list.add(b);
		return list;
	}

	@Test
	void checkBoxesScoreTheShareOfRightBoxesAndZeroForAnyWrongOne() throws Exception {
		CheckBoxTest test = new t7.Monitor2();
		List<AbstractButton> right = shown(test, true);
		List<AbstractButton> wrong = shown(test, false);
		assertEquals(3, right.size());

		answerRight(test);
		assertEquals(1.0, test.getResult(), 1e-9);

		right.get(0).setSelected(false);
		// Two of the three right boxes ticked and no wrong one score 2/3.
		assertEquals(2.0 / 3.0, test.getResult(), 1e-9);

		right.get(0).setSelected(true);
		wrong.get(0).setSelected(true);
		// All right boxes plus one wrong box score zero, and the wrong box is marked red.
		assertEquals(0.0, test.getResult(), 1e-9);
		assertEquals(Color.RED, wrong.get(0).getBackground());
	}

	@Test
	void classChoisScoresItsThreeRightBoxesOne() throws Exception {
		CheckBoxTest test = new t6.ClassChois();
		assertEquals(3, shown(test, true).size());
		answerRight(test);
		assertEquals(1.0, test.getResult(), 1e-9);
	}

	@Test
	void radioButtonScoresOneOnlyForTheRightButton() throws Exception {
		RadioBtnTest test = new t2.TestKoefCorrValue();
		assertEquals(0.0, test.getResult(), 1e-9);
		shown(test, false).get(0).setSelected(true);
		assertEquals(0.0, test.getResult(), 1e-9);
		answerRight(test);
		assertEquals(1.0, test.getResult(), 1e-9);
	}

	@Test
	void radioPoolWithFewWrongAnswersShowsNoEmptySlotAndAnyRightButtonScoresOne() throws Exception {
		RadioBtnTest test = new RadioBtnTest() {
			protected String[] getQuestions() {
				return new String[] { "q" };
			}

			protected String[] getQuestionIcons() {
				return null;
			}

			protected Trbtn[] getAnswers() {
				Trbtn[] mas = new Trbtn[9];
				// The second argument 1 makes a0 to a6 right for the one question (questionNumber
				// 0 plus one), while a7 and a8 are wrong.
				for (int i = 0; i < mas.length; i++)
					mas[i] = new Trbtn("a" + i, i < 7 ? 1 : 0);
				return mas;
			}
		};
		assertEquals(7, test.getAnswerArray().length);
		List<AbstractButton> right = shown(test, true);
		// Seven shown with five right means both wrong answers are among them.
		assertEquals(5, right.size());
		// The last right button shown scores one, not just the first.
		right.get(4).setSelected(true);
		assertEquals(1.0, test.getResult(), 1e-9);
	}
}
