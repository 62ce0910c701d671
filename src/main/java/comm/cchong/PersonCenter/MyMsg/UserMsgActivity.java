/*
 * Screen for the messages the user got; after the base setup this class only sets the title.
 */
package comm.cchong.PersonCenter.MyMsg;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * The messages the user got (MyMsgListFragment).
 */
@ContentView(id = R.layout.activity_user_msg)
public class UserMsgActivity extends CCSupportNetworkActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_usercenter_my_msg);
	}
}
