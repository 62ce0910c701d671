/*
 * Robolectric tests of the measurement menu fragment, using the MeasureTests helpers and the stub
 * server. One test waits for a news tip to load, checks the step count and the tip text, and opens
 * the news detail. The other taps each menu item and checks which activity it starts.
 */
package comm.cchong.Measure;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import comm.cchong.BBS.News.NewsDetailActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.Measure.bloodpressure.BloodPressureMeasureActivity;
import comm.cchong.Measure.breatheRate.BreathRateMeasureActivity;
import comm.cchong.Measure.heartrate.HeartRateMeasureActivity;
import comm.cchong.Measure.oxygen.OxygenMeasureActivity;
import comm.cchong.ServerTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MeasureMenuFragmentTest extends ServerTests {
	/**
	 * Taps the given item and returns the Intent it started, as reported by started.
	 */
	private static Intent open(MeasureMenuFragment menu, int item) {
		menu.getView().findViewById(item).performClick();
		return started();
	}

	@Test
	public void showsTodaysStepsAndANewsTipThatOpensTheNews() throws Exception {
		// A news row whose title and id the menu must show and pass on.
		mServer.data.insert("news", new JSONObject().put("class_id", "1").put("info_id", "42").put("info_title", "Walk more"));
		MeasureMenuFragment menu = show(new MeasureMenuFragment());
		final TextView news = (TextView) menu.getView().findViewById(R.id.index_info_news);
		// The tip loads from the server asynchronously, so the test waits for any text.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return news.getText().length() > 0;
			}
		});
		// The tip text is the server's title after a prefix that uses a full-width colon.
		assertEquals("Tip：Walk more", news.getText().toString());
		// With no step data recorded, the step count reads 0.
		assertEquals("0", ((TextView) menu.getView().findViewById(R.id.index_info_step)).getText().toString());
		Intent detail = open(menu, R.id.index_info_news);
		assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The news id from the server row is passed as the int extra z0.
		assertEquals(42, detail.getIntExtra("z0", 0));
	}

	@Test
	public void eachMeasurementOfThisPartOpensFromItsMenuItem() {
		MeasureMenuFragment menu = show(new MeasureMenuFragment());
		assertEquals(BloodPressureMeasureActivity.class.getName(), open(menu, R.id.measure_list_blood_pressure).getComponent().getClassName());
		assertEquals(HeartRateMeasureActivity.class.getName(), open(menu, R.id.measure_list_heart_rate).getComponent().getClassName());
		assertEquals(OxygenMeasureActivity.class.getName(), open(menu, R.id.measure_oxygen).getComponent().getClassName());
		// Both the cardiogram item and the main button open the breath-rate measurement screen.
		assertEquals(BreathRateMeasureActivity.class.getName(), open(menu, R.id.measure_cardiogram).getComponent().getClassName());
		assertEquals(BreathRateMeasureActivity.class.getName(), open(menu, R.id.measure_main_btn).getComponent().getClassName());
		assertEquals(HeartRateBasedActivity.class.getName(), open(menu, R.id.help).getComponent().getClassName());
	}
}
