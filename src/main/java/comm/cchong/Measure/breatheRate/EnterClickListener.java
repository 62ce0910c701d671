/*
 * On the enter button, reads the hand fragment's gallery, stores the rate as hand-entered breath
 * rate data, shows a toast, and opens the result screen with the rate in the "rate" extra.
 */
package comm.cchong.Measure.breatheRate;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

/** Saves the breath rate picked by hand, then opens the result screen. */
class EnterClickListener implements View.OnClickListener {
	final BreathRateMeasureHandFragment fragment;

	EnterClickListener(BreathRateMeasureHandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The gallery position is an offset from MIN_HEIGHT, so position 0 is the lowest rate; for
		// example, position 6 gives MIN_HEIGHT + 6.
		int rate = fragment.mGallery.getSelectedItemPosition() + BreathRateMeasureHandFragment.MIN_HEIGHT;
		LocalDataStore.writeDataWithExtra(fragment.getActivity(), "breathRate", "" + rate, "type:hand;");
		Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(fragment.getActivity(), BreathRateResultActivity.class);
		intent.putExtra("rate", rate);
		fragment.startActivity(intent);
	}
}
