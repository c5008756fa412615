/*
 * Reads the sample shown in the AvgSigma panel's label, works out its mean, its variance and its
 * standard deviation, and types them into the panel's three fields.
 */
package t1;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;

class AvgSigmaTest {

	@Test
	void meanVarianceAndSigmaOfTheShownSampleScoreFull() throws Exception {
		AvgSigma panel = new AvgSigma();
		String[] w = ((JLabel) get(panel, "jLabel")).getText().trim().split("\\s+");
		double sum = 0, sq = 0;
		for (String s : w)
			sum += Integer.parseInt(s);
		double avg = sum / w.length;
		for (String s : w)
			sq += Math.pow(Integer.parseInt(s) - avg, 2);
		// the task's variance divides by n
		double d = sq / w.length;
		((ChooseData) get(panel, "chooseDataAvg")).setText(String.valueOf((int) avg));
		((ChooseData) get(panel, "chooseDataD")).setText(String.valueOf(d));
		((ChooseData) get(panel, "chooseDataSigma")).setText(String.valueOf(Math.sqrt(d)));
		assertEquals(1.0, panel.getResult());
		((ChooseData) get(panel, "chooseDataD")).setText(String.valueOf(d + 0.1));
		// A variance 0.1 too large, with the mean and sigma still right, must lower the score to
		// 0.3.
		assertEquals(0.3, panel.getResult(), 1e-9);
	}
}
