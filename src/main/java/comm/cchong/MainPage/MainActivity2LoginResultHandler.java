/*
 * Login callback for the main screen. On success it puts the password captured at construction
 * onto the returned user and stores that user as the app's current user. It then refreshes the
 * activity's message status and starts a Mi registration ID sync.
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

/**
 * Handles a login result for the main screen. Only status "success" changes anything.
 */
class MainActivity2LoginResultHandler extends OperationCallback {
    final MainActivity activity;
    /**
     * Kept from construction so it can be set on the user after the response arrives.
     */
    final String password;

    MainActivity2LoginResultHandler(MainActivity activity, Context context, String password) {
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
                // Done before the user is stored, so the stored copy includes the password.
                user.setPassword(this.password);
                BloodApp.getInstance().setCCUser(user);
                this.activity.updateMsgStatus(user);
                MiRegistrationSync.trySyncMiRegID(this.activity.getApplicationContext());
            }
        } catch (Exception e) {
            // Errors are printed and swallowed. If one happens before setCCUser, the previously
            // stored user remains.
            e.printStackTrace();
        }
    }
}
