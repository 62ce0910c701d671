/*
 * Receives the outcome of the hand-calibration request sent by FixByHandConfirmListener and
 * reports it with toasts on that listener's activity. On failure it shows the exception text, or a
 * generic network error message when the exception is null.
 */
package comm.cchong.Measure;

import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

class FixOperationCallback implements OperationListener {

	final FixByHandConfirmListener owner;

	FixOperationCallback(FixByHandConfirmListener owner) {
		this.owner = owner;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception ex) {
		if (ex == null) {
			Toast.makeText(owner.activity, owner.activity.getString(R.string.default_network_error),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(owner.activity, ex.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {

		// Assumes the task's result data is a FixResultData; any other type would throw
		// ClassCastException here.
		FixResultData data = (FixResultData) result.getData();
		if ("success".equals(data.status)) {
			// Only the exact status "success" stores fix_str under "cc3" and fix_date under "cc4"
			// and closes the activity. Any other status, including an empty one, only shows the
			// failure toast.
			PreferenceUtils.set(owner.activity.getApplication(), "cc3", data.fix_str);
			PreferenceUtils.set(owner.activity.getApplication(), "cc4", data.fix_date);
			Toast.makeText(owner.activity, owner.activity.getString(R.string.jiaozhun_suc),
					Toast.LENGTH_SHORT).show();
			owner.activity.finish();
		} else {
			Toast.makeText(owner.activity, owner.activity.getString(R.string.jiaozhun_fail),
					Toast.LENGTH_SHORT).show();
		}
	}
}
