/*
 * Result listener for the phone page built in MeasurePagerAdapter. The three-argument syncResult
 * stores the result under "bloodPressure" with the "type:mobile;" tag and shows a stored-data
 * toast. Unlike DirectMeasureCallback it leaves the activity open. The other callbacks do nothing.
 */
package comm.cchong.Measure.bloodpressure;

import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class PagerMeasureCallback implements CardioFaceListener {

	final MeasurePagerAdapter pagerAdapter;
	final BloodPressureMeasureActivity activity;
	PagerMeasureCallback(MeasurePagerAdapter pagerAdapter,BloodPressureMeasureActivity activity)
	{
		this.pagerAdapter = pagerAdapter;
		this.activity = activity;
	}

	@Override
	public void addScore(int score) {
	
	}

	@Override
	public void syncResult(int leftPixel, int rightPixel, String result) {
		// pagerAdapter.activity is the same object as this.activity, because MeasurePagerAdapter
		// passes its own activity for both.
		LocalDataStore.writeDataWithExtra(pagerAdapter.activity, "bloodPressure", result,"type:mobile;");
		
			String storedMessage = pagerAdapter.activity.getResources().getString(R.string.cc_measure_check_data_had_store);
			Toast.makeText(pagerAdapter.activity, storedMessage, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void syncResult(int start, int end, int hb, int duration,
			float beatdata, String beatdatawave) {
		
	}
}
