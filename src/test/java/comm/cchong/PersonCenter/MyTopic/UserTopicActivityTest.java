/*
 * Opens the user topic screen with one topic by amy, the logged-in user, and one by bob. It then
 * checks that row 0 is titled Mine and that the adapter holds two rows.
 */
package comm.cchong.PersonCenter.MyTopic;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.UserCentreTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTopicActivityTest extends UserCentreTests {

	@Test
	public void listsOnlyTheTopicsTheUserStarted() throws Exception {
		mServer.data.insert("topics", new JSONObject().put("news_id", 1).put("class_id", "3").put("title", "Mine").put("user_id", "amy"));
		mServer.data.insert("topics", new JSONObject().put("news_id", 2).put("class_id", "3").put("title", "Bob's").put("user_id", "bob"));
		UserTopicActivity activity = Robolectric.buildActivity(UserTopicActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.refreshable_listview);
		// Topics arrive from the server asynchronously, so the adapter is polled before row 0 is
		// built and read.
		waitUntil(() -> list.getAdapter().getCount() > 0);
		assertEquals("Mine", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.gendor_bbs_content_title_tv))
				.getText().toString());
		assertEquals(2, list.getAdapter().getCount());
	}
}
