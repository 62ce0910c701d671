/*
 * Hosts the forum index fragment in a bare FragmentActivity and walks three of its five tabs
 * against seeded stub-server data. The DISCOVER page must show topics by users the signed-in user
 * follows. The FORUM page must list boards after a banner row and open a board's topic list. The
 * FOODS page must list food items. Each page's fragment is reached by key through the
 * ForumPagerAdapter's fragments map, and each list is waited on because its rows arrive
 * asynchronously.
 */
package comm.cchong.BBS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.stubserver.DataStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BBSIndexFragmentTest extends ForumTestHelper {

	@Test
	public void theForumTabShowsFollowedTopicsBoardsThatOpenTheirTopicsAndFoods() throws Exception {
		// With the banner row at 0, Health news lands at row 1 and Eyes at row 2, which the FORUM
		// checks rely on; waiting for three rows covers all of them.
		mServer.data.insert("boards", new JSONObject().put("class_id", "0").put("name", "Health news"));
		mServer.data.insert("boards", new JSONObject().put("class_id", "3").put("name", "Eyes"));
		mServer.data.insert("topics", new JSONObject().put("news_id", 7).put("class_id", "3").put("user_id", "ann")
				.put("title", "Dry eyes").put("news_date", DataStore.now()).put("last_date", DataStore.now()));
		mServer.data.insert("foods", new JSONObject().put("info_id", "31").put("info_title", "Carrots"));
		// This notice record makes bob a follower of ann, which is what puts ann's topic on bob's
		// DISCOVER page.
		mServer.data.insert("notices", new JSONObject().put("username", "bob").put("notice_username", "ann"));
		// bob becomes the app's current user before the fragment is added, so its first requests
		// already run as bob.
		signIn("bob", false);

		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		BBSIndexFragment index = new BBSIndexFragment();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commit();
		// Advancing the looper about 100 ms lets the commit run and the fragment build its tabs
		// and pager.
		idle(100);
		LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.bbs_index_tabs);
		assertEquals(5, tabs.getChildCount());

		// discover: the topics of the users that bob follows
		ForumPagerAdapter pages = (ForumPagerAdapter) index.mViewPager.getAdapter();
		ListView discover = (ListView) pages.fragments.get("DISCOVER").getView().findViewById(R.id.refreshable_listview);
		waitFor(discover, 1);
		View topic = discover.getAdapter().getView(0, null, discover);
		assertEquals("Dry eyes", ((TextView) topic.findViewById(R.id.gendor_bbs_content_title_tv)).getText().toString());

		// Tab child 1 maps to pager page 1, the FORUM page.
		tabs.getChildAt(1).performClick();
		assertEquals(1, index.mViewPager.getCurrentItem());
		ListView boards = (ListView) pages.fragments.get("FORUM").getView().findViewById(R.id.refreshable_listview);
		waitFor(boards, 3);
		// the banner's row, then the boards
		View eyes = boards.getAdapter().getView(2, null, boards);
		assertEquals("Eyes", ((TextView) eyes.findViewById(R.id.forum_name)).getText().toString());
		// The count "1" comes from the single topic inserted for board 3.
		assertEquals("1", ((TextView) eyes.findViewById(R.id.total_topic_num)).getText().toString());
		eyes.findViewById(R.id.item).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(BBSForumAcitivity.class.getName(), opened.getComponent().getClassName());
		// forum_id travels as the int 3 even though the board's class_id is stored as the string
		// "3".
		assertEquals(3, opened.getIntExtra("forum_id", 0));

		// foods: the news fragment in food mode
		tabs.getChildAt(4).performClick();
		// Tab child 4 is the FOODS page; its fragment's view is read only after the click has
		// switched the pager to it.
		ListView foods = (ListView) pages.fragments.get("FOODS").getView().findViewById(R.id.refreshable_listview);
		waitFor(foods, 1);
		View carrot = foods.getAdapter().getView(0, null, foods);
		assertEquals("Carrots", ((TextView) carrot.findViewById(R.id.cell_newslist_textview_title)).getText().toString());
	}
}
