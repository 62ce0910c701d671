package comm.cchong.PersonCenter.MyMsg;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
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
		getScheduler().sendOperation(new UrlOperation(mUrl, new MsgProcCallback(this)));
	}
}
