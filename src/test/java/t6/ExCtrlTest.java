/*
 * Answers the ExCtrl panel's two counts from its experiment manager: the runs, as levels times
 * repetitions, and the levels above the panel's minimum. It expects 1.0, then 0.5 with one count
 * wrong, then 0.0 once the runs are not a number.
 */
package t6;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;
import widgets.experiments.ExperimentManager;

class ExCtrlTest {

	@Test
	void rightCountsScoreOneAndAWrongOneHalf() throws Exception {
		ExCtrl panel = new ExCtrl();
		ExperimentManager manager = (ExperimentManager) get(panel, "experimentManager");
		// The runs are the levels shown times the repetitions shown.
		int levels = manager.getChooseDataFactors().getDoubleArray().length;
		int runs = levels * manager.getChooseDataRepeat().getInt();
		// For example, 5 levels with a minimum of 3 give 2.
		int over = levels - (int) get(panel, "nLevelMin");
		ChooseData n = (ChooseData) get(panel, "chooseDataN");
		ChooseData l = (ChooseData) get(panel, "chooseDataL");
		n.setText(String.valueOf(runs));
		l.setText(String.valueOf(over));
		assertEquals(1.0, panel.getResult());
		l.setText(String.valueOf(over + 1));
		assertEquals(0.5, panel.getResult());
		n.setText("?");
		assertEquals(0.0, panel.getResult());
	}
}
