/*
 * Checks each PIN typed into the check activity's input view: a match through PinCodeUtils returns
 * RESULT_OK and closes the activity, while a mismatch clears the input and shows an error hint.
 */
package comm.cchong.PersonCenter;

import android.app.Activity;

import comm.cchong.BloodAssistant.security.PinCodeUtils;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.View.PinInputCallback;

class PinCheckListener implements PinInputCallback {
	final CheckPinActivity activity;
	PinCheckListener(CheckPinActivity activity){
		this.activity = activity;
	}
	@Override
	public void onInputPin(String pincode) {
		if(PinCodeUtils.checkPinCode(pincode)){
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			activity.inputView.reset();
			activity.inputView.setHint(R.string.pin_code_err);
		}
	}
}
