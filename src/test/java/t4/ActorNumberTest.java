/*
 * Answers the ActorNumber panel's actor number and time from its diagram and checks the scores:
 * 1.0 when both are right, 0.5 when the time is wrong, and -1.0 when the number is not a number.
 * The second test puts each diagram of the panel in turn and answers from its file name.
 */
package t4;

import static base.Fields.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import widgets.ChooseData;

class ActorNumberTest {

	@Test
	void scoresTheActorAndTimeOfTheShownDiagram() throws Exception {
		ActorNumber panel = new ActorNumber();
		Object schema = get(panel, "schema");
		ChooseData number = (ChooseData) get(panel, "chooseData");
		ChooseData time = (ChooseData) get(panel, "chooseData1");
		number.setText(String.valueOf(get(schema, "number")));
		time.setText(String.valueOf(get(schema, "time")));
		assertEquals(1.0, panel.getResult());
		time.setText(String.valueOf((int) get(schema, "time") + 1));
		assertEquals(0.5, panel.getResult());
		number.setText("?");
		assertEquals(-1.0, panel.getResult());
	}

	@Test
	void eachDiagramScoresTheActorAndTimeItsFileNameStates() throws Exception {
		ActorNumber panel = new ActorNumber();
		ChooseData number = (ChooseData) get(panel, "chooseData");
		ChooseData time = (ChooseData) get(panel, "chooseData1");
		for (Object frm : (Object[]) get(panel, "masF")) {
			base.Fields.field(ActorNumber.class, "schema").set(panel, frm);
			// For a name ending in "Actor3_12.GIF", the pattern strips everything up to "Actor"
			// and the extension. That leaves "3_12", which splits into number 3 and time 12.
			String[] parts = ((String) get(frm, "fileName")).replaceAll(".*Actor|\\.GIF", "").split("_");
			number.setText(parts[0]);
			time.setText(parts[1]);
			assertEquals(1.0, panel.getResult(), (String) get(frm, "fileName"));
		}
	}
}
