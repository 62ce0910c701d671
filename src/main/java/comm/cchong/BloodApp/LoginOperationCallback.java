/*
 * Handles the result of the automatic login that BloodApp.tryLoginAuto sends. On a response with
 * status "success" it puts the saved password on the returned user and makes that user current
 * through setCCUser, which also persists it. It then stores two of the user's fields under
 * preferences "cc3" and "cc4" and syncs the registration id. Any other status, and a failed
 * operation, leave all state unchanged.
 */
package comm.cchong.BloodApp;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.PersonCenter.Sync.MiRegistrationSync;
import comm.cchong.user.model.CCUser;

class LoginOperationCallback extends OperationCallback {
	final BloodApp app;
	final String password;
	
	LoginOperationCallback(BloodApp app, Context context, String password) {
		super(context);
		this.app = app;
		this.password = password;
	}
	
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		try {
			LoginResponse res = (LoginResponse) result.getData();
			if ("success".equals(res.status)) {
				CCUser user = res.res;
				// The password comes from the value given to the constructor, not from the
				// response, so it is set before setCCUser saves the user.
				user.setPassword(password);
				BloodApp.getInstance().setCCUser(user);

				PreferenceUtils.set(app, "cc3", user.Fix);
				PreferenceUtils.set(app, "cc4", user.FixTime);
				
				MiRegistrationSync.trySyncMiRegID(app.getApplicationContext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void operationExecutedFailed(Operation op, Exception e) {
		
	}
}
