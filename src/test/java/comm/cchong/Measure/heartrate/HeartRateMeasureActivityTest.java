/*
 * Checks the heart rate measurement by camera and the result screen's server features: the daily
 * coin, the banner and the share coin. ServerTests provides mServer, whose data tables the tests
 * fill with users and banners before the screens open and read back afterwards. Each coin test
 * signs in a user through BloodApp, opens the result screen with a rate extra, clicks a button and
 * polls the looper until the screen shows the outcome.
 */
package comm.cchong.Measure.heartrate;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;
import comm.cchong.ServerTests;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureActivityTest extends ServerTests {
	@After
	public void pauseScreens() {
		pauseAll();
	}

	/**
	 * Opens the measure screen and presses the camera page's start view, which is found by its
	 * "start" tag; the rate comes from whatever camera() wrote last.
	 */
	private static void measureByCamera() {
		HeartRateMeasureActivity activity = start(HeartRateMeasureActivity.class, opened(HeartRateMeasureActivity.class));
		((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(0).getView().findViewWithTag("start").performClick();
	}

	@Test
	public void byCameraStoresTheRateAndShowsItWithItsHistory() throws Exception {
		camera("heartRate", "72");
		measureByCamera();
		assertEquals("72", stored("heartRate"));
		// The result screen is started with the very intent the measure screen sent, so it reads
		// the same extras it would receive in the app.
		HeartrateResultActivity result = start(HeartrateResultActivity.class, started());
		assertEquals("72", ((TextView) result.findViewById(R.id.bmp_info)).getText().toString());
		result.findViewById(R.id.result_history).performClick();
		Intent history = started();
		// The history button opens the bar chart for the "heartRate" type.
		assertEquals(HistoryBarChartActivity.class.getName(), history.getComponent().getClassName());
		assertEquals("heartRate", history.getStringExtra("type"));
	}

	@Test
	public void theResultScreenTakesTheDaysCoinAndShowsItsBannerFromTheServer() throws Exception {
		// The user starts with 7 coins on the server. After the daily coin is taken the server
		// holds 10, so this coin adds 3.
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "secret").put("Coin", 7));
		// This banner row is keyed by the check name "heartrate", and its appearing is part of
		// what the wait below looks for.
		mServer.data.insert("check_ads", new JSONObject().put("check", "heartrate").put("image", "/api/upload/ad.png").put("type", "ad").put("url", "http://ad.example/"));
		CCUser user = new CCUser();
		user.Username = "amy";
		user.Password = "secret";
		BloodApp.getInstance().setCCUser(user);
		final HeartrateResultActivity result = start(HeartrateResultActivity.class, new Intent(context(), HeartrateResultActivity.class).putExtra("rate", 72));
		result.findViewById(R.id.coin_gain).performClick();
		// The coin request and the banner load both finish off the main thread. The test waits
		// until the coin button is gone and the banner is shown.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return result.findViewById(R.id.coin_gain).getVisibility() == View.GONE && result.findViewById(R.id.image_ad).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals(10, mServer.data.find("users", "Username", "amy").get(0).getInt("Coin"));
		// The local flag under "heartRateCoin" marks today's coin as taken.
		assertTrue(LocalDataStore.hasGainCoinToday(context(), "heartRateCoin"));
		assertEquals(View.VISIBLE, result.findViewById(R.id.image_ad).getVisibility());
	}

	@Test
	public void sharingTheResultTakesTheDaysShareCoinOnce() throws Exception {
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "secret").put("Coin", 7));
		CCUser user = new CCUser();
		user.Username = "amy";
		user.Password = "secret";
		BloodApp.getInstance().setCCUser(user);
		// A share target for plain text sends is registered so the share image has an app to
		// resolve.
		ResolveInfo chat = new ResolveInfo();
		chat.activityInfo = new ActivityInfo();
		chat.activityInfo.packageName = "com.example.chat";
		chat.activityInfo.name = "com.example.chat.ShareActivity";
		shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
		final HeartrateResultActivity result = start(HeartrateResultActivity.class, new Intent(context(), HeartrateResultActivity.class).putExtra("rate", 72));
		result.findViewById(R.id.dialog_dau_share_img_1).performClick();
		// The share dialog's coin number text goes empty once the coin is handled, so the test
		// waits for that.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ((TextView) result.findViewById(R.id.dialog_add_coin_number)).getText().length() == 0;
			}
		});
		// Sharing adds 1 coin, taking 7 to 8, and it leaves exactly one "shareCoin" record.
		assertEquals(8, mServer.data.find("users", "Username", "amy").get(0).getInt("Coin"));
		assertEquals(1, mServer.data.find("coins", "key", "shareCoin").size());
		assertTrue(LocalDataStore.hasGainCoinToday(context(), "shareCoin"));
		result.findViewById(R.id.dialog_dau_share_img_1).performClick();
		// The second share gets 300 ms and a looper pass, so that any request it sends would have
		// had time to change the count. The coin total must still be 8.
		Thread.sleep(300);
		idle();
		assertEquals(8, mServer.data.find("users", "Username", "amy").get(0).getInt("Coin"));
	}
}
