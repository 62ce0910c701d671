package comm.cchong.PersonCenter;

import android.app.AlertDialog;

import comm.cchong.Common.View.PinInputCallback;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * Keeps the 4 digits typed in the settings' PIN dialog as the PIN that locks the app's start.
 */
class SetPinCallback implements PinInputCallback {
	final SettingsActivity activity;
	final AlertDialog dialog;

	SetPinCallback(SettingsActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onInputPin(String pincode) {
		PreferenceUtils.set(activity, "pin_code", pincode);
		dialog.dismiss();
		activity.showDelPinRow();
	}
}
