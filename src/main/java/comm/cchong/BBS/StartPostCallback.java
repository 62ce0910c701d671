package comm.cchong.BBS;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

/** The server's answer to a new post: its photos go up next, or the post can be sent again. */
class StartPostCallback implements OperationListener {
	final BBSStartPostActivity activity;

	StartPostCallback(BBSStartPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		BBSPostResponse response = (BBSPostResponse) result.getData();
		if ("success".equals(response.status)) {
			activity.onPosted(response.hadAddCoin);
		} else {
			operationExecutedFailed(op, null);
		}
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		activity.showToast(R.string.bbs_start_post_post_failed);
		activity.findViewById(R.id.cc_action_bar_navi_btn).setEnabled(true);
	}
}
