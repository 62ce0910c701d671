/*
 * Saves a hand-picked heart rate tagged "type:hand;" and shows a toast saying it was stored. It
 * then opens the result screen with the value in the "rate" extra.
 */
package comm.cchong.Measure.heartrate;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class HandRateSaveClickListener implements OnClickListener {

	final HeartRateMeasureHandFragment fragment;
	
	HandRateSaveClickListener(HeartRateMeasureHandFragment f){
		fragment=f;
	}
	
	@Override
	public void onClick(View v) {

		// The gallery position is an offset from MIN_HEIGHT, so position 30 with MIN_HEIGHT 40
		// gives 70. With no selection the position is -1, which gives MIN_HEIGHT - 1.
		int nResult = (int) (fragment.mGallery.getSelectedItemPosition() + HeartRateMeasureHandFragment.MIN_HEIGHT);

		LocalDataStore.writeDataWithExtra(fragment.getActivity(), "heartRate", "" + nResult, "type:hand;");

		Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();

		Intent i = new Intent(fragment.getActivity(), HeartrateResultActivity.class);
		i.putExtra("rate", nResult);
		fragment.startActivity(i);
	}
}
