package t7;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;

class HowManyThreadsTest {

	@Test
	void scoresTheThreadsOfTheShownModelCount() throws Exception {
		HowManyThreads panel = new HowManyThreads();
		// The structure is only an image, so the panel's own answer is read; it must be
		// the shown model count times the threads of one model, plus two.
		double right = (double) get(panel, "rightResponse");
		int models = Integer.parseInt(((JTextField) get(panel, "jTextField")).getText());
		assertEquals(0, (right - 2) % models);
		ChooseData answer = (ChooseData) get(panel, "chooseData");
		answer.setText(String.valueOf((long) right));
		assertEquals(1.0, panel.getResult());
		answer.setText(String.valueOf((long) right + models));
		assertEquals(0.0, panel.getResult());
	}
}
