/*
 * Handles the result of the profile update sent by BmiCalcClickListener. On failure it toasts the
 * exception text, or a generic network error when the exception is null. On success it copies the
 * activity's sex and age into the app's current user and stores it with setCCUser. The values are
 * read when the callback runs, not when the request was sent.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.user.model.CCUser;

class ProfileSyncCallback extends OperationCallback {

	final BmiCalcClickListener listener;

	ProfileSyncCallback(BmiCalcClickListener listener, Context context) {
		super(context);
		this.listener = listener;
	}

	@Override
	public void operationExecutedFailed(Operation operation, Exception exception) {
		if(exception == null) {
			Toast.makeText(this.listener.activity, this.listener.activity.getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(this.listener.activity, exception.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void operationExecutedSuccess(Operation operation, OperationResult result) {
		CCUser user = BloodApp.getInstance().getCCUser();
		if(this.listener.activity.mbMale) {
			user.Sex = "male";
		}
		else {
			user.Sex = "female";
		}

		user.Age = this.listener.activity.mAge;
		BloodApp.getInstance().setCCUser(user);
	}
}
