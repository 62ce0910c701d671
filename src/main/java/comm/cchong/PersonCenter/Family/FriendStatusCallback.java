/*
 * Receives the friend-status lookup for the chat detail fragment. On success it copies is_friend
 * from the FamilyUrlResult into the fragment, clears mFriendName and redraws the header with
 * resetUserHeaderInfo. Failures do nothing, so the fragment keeps its earlier values.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;

class FriendStatusCallback implements OperationListener {
    final FamilyChatDetailFragment fragment;

    FriendStatusCallback(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception e) {
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        try {
            FamilyUrlResult data = (FamilyUrlResult) result.getData();
            this.fragment.mbFriend = data.is_friend;
            this.fragment.mFriendName = "";
            this.fragment.resetUserHeaderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
