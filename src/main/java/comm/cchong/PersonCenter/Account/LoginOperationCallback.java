/*
 * Handles the account-password login reply for CChongLoginActivity40. On a "success" status, the
 * returned user, carrying the password the user typed, becomes the app's current account and is
 * saved under cc1 to cc4. The screen then closes and MiRegistrationSync is asked to sync.
 * Otherwise the server message is shown and the login dialog is dismissed, so the user can try
 * again.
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
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.PersonCenter.Sync.MiRegistrationSync;

class LoginOperationCallback extends OperationCallback {
    final CChongLoginActivity40 activity;

    LoginOperationCallback(CChongLoginActivity40 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        try {
            final LoginResponse data = (LoginResponse) result.getData();
            if ("success".equals(data.status)) {
                CCUser User = data.res;
                User.setPassword(activity.mPassword);

                // 设置登录标志
                BloodApp.getInstance().setCCUser(User);

                // 保存帐号到配置文件中
                PreferenceUtils.set(activity.getApplication(), "cc1", User.Username);
                PreferenceUtils.set(activity.getApplication(), "cc2", activity.mPassword);
                PreferenceUtils.set(activity.getApplication(), "cc3", User.Fix);
                PreferenceUtils.set(activity.getApplication(), "cc4", User.FixTime);

                // Closing first is fine because the sync below uses the application context, not
                // this activity.
                activity.finish();

                // 需要同步MiReg
                MiRegistrationSync.trySyncMiRegID(activity.getApplicationContext());

            } else {
                Toast.makeText(activity, data.msg, Toast.LENGTH_LONG).show();
                activity.dismissDialog("login");
            }
        } catch (Exception e) {
            // A bad cast or missing payload ends here: the dialog is dismissed and a generic
            // login-failed toast is shown.
            e.printStackTrace();
            activity.dismissDialog("login");
            Toast.makeText(activity, R.string.cc_login_fail, Toast.LENGTH_LONG).show();
        }
    }
}
