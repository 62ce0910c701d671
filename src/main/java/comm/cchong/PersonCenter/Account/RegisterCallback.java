/*
 * Handles the reply to a registration on RegisterActivity40. A "success" status signs the new user
 * in at once: the user, carrying the typed password, becomes the current account and
 * MiRegistrationSync is tried. The credentials then go under cc1 to cc4, the server message is
 * shown and the screen closes. Any other status shows the server message and dismisses the
 * register dialog.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.PersonCenter.Sync.MiRegistrationSync;

class RegisterCallback extends OperationCallback {
    final RegisterActivity40 activity;

    RegisterCallback(RegisterActivity40 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        try {
            final LoginResponse data = (LoginResponse) result.getData();
            if ("success".equals(data.status)) {

                CCUser User = data.res;
                // The password comes from the activity, not the reply, and it is also what cc2
                // stores below.
                User.setPassword(activity.mPassword);
                BloodApp.getInstance().setCCUser(User);

                // 注册后即登录, 执行MiReg同步
                MiRegistrationSync.trySyncMiRegID(activity.getApplicationContext());

                // 保存帐号到配置文件中
                PreferenceUtils.set(activity.getApplication(), "cc1", User.Username);
                PreferenceUtils.set(activity.getApplication(), "cc2", activity.mPassword);
                PreferenceUtils.set(activity.getApplication(), "cc3", User.Fix);
                PreferenceUtils.set(activity.getApplication(), "cc4", User.FixTime);
                // 注册成功提示
                Toast.makeText(activity, data.msg, Toast.LENGTH_LONG).show();
                activity.finish();
            } else {

                // 注册失败提示
                Toast.makeText(activity, data.msg, Toast.LENGTH_LONG).show();
                activity.dismissDialog("register");
            }
        } catch (Exception e) {
            // A bad cast or missing payload dismisses the dialog but shows no message, unlike the
            // login callback.
            e.printStackTrace();
            activity.dismissDialog("register");
        }
    }
}
