/*
 * Passes each answer parsed by the user page's requests to the activity's showInfo, and shows a
 * network error toast when a request fails.
 */
package comm.cchong.PersonCenter.UserPage;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

/** The user page's answer from the server, shown on the page. */
class UserPageInfoCallback implements OperationListener {
	final UserPageDetailActivity activity;

	UserPageInfoCallback(UserPageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		// The cast holds because send always names UserPageInfo or its subclass as the result
		// class.
		activity.showInfo((UserPageInfo) result.getData());
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		activity.showToast(R.string.default_network_error);
	}
}
