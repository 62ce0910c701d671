package comm.cchong.PersonCenter.MyMsg;

import android.os.Bundle;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.PersonCenter.Model.BlacklistResponse;
import comm.cchong.PersonCenter.Web.UrlOperation;

/**
 * Carries out a message's button (an api:// link, given here as http in "z5") while a progress
 * dialog shows, tells whether it was done and closes.
 */
public class MsgProcDlgActivity extends CCSupportNetworkActivity {
	@IntentArgs(key = "z5")
	String mUrl;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		showDialog(R.string.loading, "msg_proc");
		getScheduler().sendOperation(new UrlOperation(mUrl, new OperationListener() {
			@Override
			public void operationExecutedSuccess(Operation op, OperationResult result) {
				boolean done = "success".equals(((BlacklistResponse) result.getData()).status);
				showToast(done ? R.string.cc_data_done : R.string.default_network_error);
				finish();
			}

			@Override
			public void operationExecutedFailed(Operation op, Exception e) {
				showToast(R.string.default_network_error);
				finish();
			}
		}));
	}
}
