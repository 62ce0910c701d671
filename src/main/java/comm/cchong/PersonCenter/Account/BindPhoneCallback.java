/*
 * Handles the reply to a bind-phone request for BindPhoneActivity. A success reply makes the
 * returned user the app's current account, stores its credentials in preferences and closes the
 * screen. A "failed" status shows the server's message. Anything else, including an empty reply,
 * goes to the network-error path.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.user.model.CCUser;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Sync.MiRegistrationSync;

class BindPhoneCallback implements OperationListener {
    final BindPhoneActivity activity;
    final String password;

    BindPhoneCallback(BindPhoneActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        // Re-enabled first so the submit button works again whatever the outcome.
        activity.mSubmit.setEnabled(true);

        // A missing result or payload is treated like a network failure, which also dismisses the
        // loading dialog and shows the error toast.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }

        activity.dismissDialog("loading");

        final BindPhoneResponse data = (BindPhoneResponse) result.getData();
        if (data.mStatus.equals("success")) {
            activity.showToast(activity.getString(R.string.bindphone_bind_succ));
            CCUser User = data.mUsr;
            // The password typed on the bind screen is attached to the user before the user is
            // stored globally.
            User.setPassword(password);
            BloodApp.getInstance().setCCUser(User);

            MiRegistrationSync.trySyncMiRegID(activity.getApplicationContext());

            // 保存帐号到配置文件中
            PreferenceUtils.set(activity.getApplication(), "cc1", User.Username);
            // These are the same cc1 to cc4 keys that the login and register callbacks write.
            PreferenceUtils.set(activity.getApplication(), "cc2", password);
            PreferenceUtils.set(activity.getApplication(), "cc3", User.Fix);
            PreferenceUtils.set(activity.getApplication(), "cc4", User.FixTime);
            activity.finish();
        } else if (data.mStatus.equals("failed")) {
            activity.showToast(data.mMsg);
        } else {
            // An unknown status dismisses the loading dialog a second time here and reports a
            // network error.
            operationExecutedFailed(op, null);
        }
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
        activity.mSubmit.setEnabled(true);
        activity.dismissDialog("loading");
        activity.showToast(R.string.network_error);
    }
}
