/*
 * Ends the find-password flow. A "success" result shows that the reset link was sent and any other
 * result shows the network-error text; either way the submitting dialog is dismissed and the
 * screen closes. A failed operation keeps the screen open and shows the exception's text instead.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class FindPasswordCallback implements OperationListener {
    final FindPasswordActivity activity;

    FindPasswordCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
        activity.dismissDialog("submitting");
        activity.showToast(ex.toString());
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        final BlacklistResponse data = (BlacklistResponse) result.getData();
        if (data.result.equals("success")) {
            activity.showToast(R.string.pass_link_sent);
        } else {
            activity.showToast(R.string.network_error);
        }
        activity.dismissDialog("submitting");

        activity.finish();
    }
}
