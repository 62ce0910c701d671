/*
 * Listener for a chat-creation request from the chat detail fragment. On failure it shows the
 * bbs_create_failed toast and calls change2State_before(0). On success it reads a
 * BlacklistResponse, treats any status other than success as a failure, and otherwise calls
 * change2State_before(0) and then resetFragment.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class ChatCreateCallback implements OperationListener {
    final FamilyChatDetailFragment fragment;

    ChatCreateCallback(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedFailed(Operation operation, final Exception e) {
        this.fragment.showToast(R.string.bbs_create_failed);
        this.fragment.change2State_before(0);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        try {
            BlacklistResponse resp = (BlacklistResponse) result.getData();
            // A status other than success, including null, reuses the failure path with a null
            // exception, so the user sees the same toast.
            if (!"success".equals(resp.status)) {
                operationExecutedFailed(operation, null);
            } else {
                this.fragment.change2State_before(0);
                this.fragment.resetFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
