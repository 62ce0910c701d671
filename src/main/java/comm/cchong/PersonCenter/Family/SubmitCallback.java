/*
 * Listener for a submit request from the chat detail fragment. Both outcomes re-enable
 * mSubmitView. Failure also shows the bbs_create_failed toast, and success, meaning a
 * BlacklistResponse whose status is success, also calls resetFragment.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class SubmitCallback implements OperationListener {
    final FamilyChatDetailFragment fragment;

    SubmitCallback(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedFailed(Operation operation, final Exception e) {
        this.fragment.showToast(R.string.bbs_create_failed);
        this.fragment.mSubmitView.setEnabled(true);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        try {
            BlacklistResponse resp = (BlacklistResponse) result.getData();
            // Any other status, null included, goes through the failure path with a null
            // exception.
            if (!"success".equals(resp.status)) {
                operationExecutedFailed(operation, null);
            } else {
                this.fragment.mSubmitView.setEnabled(true);
                this.fragment.resetFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
