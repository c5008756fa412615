/*
 * Recovers the two constants of the mod-8 sequence shown in the Amkm panel's label, plus its next
 * term. The panel must grade these at 1.0, and at 0.55 when only the next term is wrong.
 */
package t2;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;

class AmkmTest {

	@Test
	void constantsAndNextTermOfTheShownSequenceScoreFull() throws Exception {
		Amkm panel = new Amkm();
		String[] w = ((JLabel) get(panel, "jLabel")).getText().trim().split("\\s+");
		int x1 = Integer.parseInt(w[1]), x2 = Integer.parseInt(w[2]);
		// x1 = (0*a + c) mod 8, x2 = (x1*a + c) mod 8; x1 is odd, so a is unique mod 8
		int c = x1, a = 0;
		// For x1 = 3 and x2 = 2 the loop stops at a = 5, since (3*5 + 3) mod 8 = 18 mod 8 = 2.
		while ((x1 * a + c) % 8 != x2)
			a++;
		int next = (x2 * a + c) % 8;
		((ChooseData) get(panel, "chooseDataA")).setText(String.valueOf(c));
		((ChooseData) get(panel, "chooseDataB")).setText(String.valueOf(a));
		((ChooseData) get(panel, "chooseData")).setText(String.valueOf(next));
		assertEquals(1.0, panel.getResult());
		((ChooseData) get(panel, "chooseData")).setText(String.valueOf((next + 1) % 8));
		assertEquals(0.55, panel.getResult(), 1e-9);
	}
}
