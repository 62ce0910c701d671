/*
 * Checks the history screens that the app opens from another activity, here a plain host. Setup
 * stores three hand-entered blood pressures, dated two days ago through today, plus a heart rate
 * for today. Each test starts a screen the way the app does, takes the started intent from the
 * host, builds that activity from it, and reads the visible TextViews in its history list.
 */
package comm.cchong.DataRecorder.MPChart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HistoryGrapActivityTest {

	private Activity mHost;

	@Before
	public void storeThreeDays() {
		mHost = Robolectric.buildActivity(Activity.class).setup().get();
		String[] values = {"120/80", "130/90", "110/70"};
		for (int i = 0; i < 3; i++) {
			Calendar day = Calendar.getInstance();
			// i - 2 gives offsets -2, -1 and 0, so "110/70" is today's value and the latest.
			day.add(Calendar.DAY_OF_MONTH, i - 2);
			LocalDataStore.writeDataWithExtra(mHost, "bloodPressure", values[i], "type:hand;", day);
		}
		// A heart rate gives the store a second key; the trend screen must still show only its
		// title and the blood pressure summary.
		LocalDataStore.writeData(mHost, "heartRate", "72");
	}

	@Test
	public void trendShowsTheStoredValuesWithLatestAverageMaxMin() {
		// as the blood pressure result screen's trend button opens it
		HistoryGrapActivity.openHistoryGrapActivity_BloodPressure(mHost);
		ArrayList<String> texts = texts(open(HistoryGrapActivity.class));
		assertEquals(mHost.getString(R.string.cc_data_bloodpress), texts.get(0));
		// The averages are (120+130+110)/3 = 120 and (80+90+70)/3 = 80; the maximum is 130/90 and
		// the minimum 110/70.
		assertEquals("Latest 110/70  Average 120/80  Max 130/90  Min 110/70", texts.get(1));
		assertEquals(2, texts.size());
	}

	@Test
	public void twoBarHistoryDrawsBothValuesOfEachDay() {
		// as the blood pressure result screen's history button opens it
		NV.o(mHost, HistoryTwoBarChartActivity.class, "type", "bloodPressure", "type_name", "Blood pressure",
				"unit_left", "High", "unit_right", "Low");
		// NV.o passed the type and the labels as extras. The two unit labels become the "High /
		// Low" heading, and the type picks the stored key.
		Activity activity = open(HistoryTwoBarChartActivity.class);
		ArrayList<String> texts = texts(activity);
		assertEquals("High / Low", texts.get(0));
		// The second text pairs today's date with that day's value.
		assertEquals(LocalDataStore.getCurrentDate() + "  110/70", texts.get(1));
		LinearLayout list = (LinearLayout) activity.findViewById(R.id.history_layout_list);
		// Child 2 of the list is the chart. mValues holds one pair per day in date order, so index
		// 1 is yesterday's 130/90, and there are three pairs for the three days.
		ArrayList<float[]> values = ((HistoryChartView) list.getChildAt(2)).mValues;
		assertArrayEquals(new float[] {130, 90}, values.get(1), 0);
		assertEquals(3, values.size());
	}

	private Activity open(Class<? extends Activity> cls) {
		// The component is asserted first, and the activity is then built from that same intent so
		// its extras arrive.
		Intent intent = shadowOf(mHost).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static ArrayList<String> texts(Activity activity) {
		ArrayList<String> texts = new ArrayList<String>();
		LinearLayout list = (LinearLayout) activity.findViewById(R.id.history_layout_list);
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			// Only visible TextViews are collected, so hidden labels and the chart view are left
			// out.
			if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
				texts.add(((TextView) child).getText().toString());
			}
		}
		return texts;
	}
}
