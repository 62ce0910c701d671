package comm.cchong.Measure.breatheRate;

import android.content.Context;
import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

/** Stores each breath rate measured on the camera or microphone page. */
class PagerMeasureCallback implements CardioFaceListener {
	final Context context;

	PagerMeasureCallback(Context context) {
		this.context = context;
	}

	@Override
	public void syncResult(int rate, int unused, String result) {
		LocalDataStore.writeDataWithExtra(context, "breathRate", result, "type:mobile;");
		Toast.makeText(context, context.getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void syncResult(int systolic, int diastolic, int heartRate, int oxygen, float kkk, String wave) {
	}

	@Override
	public void addScore(int score) {
	}
}
