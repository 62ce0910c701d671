/*
 * Receives the camera measurement's callbacks, but only the breath-rate syncResult acts. It writes
 * the result string as mobile breath rate data and shows a stored toast. The constructor used
 * decides whether the activity then closes: true for the direct screen, false for the tabbed one.
 * The blood pressure syncResult and addScore do nothing.
 */
package comm.cchong.Measure.breatheRate;

import android.app.Activity;
import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

/** Stores the breath rate measured by camera; the direct screen then closes, the tabbed one stays. */
class CardioCallback implements CardioFaceListener {
	final Activity activity;
	final boolean closes;

	CardioCallback(BreathRateDirectMeasureActivity activity) {
		this.activity = activity;
		closes = true;
	}

	CardioCallback(BreathRateMeasureActivity activity) {
		this.activity = activity;
		closes = false;
	}

	@Override
	public void syncResult(int rate, int unused, String result) {
		LocalDataStore.writeDataWithExtra(activity, "breathRate", result, "type:mobile;");
		Toast.makeText(activity, activity.getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
		if (closes) {
			activity.finish();
		}
	}

	@Override
	public void syncResult(int systolic, int diastolic, int heartRate, int oxygen, float kkk, String wave) {
	}

	@Override
	public void addScore(int score) {
	}
}
