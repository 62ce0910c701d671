/*
 * Once the server accepts a new nickname, shows it on the detail-info screen and copies it into
 * the app's current user.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;

class NameUpdateCallback extends OperationCallback {
    final AddDetailInfoActivity activity;
    final String nickname;

    NameUpdateCallback(AddDetailInfoActivity activity, Context context, String nickname) {
        super(context);
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        // The reply body is not read: reaching this method counts as acceptance, and the name
        // comes from the constructor.
        activity.nameView.setText(nickname);
        CCUser user = BloodApp.getInstance().getCCUser();
        user.Nickname = nickname;
        BloodApp.getInstance().setCCUser(user);
    }
}
