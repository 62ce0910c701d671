/*
 * Network listener that, on success, stores the returned UserPageInfo's is_fun in the chat
 * fragment's mbFun and redraws the header. Failures are ignored.
 */
package comm.cchong.PersonCenter.Family;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.PersonCenter.UserPage.UserPageInfo;

class FamilyChatFunUpdateCallback implements OperationListener {
	final FamilyChatDetailFragment fragment;

	FamilyChatFunUpdateCallback(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception exp) {
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult r) {
		try {
			// A wrong result type or null data throws before mbFun is written, so the fragment
			// keeps its previous flag and no redraw happens.
			UserPageInfo result = (UserPageInfo) r.getData();
			fragment.mbFun = result.is_fun;
			fragment.resetUserHeaderInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
