/*
 * Checks, under Robolectric and against the stub server that ServerTests provides, that the board
 * screen opened with a board id and name shows that name in its action bar. It also checks that
 * the screen lists only that board's topics, with the pinned one first, and opens the detail
 * screen for a tapped topic. addTopic seeds topics straight into the stub server's "topics" table
 * before the activity is built. title reads a row's title by inflating that row from the list's
 * adapter.
 */
package comm.cchong.BBS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BBSForumAcitivityTest extends ForumTestHelper {

	@Test
	public void listsTheBoardsTopicsPinnedFirstAndOpensOne() throws Exception {
		// Topic 1 is older but pinned (top 1), so it leads the list ahead of the newer topic 2;
		// topic 3 belongs to board 4 and must not appear.
		addTopic(1, "3", "Old news", "2024-01-01 10:00:00", 1);
		addTopic(2, "3", "Fresh", "2024-02-01 10:00:00", 0);
		addTopic(3, "4", "Elsewhere", "2024-03-01 10:00:00", 0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSForumAcitivity.class)
				.putExtra("forum_id", 3).putExtra("forum_name", "Eyes");
		BBSForumAcitivity activity = Robolectric.buildActivity(BBSForumAcitivity.class, intent).setup().get();
		assertEquals("Eyes", ((TextView) activity.findViewById(R.id.cc_action_bar_title)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.refreshable_listview);
		// Rows arrive from the server asynchronously, so the test pumps the main looper until at
		// least three rows exist before counting.
		waitFor(list, 3);
		// the two topics of board 3, then the "no more" footer
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Old news", title(list, 0));
		assertEquals("Fresh", title(list, 1));

		// Row 1 holds topic 2 ("Fresh"), so the started intent must carry topic_id 2; the click is
		// made on the row's whole-content layout.
		list.getAdapter().getView(1, null, list).findViewById(R.id.gendor_bbs_content_whole_ll).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(BBSDetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(2, opened.getIntExtra("topic_id", 0));
	}

	/**
	 * class_id is stored as a string and news_id as an int; the same date serves as posting date
	 * and last-reply date.
	 */
	private void addTopic(int id, String board, String title, String date, int top) throws Exception {
		mServer.data.insert("topics", new JSONObject().put("news_id", id).put("class_id", board).put("title", title)
				.put("user_id", "ann").put("news_date", date).put("last_date", date).put("top", top));
	}

	/**
	 * getView with a null convertView inflates a fresh row, so the read does not depend on which
	 * rows the ListView has laid out.
	 */
	private static String title(ListView list, int row) {
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.gendor_bbs_content_title_tv))
				.getText().toString();
	}
}
