/*
 * Network listener that fills the chat fragment's header state from a UserHeaderInfo: face,
 * nickname, fun and friend flags, and friend name. It then redraws the header. Failed requests are
 * ignored.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.UserPage.UserHeaderInfo;

 class FamilyChatHeaderCallback implements OperationListener {
	final FamilyChatDetailFragment fragment;

	FamilyChatHeaderCallback(FamilyChatDetailFragment f) {
		this.fragment = f;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception exp) {
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult r) {
		try {
			// A wrong result type throws here, before any field is touched, so the fragment keeps
			// all its old values.
			UserHeaderInfo result = (UserHeaderInfo) r.getData();
			fragment.mUsrface = result.userface;
			fragment.mNickName = result.nickname;
			fragment.mbFun = result.is_fun;
			fragment.mbFriend = result.is_friend;
			fragment.mFriendName = result.friend_name;

			// The redraw comes only after all five fields are assigned, so it reads one consistent
			// set.
			fragment.resetUserHeaderInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
