/*
 * Robolectric tests of the fast body check and its result screen, built on the MeasureTests
 * helpers and the stub server. The first test feeds camera values and presses start, then checks
 * each stored value. It then opens the result screen from the started Intent and waits for the
 * emotion the server derives from the heart rates. The second opens the result in emokit mode and
 * checks the detail screen it starts.
 */
package comm.cchong.Measure;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.emoface.EmoRateRequest;
import comm.cchong.Measure.emoface.EmokitResultActivity;
import comm.cchong.ServerTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BodyWaveActivityTest extends ServerTests {
	@After
	public void pauseScreens() {
		// Pauses the screens left running so their timers do not reach the next test.
		pauseAll();
	}

	@Test
	public void fastCheckStoresEachValueAndShowsTheEmotionReadFromTheHeartRates() throws Exception {
		// Key and value pairs for the faked camera reading. The heartRates list is what the
		// emotion request sends.
		camera("systolic", "121", "diastolic", "79", "heartRate", "70", "heartRates", "70,72,69,71", "oxygen", "98",
				"kkk", "0.3", "wave", "0.1,0.8,0.2,-0.3");
		BodyWaveActivity check = start(BodyWaveActivity.class, new Intent(context(), BodyWaveActivity.class));
		check.getSupportFragmentManager().findFragmentById(R.id.fragment).getView().findViewWithTag("start").performClick();
		// Systolic and diastolic are stored together as a single value, high then low.
		assertEquals("121/79", stored("bloodPressure"));
		assertEquals("98", stored("oxygen"));
		assertEquals("0.3", stored("kkk"));
		assertEquals("0.1,0.8,0.2,-0.3", stored("wave"));

		// The result screen is started from the Intent that the check screen opened.
		final BodyWaveResultActivity result = start(BodyWaveResultActivity.class, started());
		// The emotion arrives asynchronously, so the test waits until emo is stored.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !"".equals(stored("emo"));
			}
		});
		// Reads back the server's emotion row for these heart rates, so the expected text follows
		// whatever the stub returns.
		String emotion = mServer.data.find("emo", "hr", "70,72,69,71").get(0).getString("rc_main");
		assertEquals(EmoRateRequest.getStrBy_rc(result, emotion), ((TextView) result.findViewById(R.id.emokit_content)).getText().toString());
		// The stored emo value starts with the server's rc_main code, before the first semicolon.
		assertEquals(emotion, stored("emo").split(";")[0]);
		assertTrue(result.mContent.contains(result.getEmotionStr()) && !result.getEmotionStr().isEmpty());
	}

	@Test
	public void inEmokitModeTheEmotionOpensItsDetailFromTheServer() throws Exception {
		// In emokit mode the emokit list supplies the heart rates, and the screen itself opens the
		// detail screen.
		Intent shown = new Intent(context(), BodyWaveResultActivity.class).putExtra("high", 118).putExtra("low", 76)
				.putExtra("hr", 90).putExtra("oxygen", 97).putExtra("wave", new ArrayList<String>(Arrays.asList("0.2", "0.4")))
				.putExtra("emokit", new ArrayList<Integer>(Arrays.asList(90, 99, 85, 96))).putExtra("emokitMode", true);
		start(BodyWaveResultActivity.class, shown);
		final Intent[] detail = new Intent[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				detail[0] = started();
				return detail[0] != null;
			}
		});
		assertEquals(EmokitResultActivity.class.getName(), detail[0].getComponent().getClassName());
		String emotion = mServer.data.find("emo", "hr", "90,99,85,96").get(0).getString("rc_main");
		assertEquals(EmoRateRequest.getStrBy_rc(context(), emotion), detail[0].getStringExtra("emo_content"));
		// For these readings the detail screen gets the icon description negative.
		assertEquals("negative", detail[0].getStringExtra("icon_desc"));
	}
}
