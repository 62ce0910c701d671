/*
 * Checks the video list screen against videos seeded into the stub server in three ways: filtering
 * by the class in the "z0" extra, paging when the end of a full page is reached, and playing a
 * tapped video while its view count rises on the server. addVideos builds each video's id and
 * source URL from the class id plus an index. open builds the screen as the app does and waits for
 * the first row. waitForRows pumps the main looper between sleeps because rows arrive from
 * background requests.
 */
package comm.cchong.BBS.Video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;
import comm.cchong.stubserver.DataStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest extends ServerTests {

	@Test
	public void listsTheVideosOfTheClassGivenByItsExtras() throws Exception {
		// Class 9's single video gets id "90" and URL ".../90"; class 10's gets "100", so the two
		// classes' ids do not collide.
		addVideos("9", 1);
		addVideos("10", 1);
		ListView list = open(9);
		// the one video of class 9, then the "no more" footer
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("video 9-0", ((TextView) row.findViewById(R.id.cell_newslist_textview_title)).getText().toString());
	}

	@Test
	public void scrollingToTheEndOfAFullPageLoadsTheNextPage() throws Exception {
		addVideos("9", 12);
		ListView list = open(9);
		// Ten rows and no footer yet means the first page holds 10 of the 12 videos.
		assertEquals(10, list.getAdapter().getCount());
		// Selecting row 9 reaches the end of the full page, which triggers the next page's load.
		list.setSelection(9);
		waitForRows(list, 13);
		// 13 is all 12 videos plus the "no more" footer.
		assertEquals(13, list.getAdapter().getCount());
	}

	@Test
	public void clickingAVideoCountsItsViewAndPlaysItsUrl() throws Exception {
		addVideos("9", 1);
		ListView list = open(9);
		list.getAdapter().getView(0, null, list).findViewById(R.id.cell_news_list).performClick();
		// The player is started through the application context, so the intent is read from the
		// application's shadow, not the activity's.
		Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://video.example/90", played.getStringExtra("z5"));
		// The view count is updated in the background, so the loop polls the stored record for at
		// most about 1 s.
		for (int i = 0; i < 100 && !"1".equals(mServer.data.find("videos", "info_id", "90").get(0).optString("info_pageview")); i++) {
			Thread.sleep(10);
		}
		assertEquals("1", mServer.data.find("videos", "info_id", "90").get(0).optString("info_pageview"));
	}

	/**
	 * classId + i is string concatenation: class "9" with index 0 gives info_id "90".
	 */
	private void addVideos(String classId, int count) throws Exception {
		for (int i = 0; i < count; i++) {
			mServer.data.insert("videos", new JSONObject().put("class_id", classId).put("info_id", classId + i)
					.put("info_title", "video " + classId + "-" + i).put("info_date", DataStore.now())
					.put("info_source", "http://video.example/" + classId + i));
		}
	}

	/** Opens the screen as the app does, titled by "d5" and listing class "z0", and waits for the first page. */
	private ListView open(int classId) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
				.putExtra("d5", "Eye videos").putExtra("z0", classId);
		VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
		assertEquals("Eye videos", ((TextView) activity.findViewById(R.id.cc_action_bar_title)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.refreshable_listview);
		waitForRows(list, 1);
		return list;
	}

	/**
	 * Unlike ForumTestHelper.waitFor, this does not allow a null adapter; after 500 rounds it
	 * returns quietly and the caller's assertion reports any shortfall.
	 */
	private static void waitForRows(ListView list, int rows) throws InterruptedException {
		for (int i = 0; i < 500 && list.getAdapter().getCount() < rows; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
