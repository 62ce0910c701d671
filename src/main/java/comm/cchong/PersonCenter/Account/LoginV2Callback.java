/*
 * Completes a login on LoginActivity40_V2. The returned user is stored as the current account with
 * the fixed password "11111111", which is also saved under cc2 beside the other cc keys, and then
 * the screen closes. A non-success status or a failed operation also closes it, so only an
 * exception inside the success handler leaves it open.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.PersonCenter.Sync.MiRegistrationSync;

class LoginV2Callback extends OperationCallback {
    final LoginActivity40_V2 activity;

    LoginV2Callback(LoginActivity40_V2 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
        // A failed operation closes the screen without showing any message.
        activity.finish();
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            LoginResponse data = (LoginResponse) result.getData();
            if ("success".equals(data.status)) {
                CCUser User = data.res;
                // This is the same literal that is written to cc2 below; changing one without the
                // other makes the stored and in-memory passwords differ.
                User.setPassword("11111111");

                // 设置登录标志
                BloodApp.getInstance().setCCUser(User);

                // 登录后执行MiReg同步
                MiRegistrationSync.trySyncMiRegID(activity.getApplicationContext());

                // 保存帐号到配置文件中
                PreferenceUtils.set(activity.getApplication(), "cc1", User.Username);
                PreferenceUtils.set(activity.getApplication(), "cc2", "11111111");
                PreferenceUtils.set(activity.getApplication(), "cc3", User.Fix);
                PreferenceUtils.set(activity.getApplication(), "cc4", User.FixTime);

                activity.finish();

            } else {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
