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
}
