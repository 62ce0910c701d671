/*
 * Checks the colour vision result screen: the daily coin taken through the server, the banner
 * loaded from the server's check_ads row, and the history button. The user is signed in through
 * BloodApp with the same coin count the server holds, so both counts can be checked after the
 * coin.
 */
package comm.cchong.Measure.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.MPChart.HistoryBubbleChartActivity;
import comm.cchong.ServerTests;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisionCheckResultActivityTest extends ServerTests {

	@Test
	public void theResultScreenShowsItsBannerTakesTheDailyCoinAndOpensTheHistory() throws Exception {
		// Both the server and the local user start at 10 coins, and both must read 13 once the
		// coin is taken.
		mServer.data.insert("users", new JSONObject().put("Username", "ann").put("Password", "pw").put("Coin", 10));
		// The banner row is keyed by the check name "visionSemang", with type "web" and an empty
		// image.
		mServer.data.insert("check_ads", new JSONObject().put("check", "visionSemang").put("image", "").put("type", "web")
				.put("url", "http://www.app.example/"));
		CCUser user = new CCUser();
		user.Username = "ann";
		user.Password = "pw";
		user.Coin = 10;
		BloodApp.getInstance().setCCUser(user);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisionSemangResultActivity.class).putExtra("value", 80);
		VisionSemangResultActivity activity = Robolectric.buildActivity(VisionSemangResultActivity.class, intent).setup().get();
		View coin = activity.findViewById(R.id.coin_gain);
		coin.performClick();
		// The coin and the banner arrive off the main thread. The loop idles the looper every 10
		// ms, for up to 500 rounds, until the coin button has left and the web image is shown.
		for (int i = 0; i < 500 && (coin.getVisibility() == View.VISIBLE || activity.mWebImage.getVisibility() != View.VISIBLE); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, activity.mWebImage.getVisibility());
		assertEquals(View.GONE, coin.getVisibility());
		assertTrue(LocalDataStore.hasGainCoinToday(activity, "visionSemangCoin"));
		assertEquals(13, BloodApp.getInstance().getCCUser().Coin);
		assertEquals(13, mServer.data.find("users", "Username", "ann").get(0).getInt("Coin"));

		// Clears any activity started earlier, so the next call returns the one the history button
		// starts.
		shadowOf(activity).getNextStartedActivity();
		activity.findViewById(R.id.result_history).performClick();
		Intent history = shadowOf(activity).getNextStartedActivity();
		assertEquals(HistoryBubbleChartActivity.class.getName(), history.getComponent().getClassName());
		// The history opens the bubble chart for the "visionSemang" type.
		assertEquals("visionSemang", history.getStringExtra("type"));
	}
}
