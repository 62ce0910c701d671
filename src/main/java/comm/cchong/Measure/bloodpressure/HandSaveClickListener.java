/*
 * Saves a reading entered by hand through the two galleries of BloodPressureHandMeasureFragment.
 * It shows a stored-data toast and opens BloodPressureResultActivity with the values as "high" and
 * "low".
 */
package comm.cchong.Measure.bloodpressure;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class HandSaveClickListener implements View.OnClickListener
{

	final BloodPressureHandMeasureFragment fragment;
	HandSaveClickListener(BloodPressureHandMeasureFragment fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view)
	{
		// Gallery positions are offsets from the start of each range: position 40 in the high
		// gallery gives MIN_HEIGHT + 40. The low gallery counts from MIN_WEIGHT, so each gallery's
		// adapter has to begin at the same constant for the shown value to match the saved one.
		int high = fragment.mHighGallery.getSelectedItemPosition() + BloodPressureHandMeasureFragment.MIN_HEIGHT;
		int low = fragment.mLowGallery.getSelectedItemPosition() + BloodPressureHandMeasureFragment.MIN_WEIGHT;
		
		// The value is stored as "high/low" with the "type:hand;" tag, the same slash format the
		// device path stores.
		LocalDataStore.writeDataWithExtra(fragment.getActivity(), "bloodPressure", high+"/"+low, "type:hand;");
		
		Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
		
		Intent it = new Intent(fragment.getActivity(), BloodPressureResultActivity.class);
		
		it.putExtra("high", high);
		it.putExtra("low", low);
		
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		fragment.startActivity(it);
	}

}
