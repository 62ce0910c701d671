/*
 * Robolectric tests of the main screen against the stub server from ServerTests. They check the
 * tabs and the one-time guide, sign-in from a stored account with a new-message badge, and the
 * forced-upgrade dialog in English and Chinese. They also cover an event screen that opens its
 * page, and the rating prompt. The launch helper pauses the choreographer before each start. The
 * run helper moves the clock in small steps with brief real sleeps, so that replies from server
 * requests on other threads get handled.
 */
package comm.cchong.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.rating.RatingManager;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.Measure.MeasureFixGuideActivity;
import comm.cchong.ServerTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTests {

	/**
	 * The application context, which also holds the preferences the tests set.
	 */
	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void eachTabShowsItsFragment() throws Exception {
		MainActivity main = launch();
		// The first launch opens the fix guide over the main screen.
		assertEquals(MeasureFixGuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		MainPagerAdapter adapter = (MainPagerAdapter) main.mViewPager.getAdapter();
		String[] types = {"measure", "data", "healthplan", "forum", "usercenter"};
		// last tab first: the pager then adds the forum tab, with its own pager, while it lays out
		for (int i = types.length - 1; i >= 0; i--) {
			main.mTabBar.getChildAt(i).performClick();
			// Gives the pager 200 ms of clock to switch and lay out the new page.
			run(200);
			Fragment fragment = adapter.fragments.get(types[i]);
			// The fragment's view must be both shown and actually on screen, not just attached.
			assertTrue(types[i], fragment.getView().isShown() && fragment.getView().getGlobalVisibleRect(new Rect()));
			assertTrue(main.mTabBar.getChildAt(i).isSelected());
		}
		// the guide opens once per version
		assertNull(shadowOf(launch()).getNextStartedActivity());
	}

	@Test
	public void storedAccountLogsInAndShowsNewMessages() throws Exception {
		mServer.data.insert("users", new JSONObject().put("Username", "13800000001").put("Password", "pw").put("Nickname", "Ann"));
		mServer.data.insert("messages", new JSONObject().put("username", "13800000001").put("readed", false));
		// The stored account is kept as cc1 for the username and cc2 for the password. With both
		// set, launch signs in without any input.
		PreferenceUtils.set(mContext, "cc1", "13800000001");
		PreferenceUtils.set(mContext, "cc2", "pw");
		MainActivity main = launch();
		// Child 4 of the tab bar is the user-centre tab, which carries the badge.
		View badge = main.mTabBar.getChildAt(4).findViewById(R.id.main_tab_new_msg);
		// Polls for up to 100 rounds of 50 ms of clock while the login and message requests
		// complete.
		for (int i = 0; i < 100 && badge.getVisibility() != View.VISIBLE; i++) {
			run(50);
		}
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("Ann", BloodApp.getInstance().getCCUser().Nickname);
		assertTrue(BloodApp.getInstance().getCCUser().bHasNewMsg);
	}

	@Test
	public void forcedVersionOffersTheUpgradeInTheUsersLanguage() throws Exception {
		// A version whose force_version is 3.0.0 makes the upgrade prompt appear.
		mServer.data.insert("versions", new JSONObject().put("app", "health").put("version", "3.0.1").put("force_version", "3.0.0")
				.put("msg", "Faster measuring"));
		launch();
		AlertDialog dialog = dialogAfterChecks();
		// The message joins the server's version and msg fields into a fixed English template.
		assertEquals("Latest Version:3.0.1\n Modify: Faster measuring", shadowOf(dialog).getMessage().toString());
		// Clearing earlier starts makes sure the next started activity is the store page opened by
		// the button.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(50);
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=" + mContext.getPackageName(), market.getDataString());

		// With lang set to zh-rCN, the second launch must title the same dialog in Chinese.
		PreferenceUtils.set(mContext, "lang", "zh-rCN");
		launch();
		assertEquals("升级提示", shadowOf(dialogAfterChecks()).getTitle().toString());
	}

	@Test
	public void eventOpensItsScreenAndItsPage() throws Exception {
		// An event row in English with an image target and a page url.
		mServer.data.insert("huodong", new JSONObject().put("lang", "en").put("title", "Walk week").put("image", "")
				.put("image_target", "http://www.app-server.example/walk.html").put("url", "http://www.app-server.example/event.html"));
		MainActivity main = launch();
		// Discards the guide start, so the loop only waits for the event screen.
		shadowOf(main).clearNextStartedActivities();
		Intent event = null;
		// Waits up to 100 rounds of 100 ms for the event request to open HuodongActivity.
		for (int i = 0; i < 100 && event == null; i++) {
			run(100);
			event = shadowOf(main).getNextStartedActivity();
		}
		assertEquals(HuodongActivity.class.getName(), event.getComponent().getClassName());
		HuodongActivity screen = Robolectric.buildActivity(HuodongActivity.class, event).setup().get();
		screen.findViewById(R.id.huodong_image).performClick();
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(CommonWebViewActivity40.class.getName(), page.getComponent().getClassName());
		// Tapping the image opens the web screen with image_target passed as the z5 extra.
		assertEquals("http://www.app-server.example/walk.html", page.getStringExtra("z5"));
	}

	@Test
	public void ratingIsAskedOnTheFifthLaunchUntilRated() throws Exception {
		// Three launches are counted without asking. The cancel then changes the count, so four
		// more launches still do not ask.
		for (int i = 0; i < 3; i++) {
			assertFalse(RatingManager.countLaunch(mContext));
		}
		RatingManager.cancel(mContext);
		for (int i = 0; i < 4; i++) {
			assertFalse(RatingManager.countLaunch(mContext));
		}
		launch();
		// The rating dialog comes after the main screen's checks, so twice CHECK_DELAY plus 500 ms
		// is run before reading the latest dialog.
		run(2 * MainActivity.CHECK_DELAY + 500);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(50);
		// Once the positive button is pressed, later launches never ask again.
		assertFalse(RatingManager.countLaunch(mContext));
	}

	private MainActivity launch() {
		// the measure tab's waves repeat without end: frames run only as the clock moves
		ShadowChoreographer.setPaused(true);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Waits CHECK_DELAY, then polls for up to another 5 s of clock. The shadow's record is reset
	 * afterwards, so the next call cannot return this same dialog.
	 */
	private AlertDialog dialogAfterChecks() throws Exception {
		run(MainActivity.CHECK_DELAY);
		for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			run(50);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog.reset();
		return dialog;
	}

	/** Moves the clock on while the app's requests come back. */
	private static void run(long millis) throws Exception {
		// Steps in 50 ms slices, so a value that is not a multiple of 50 is rounded up. For
		// example, run(120) moves 150 ms, and run(0) moves nothing. The 10 ms real sleep per slice
		// lets background request threads deliver their replies.
		for (long t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
	}
}
