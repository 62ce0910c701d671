/*
 * Callback for a login operation. When the response status is "success" it takes the returned
 * CCUser and sets on it the password captured at construction. It then stores the user as the
 * app-wide current user, refreshes the activity's message status for that user and starts a Mi
 * registration ID sync. The steps run in that order, and a failed operation changes nothing.
 */
package comm.cchong.MainPage;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.Sync.MiRegistrationSync;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.user.model.CCUser;

class LoginResultHandler extends OperationCallback {
    final MainActivity activity;
    final String password;

    LoginResultHandler(MainActivity activity, Context context, String password) {
        super(context);
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {

    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            LoginResponse loginResponse = (LoginResponse) result.getData();
            if ("success".equals(loginResponse.status)) {
                CCUser user = loginResponse.res;
                // Set before setCCUser, so the user that gets stored already carries the password.
                user.setPassword(this.password);
                BloodApp.getInstance().setCCUser(user);
                this.activity.updateMsgStatus(user);
                MiRegistrationSync.trySyncMiRegID(this.activity.getApplicationContext());
            }
        } catch (Exception e) {
            // A wrong payload type or a null res throws before setCCUser, so the stored user stays
            // unchanged and the error is only printed.
            e.printStackTrace();
        }
    }
}
