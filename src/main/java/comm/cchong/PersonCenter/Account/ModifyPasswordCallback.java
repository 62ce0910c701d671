/*
 * Applies a successful password change. The current account's password is replaced with the new
 * one from ModifyPasswordActivity and saved under cc2, a success toast is shown and the screen
 * closes. A non-success status shows the server message and keeps the screen open for another try.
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
import comm.cchong.PersonCenter.Net.Api.ModifyPasswordResponse;

class ModifyPasswordCallback extends OperationCallback {
    final ModifyPasswordActivity activity;

    ModifyPasswordCallback(ModifyPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        try {
            final ModifyPasswordResponse data = (ModifyPasswordResponse) result.getData();
            if ("success".equals(data.status)) {
                // Updates the existing global user rather than a user taken from the reply, so
                // only the password changes.
                CCUser user = BloodApp.getInstance().getCCUser();
                user.setPassword(activity.mNewPassowrd);
                BloodApp.getInstance().setCCUser(user);

                Toast.makeText(activity, activity.getString(R.string.modifypassword_modify_success), Toast.LENGTH_LONG).show();
                // Only cc2 is rewritten; the stored username and the other cc keys stay as they
                // were.
                PreferenceUtils.set(activity.getApplication(), "cc2", activity.mNewPassowrd);
                activity.finish();
            } else {

                Toast.makeText(activity, data.msg, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
