/*
 * Network listener that, on success, copies the is_fun flag from the returned UserPageInfo into
 * the chat fragment's mbFun and then redraws the fragment's header. Failures are ignored.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.UserPage.UserPageInfo;

class FamilyChatFunRefreshCallback implements OperationListener {
	final FamilyChatDetailFragment fragment;

	FamilyChatFunRefreshCallback(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception exp) {
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult r) {
		try {
			// If the data is not a UserPageInfo, the cast throws. If it is null, reading is_fun
			// throws. Either way the error is only printed and mbFun keeps its old value.
			UserPageInfo result = (UserPageInfo) r.getData();
			fragment.mbFun = result.is_fun;
			fragment.resetUserHeaderInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
