/*
 * Toggles a lock on the ground altitude shown in mGaodu1. Once a value has arrived, a click sets
 * mGPSDone, which makes LocationUpdateListener stop overwriting it, and relabels the button.
 * Clicking the relabelled button unlocks it and restores the OK label.
 */
package comm.cchong.Measure.stature;

import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class Gaodu1ClickListener implements View.OnClickListener {
	final StatureFragment fragment;

	Gaodu1ClickListener(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void onClick(View v) {
		String strCurrentTitle = fragment.mGaodu1.getText().toString();
		// The button's own label carries the state: the re-acquire text means the reading is
		// locked.
		if (!"重新获取".equals(fragment.mButton1.getText().toString())) {
			if (strCurrentTitle == null || strCurrentTitle.isEmpty()) {
				Toast.makeText(fragment.getActivity(), "请等待获取海拔", Toast.LENGTH_LONG).show();
			} else {
				fragment.mGPSDone = true;
				fragment.mButton1.setText("重新获取");
			}
		} else {
			fragment.mGPSDone = false;
			fragment.mButton1.setText(R.string.ok);
		}
	}
}
