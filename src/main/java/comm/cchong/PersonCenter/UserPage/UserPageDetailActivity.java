package comm.cchong.PersonCenter.UserPage;

import android.os.Bundle;

import comm.cchong.BBS.BBSHomeTabFragment;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

/**
 * A user's page ("username"): the topics the user started.
 */
@ContentView(id = R.layout.activity_bbs_forum)
public class UserPageDetailActivity extends CCSupportNetworkActivity {

	@IntentArgs(key = "username")
	private String mUsername = "";

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(mUsername);
		((BBSHomeTabFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment)).setUserId(mUsername);
	}
}
