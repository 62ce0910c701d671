/*
 * Listener for BloodPressureDirectMeasureActivity. When the three-argument syncResult delivers a
 * result string, the string is stored under "bloodPressure" with the "type:mobile;" tag, a
 * stored-data toast appears and the activity closes. The score callback and the six-argument
 * callback do nothing.
 */
package comm.cchong.Measure.bloodpressure;

import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class DirectMeasureCallback implements CardioFaceListener {

	final BloodPressureDirectMeasureActivity activity;
	DirectMeasureCallback(BloodPressureDirectMeasureActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void addScore(int score) {
	}
	@Override
	public void syncResult(int leftPixel, int rightPixel, String result) {
		
		LocalDataStore.writeDataWithExtra(activity, "bloodPressure", result,  "type:mobile;");
			String storedMessage = activity.getResources().getString(R.string.cc_measure_check_data_had_store);
			Toast.makeText(activity, storedMessage, Toast.LENGTH_SHORT).show();
			
			activity.finish();
	}
	@Override
	public void syncResult(int start, int end, int hb, int duration,
			float beatdata, String beatdatawave) {
		
	}

}
