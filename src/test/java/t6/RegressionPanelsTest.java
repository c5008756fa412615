/*
 * Answers the Factor and KoefRegres panels from their own output. answerFactor reruns the Factor
 * experiment until its three level means are all equal, or not, as the caller asks. It then enters
 * the mean within-level variance, the variance of the level means and their ratio, and picks the
 * verdict from that ratio. The KoefRegres test fits k of y = k f(x) to the three points shown and
 * selects the matching equation. It expects lower scores for a k 10% off and for its negative.
 */
package t6;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * The lab-6 panels answered from the data they show: a right answer scores 1, a wrong one less.
 */
class RegressionPanelsTest {

	/** Runs the experiment until its level means are equal or not, as asked, and answers right. */
	private static double answerFactor(Factor p, boolean equalMeans) throws Exception {
		double[] avg = new double[3], d = new double[3];
		do {
			((AbstractButton) get(p, "jButton")).doClick();
			// The first six "= number" matches alternate between a level's mean and its variance.
			// Matches 0, 2 and 4 fill avg, and matches 1, 3 and 5 fill d.
			Matcher m = Pattern.compile("=\\s*([0-9.]+)").matcher(p.getTextAreaResult().getText());
			for (int i = 0; i < 6 && m.find(); i++)
				(i % 2 == 0 ? avg : d)[i / 2] = Double.parseDouble(m.group(1));
		} while ((avg[0] == avg[1] && avg[1] == avg[2]) != equalMeans);
		// dSr divides the mean variance by 10. dF sums the squared deviations of the three means
		// over 2 degrees of freedom; for example, means 4, 5 and 6 give (1 + 0 + 1) / 2 = 1.
		double mean = (avg[0] + avg[1] + avg[2]) / 3, dF = 0, dSr = (d[0] + d[1] + d[2]) / 3 / 10;
		for (double a : avg)
			dF += (a - mean) * (a - mean) / 2;
		((JTextField) get(p, "chooseDataDsr")).setText(String.valueOf(dSr));
		((JTextField) get(p, "chooseDataDf")).setText(String.valueOf(dF));
		((JTextField) get(p, "chooseDataRatio")).setText(String.valueOf(dF / dSr));
		((AbstractButton) get(p, "jRadioButton")).setSelected(dF / dSr > 3.3);
		return dF;
	}

	@Test
	void factorIsAnsweredFromTheShownLevels() throws Exception {
		Factor p = new Factor();
		double dF = answerFactor(p, false);
		assertEquals(1, p.getResult(), 1e-9);
		((JTextField) get(p, "chooseDataDf")).setText(String.valueOf(dF + 0.2));
		assertEquals(0.7, p.getResult(), 1e-9);
	}

	@Test
	void factorWithEqualLevelMeansScoresTheRightAnswerOne() throws Exception {
		Factor p = new Factor();
		answerFactor(p, true);
		assertEquals(1, p.getResult(), 1e-9);
	}

	@Test
	void koefRegresWantsTheEquationOfItsPointsAndTheirK() throws Exception {
		KoefRegres p = new KoefRegres();
		((AbstractButton) get(p, "jButton")).doClick();
		int eq = (int) get(p, "selRBH");
		String xs = ((JLabel) get(p, "jLabelX")).getText(), ys = ((JLabel) get(p, "jLabelY")).getText();
		// least squares of y = k f(x) over three separate columns
		String[] x3 = xs.trim().split("\\s+"), y3 = ys.trim().split("\\s+");
		double fy = 0, ff = 0;
		for (int i = 0; i < 3; i++) {
			double x = Double.parseDouble(x3[i]);
			double f = eq == 0 ? 1 / x : eq == 1 ? x * x : Math.sqrt(x);
			fy += f * Double.parseDouble(y3[i]);
			ff += f * f;
		}
		String form = new String[] { "k/x", "x²", "√" }[eq];
		for (JRadioButton b : (JRadioButton[]) get(p, "mas"))
			b.setSelected(b.getText().contains(form));
		JTextField k = (JTextField) get(p, "chooseData");
		// Least squares for y = k f(x) gives k = Σ f·y / Σ f².
		k.setText(String.valueOf(fy / ff));
		assertEquals(1, p.getResult(), 1e-9);
		k.setText(String.valueOf(fy / ff * 1.1));
		assertEquals(0.7, p.getResult(), 1e-9);
		k.setText(String.valueOf(-fy / ff));
		assertEquals(0.2, p.getResult(), 1e-9);
	}
}
