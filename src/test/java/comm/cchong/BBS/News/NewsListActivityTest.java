/*
 * Follows a news item from the class list to its detail screen and then through a like and a
 * comment, all against the stub server. The list is opened for class 2 through the "z0" extra and
 * must show the class-2 item with its comment count. Tapping the item yields the intent that
 * builds NewsDetailActivity, whose list puts a header with title, web content and like count ahead
 * of the comments. The like and the sent comment are then checked in the stub server's tables.
 */
package comm.cchong.BBS.News;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BBS.ForumTestHelper;
import comm.cchong.BreathRate.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest extends ForumTestHelper {

	@Test
	public void listsTheClassesNewsThenTheDetailTakesALikeAndAComment() throws Exception {
		// info_id is stored as the string "21" but comes back as the int 21 in the detail intent's
		// "z0" extra.
		mServer.data.insert("news", new JSONObject().put("class_id", "2").put("info_id", "21").put("info_title", "Eat carrots")
				.put("info_date", "2024-01-01 10:00:00").put("info_pageview", "4").put("info_content", "<p>Carrots help the eyes.</p>"));
		mServer.data.insert("comments", new JSONObject().put("info_id", "21").put("comment_id", 1).put("user_id", "cat")
				.put("content", "True").put("at_id", "0").put("comment_date", "2024-01-02 10:00:00"));
		mServer.data.insert("likes", new JSONObject().put("info_id", "21"));
		// A second item in another class gives the class filter something to exclude.
		mServer.data.insert("news", new JSONObject().put("class_id", "1").put("info_id", "11").put("info_title", "Other"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("z0", 2);
		NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.refreshable_listview);
		waitFor(rows, 1);
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("Eat carrots", ((TextView) row.findViewById(R.id.cell_newslist_textview_title)).getText().toString());
		// The reply count "1" comes from the single seeded comment.
		assertEquals("1", ((TextView) row.findViewById(R.id.gendor_bbs_content_reply_tv)).getText().toString());
		row.findViewById(R.id.cell_news_list).performClick();
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(21, detail.getIntExtra("z0", 0));

		// Signing in after the list screen means only the detail screen's calls are made as bob.
		signIn("bob", false);
		NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
		ListView comments = (ListView) activity.findViewById(R.id.refreshable_listview);
		// This waits for at least three rows: the header first, then the comments.
		waitFor(comments, 3);
		View header = comments.getAdapter().getView(0, null, comments);
		assertEquals("Eat carrots", ((TextView) header.findViewById(R.id.news_title)).getText().toString());
		// The WebView is given a URL rather than inline HTML; reading that URL back must yield
		// exactly the stored info_content.
		String page = shadowOf((WebView) header.findViewById(R.id.news_content)).getLastLoadedUrl();
		// The \A delimiter makes Scanner return the whole stream as one token.
		assertEquals("<p>Carrots help the eyes.</p>", new Scanner(new URL(page).openStream(), "UTF-8").useDelimiter("\\A").next());
		TextView love = (TextView) header.findViewById(R.id.love_num);
		assertEquals("1", love.getText().toString());
		love.performClick();
		// The like counts as done once the view turns selected; the count then goes from the
		// seeded 1 to 2.
		for (int i = 0; i < 100 && !love.isSelected(); i++) {
			idle(20);
		}
		assertEquals("2", love.getText().toString());
		((EditText) activity.findViewById(R.id.et_sendmessage)).setText("Good tip");
		activity.findViewById(R.id.btn_send).performClick();
		// Sending the comment finishes the detail screen, which also starts a fresh
		// NewsDetailActivity, as the last check shows.
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			idle(20);
		}

		// The new comment is read at index 1, behind the seeded one at index 0.
		assertEquals("Good tip", mServer.data.find("comments", "info_id", "21").get(1).getString("content"));
		assertEquals(2, mServer.data.find("likes", "info_id", "21").size());
		assertEquals(NewsDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
