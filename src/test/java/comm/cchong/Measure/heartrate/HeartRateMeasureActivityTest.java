package comm.cchong.Measure.heartrate;

import static comm.cchong.Measure.MeasureTests.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureActivityTest {
	private static void measureByCamera() {
		HeartRateMeasureActivity activity = start(HeartRateMeasureActivity.class, opened(HeartRateMeasureActivity.class));
		((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(0).getView().findViewWithTag("start").performClick();
	}

	@Test
	public void byCameraStoresTheRateAndShowsItWithItsHistory() throws Exception {
		camera("heartRate", "72");
		measureByCamera();
		assertEquals("72", stored("heartRate"));
		HeartrateResultActivity result = start(HeartrateResultActivity.class, started());
		assertEquals("72", ((TextView) result.findViewById(R.id.bmp_info)).getText().toString());
		result.findViewById(R.id.result_history).performClick();
		Intent history = started();
		assertEquals(HistoryBarChartActivity.class.getName(), history.getComponent().getClassName());
		assertEquals("heartRate", history.getStringExtra("type"));
	}

	@Test
	public void aFailedCameraMeasurementOpensTheFailureScreen() throws Exception {
		camera();
		measureByCamera();
		assertEquals(HeartRateFailedActivity.class.getName(), started().getComponent().getClassName());
	}
}
