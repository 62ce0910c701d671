/*
 * Closes MsgProcDlgActivity after its request. A parsed status of "success" gives the done toast,
 * while any other status or a failed request gives the network-error toast. The screen finishes in
 * every case.
 */
package comm.cchong.PersonCenter.MyMsg;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

/** Tells whether the message's button was carried out, and closes the screen. */
class MsgProcCallback implements OperationListener {
	final MsgProcDlgActivity activity;

	MsgProcCallback(MsgProcDlgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		// The cast requires the operation's data to be a BlacklistResponse. Calling equals on the
		// constant makes a null status count as not done.
		boolean done = "success".equals(((BlacklistResponse) result.getData()).status);
		activity.showToast(done ? R.string.cc_data_done : R.string.default_network_error);
		activity.finish();
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e) {
		activity.showToast(R.string.default_network_error);
		activity.finish();
	}
}
