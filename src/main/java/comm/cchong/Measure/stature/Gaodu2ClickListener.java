/*
 * Locks the head-position altitude in mGaodu2 in the same way, setting mGPSDone and disabling
 * mButton2 once a value is present.
 */
package comm.cchong.Measure.stature;

import android.view.View;
import android.widget.Toast;

class Gaodu2ClickListener implements View.OnClickListener {
	final StatureFragment fragment;

	Gaodu2ClickListener(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void onClick(View v) {
		String strCurrentTitle = fragment.mGaodu2.getText().toString();
		if (!"重新获取".equals(fragment.mButton2.getText().toString())) {
			if (strCurrentTitle == null || strCurrentTitle.isEmpty()) {
				Toast.makeText(fragment.getActivity(), "请等待获取海拔", Toast.LENGTH_LONG).show();
			} else {
				fragment.mGPSDone = true;
				fragment.mButton2.setEnabled(false);
				fragment.mButton2.setText("重新获取");
			}
		} else {
			// Only mGPSDone is cleared here; the button's label and enabled state stay as they
			// are.
			fragment.mGPSDone = false;
		}
	}
}
