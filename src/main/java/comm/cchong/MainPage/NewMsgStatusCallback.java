/*
 * Callback for a new-message check on a given user. A "success" status shows the tab bar's
 * new-message marker and sets bHasNewMsg to true. Any other status hides the marker and sets the
 * flag to false. In both cases the user is then stored as the app's current user, and a failed
 * operation changes nothing.
 */
package comm.cchong.MainPage;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.account.NewMsgCheckResult;
import comm.cchong.user.model.CCUser;

class NewMsgStatusCallback implements OperationListener {
    final MainActivity activity;
    final CCUser user;

    NewMsgStatusCallback(MainActivity activity, CCUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            // A payload that is not a NewMsgCheckResult, or null data, throws before either
            // branch, so the marker, the flag and the stored user all stay unchanged.
            if ("success".equals(((NewMsgCheckResult) result.getData()).status)) {
                this.activity.mTabBar.showNewMsg();
                this.user.bHasNewMsg = true;
                BloodApp.getInstance().setCCUser(this.user);
            } else {
                this.activity.mTabBar.hideNewMsg();
                this.user.bHasNewMsg = false;
                BloodApp.getInstance().setCCUser(this.user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
