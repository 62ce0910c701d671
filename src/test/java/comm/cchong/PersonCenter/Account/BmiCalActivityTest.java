/*
 * Checks the BMI screen against two server records for amy. The screen loads the latest height and
 * weight into its galleries asynchronously; a click on calculate then shows BMI 22.86 and stores
 * it with the height. Saving also sends the form's sex to the server.
 */
package comm.cchong.PersonCenter.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.UserCentreTests;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BmiCalActivityTest extends UserCentreTests {

	@Before
	public void start() throws Exception {
		// Unit setting 0 makes the screen work in centimetres and kilograms, as the stored "175cm"
		// shows.
		PreferenceUtils.set(RuntimeEnvironment.getApplication(), "unit_setting", 0);
	}

	/** The server's latest height (175) and weight (70) give BMI 22.86, stored with them. */
	@Test
	public void bmiIsComputedFromTheLatestHeightAndWeightAndStored() throws Exception {
		mServer.data.insert("records", new JSONObject().put("username", "amy").put("type", "stature").put("value", "175.0").put("tick", "5"));
		mServer.data.insert("records", new JSONObject().put("username", "amy").put("type", "weight").put("value", "70").put("tick", "5"));
		final BmiCalActivity activity = Robolectric.buildActivity(BmiCalActivity.class).setup().get();
		// The galleries are filled once the server answers, so the calculation waits for both
		// values.
		waitUntil(() -> ((ValueGallery) activity.findViewById(R.id.body_height)).getValue() == 175
				&& ((ValueGallery) activity.findViewById(R.id.body_weight)).getValue() == 70);
		activity.findViewById(R.id.bmi_calc).performClick();
		// 70 / (1.75 × 1.75) = 22.857, shown rounded to two places.
		assertEquals("22.86", ((TextView) activity.findViewById(R.id.bmi_value)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bmi_content).getVisibility());
		assertEquals("22.86", LocalDataStore.getInstance(activity).getTijianItemByDay(LocalDataStore.getCurrentDate(), "bmi").getValue());
		assertEquals("175cm", LocalDataStore.getInstance(activity).getTijianItemByDay(LocalDataStore.getCurrentDate(), "stature").getValue());
		// The form's sex, male by default, is sent to amy's server record, and the advice text
		// depends on it.
		waitUntil(() -> "male".equals(mServer.data.find("users", "Username", "amy").get(0).optString("Sex")));
		// normal for a man of 30 (the form's start)
		assertTrue(((TextView) activity.findViewById(R.id.bmi_content)).getText().toString().startsWith(activity.getString(R.string.cc_data_bmi_2)));
	}
}
