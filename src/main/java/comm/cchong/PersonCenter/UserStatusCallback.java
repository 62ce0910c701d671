/*
 * Applies the user center status reply to the fragment. The new message, new reply and new setting
 * flags update their markers. For a user with a name, the coin count is also refreshed and saved
 * back to the app. Failures are ignored, and any exception while applying is only logged.
 */
package comm.cchong.PersonCenter;

import android.text.TextUtils;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;

class UserStatusCallback implements OperationListener {
    final UserCenterFragment fragment;
    final CCUser userInfo;

    UserStatusCallback(UserCenterFragment userCenterFragment, CCUser cCUser) {
        this.fragment = userCenterFragment;
        this.userInfo = cCUser;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        try {
            UserCenterResult userCenterResult = (UserCenterResult) operationResult.getData();
            this.fragment.updateMsgStatus(userCenterResult.hasNewMsg);
            this.fragment.updateTopicStatus(userCenterResult.hasNewReply);
            this.fragment.updateSettingStatus(userCenterResult.hasNewSetting);
            if (!TextUtils.isEmpty(this.userInfo.Username)) {
                // Taking the larger count means a lower server number never reduces the local one:
                // local 50 and server 30 keep 50, while local 20 and server 35 give 35.
                this.userInfo.Coin = Math.max(this.userInfo.Coin, userCenterResult.coinNum);
                BloodApp.getInstance().setCCUser(this.userInfo);
                this.fragment.mCoinNumView.setText(this.userInfo.Coin + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
