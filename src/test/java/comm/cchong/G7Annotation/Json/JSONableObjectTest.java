/*
 * Checks that a PkCard parsed from JSON prints, through toString, as text that parses back to an
 * equal card. The input mixes numbers given as strings and as numbers, a boolean, and a null. The
 * copy must still give the friend name, a step read from "650", and the last result's date, and it
 * must print the same text again.
 */
package comm.cchong.G7Annotation.Json;

import static org.junit.Assert.assertEquals;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PkCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONableObjectTest {

	private static final String CARD = "{\"friend_info\":{\"union_id\":\"u2\",\"nick_name\":\"Amy\",\"step\":\"1200\",\"frozen\":1},"
			+ "\"web_success\":\"false\",\"pk_results\":[{\"step0\":800,\"step1\":\"650\",\"date\":20160601,\"wake\":true},"
			+ "{\"date\":\"2016-06-02\",\"msg\":null}]}";

	/** The step contest keeps its cards as this text while it is closed and reads them back on return. */
	@Test
	public void toStringRoundTrips() {
		PkCard card = (PkCard) new PkCard().fromJSONString(CARD);
		// The copy is parsed from the printed text, not from the input, so this step tests what
		// toString writes.
		PkCard copy = (PkCard) new PkCard().fromJSONString(card.toString());

		assertEquals("Amy", copy.getFriendInfo().getFriendName());
		// step1 is stored as the string "650" and must read back as the number 650 through
		// getStepFriend.
		assertEquals(650, copy.getPKResults().get(0).getStepFriend());
		assertEquals("2016-06-02", copy.getLastPKResult().getDate());
		// Equal printed text shows that a second pass through toString and parsing changes
		// nothing.
		assertEquals(card.toString(), copy.toString());
	}
}
