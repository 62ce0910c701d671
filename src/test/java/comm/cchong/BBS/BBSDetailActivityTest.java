/*
 * Robolectric tests of the forum topic screen against the stub server that ForumTestHelper exposes
 * as mServer. Before each test the server holds one topic by ann with two images and one reply by
 * cat; each test opens the screen for topic 5 and waits for its list. The first test walks through
 * the header, the image viewer, the share dialog, the reply row and the author link, then posts a
 * reply with a photo and checks what the server stored. The second signs in an admin who deletes
 * the reply and blocks the topic's author.
 */
package comm.cchong.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;
import comm.cchong.stubserver.DataStore;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BBSDetailActivityTest extends ForumTestHelper {

	@Before
	public void addTopic() throws Exception {
		// picture holds the first image and images_full holds both, split by a bar, so the test
		// expects the third image slot to be hidden.
		mServer.data.insert("topics", new JSONObject().put("news_id", 5).put("class_id", "3").put("title", "Dry eyes")
				.put("content", "What helps?").put("user_id", "ann").put("picture", "eye.jpg").put("images_full", "eye.jpg|lid.jpg").put("news_date", DataStore.now())
				.put("last_date", DataStore.now()));
		// comment_order 1 is what becomes the "1st floor" label checked below.
		mServer.data.insert("replies", new JSONObject().put("comment_id", 50).put("topic_id", "5").put("user_id", "cat")
				.put("content", "Blink often").put("comment_order", 1).put("at_id", "0").put("comment_date", DataStore.now()));
	}

	@Test
	public void showsTheTopicAndPostsAReplyWithItsPhoto() throws Exception {
		signIn("bob", false);
		BBSDetailActivity activity = open();
		ListView list = (ListView) activity.findViewById(R.id.refreshable_listview);
		// Adapter row 0 is the topic header; row 1 is cat's reply.
		View header = list.getAdapter().getView(0, null, list);
		assertEquals("Dry eyes", ((TextView) header.findViewById(R.id.topic_title)).getText().toString());
		header.findViewById(R.id.topic_image).performClick();
		// The stored file name becomes a full upload URL, passed to the viewer as the "g8" extra.
		assertEquals("http://www.forum.example/api/upload/eye.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("g8"));
		header.findViewById(R.id.topic_image2).performClick();
		assertEquals("http://www.forum.example/api/upload/lid.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("g8"));
		assertEquals(View.GONE, header.findViewById(R.id.topic_image3).getVisibility());
		activity.findViewById(R.id.cc_action_bar_navi_btn).performClick();
		// Lets the share fragment be added before its tag is checked.
		idle(20);
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DAUshare") != null);
		View reply = list.getAdapter().getView(1, null, list);
		assertEquals("Blink often", text(reply, R.id.gendor_topic_detail_content_tv));
		assertEquals("1st floor", text(reply, R.id.topic_detail_comment_id));
		reply.findViewById(R.id.gendor_topic_detail_nickname_tv).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(UserPageDetailActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("cat", page.getStringExtra("username"));

		File photo = photo("photo_1.jpg");
		BBSDetailFragment fragment = activity.mDetailFragment;
		// Feeds the photo straight to the callback, bypassing the picker UI.
		new PhotoSelectCallback(fragment, fragment.mUploadPicView).onSuccess(Uri.fromFile(photo), photo.getAbsolutePath());
		((EditText) activity.findViewById(R.id.et_sendmessage)).setText("Use drops");
		activity.findViewById(R.id.btn_send).performClick();
		// The list grows from the 3 rows seen at open to 4 once the new reply appears.
		waitFor(list, 4);

		JSONObject stored = mServer.data.find("replies", "user_id", "bob").get(0);
		assertEquals("Use drops", stored.getString("content"));
		assertEquals("photo_1.jpg", stored.getString("picture"));
		// The next id after the seeded reply's 50.
		assertEquals(51, stored.getInt("comment_id"));
		// The stored reply records the topic's author and starts out unread.
		assertEquals("ann", stored.getString("topic_username"));
		assertFalse(stored.getBoolean("readed"));
		assertEquals(photo.length(), mServer.data.uploads.get("photo_1.jpg").length);
		assertEquals("Use drops", text(list.getAdapter().getView(2, null, list), R.id.gendor_topic_detail_content_tv));
	}

	@Test
	public void anAdminDeletesAReplyAndBlocksTheAuthor() throws Exception {
		// The admin flag is set on the server's user record, matching signIn's second argument.
		mServer.data.insert("users", new JSONObject().put("Username", "root").put("isAdmin", true));
		signIn("root", true);
		BBSDetailActivity activity = open();
		ListView list = (ListView) activity.findViewById(R.id.refreshable_listview);
		list.getAdapter().getView(1, null, list).findViewById(R.id.btn_del).performClick();
		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_topic_black).performClick();
		// Gives both requests time to reach the stub server before the checks.
		idle(300);
		assertTrue(mServer.data.find("replies", "comment_id", "50").get(0).getBoolean("is_deleted"));
		// Blocking from the header targets the topic's author, ann, not the reply's author.
		assertEquals(1, mServer.data.find("blacklist", "user_id", "ann").size());
	}

	private BBSDetailActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSDetailActivity.class).putExtra("topic_id", 5);
		BBSDetailActivity activity = Robolectric.buildActivity(BBSDetailActivity.class, intent).setup().get();
		// Three rows at open; the later wait counts from this.
		waitFor((ListView) activity.findViewById(R.id.refreshable_listview), 3);
		return activity;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
