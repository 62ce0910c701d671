/*
 * Shows the forum topics of the signed-in user. After the base setup and the title, it finds the
 * BBSHomeTabFragment in the layout by id and passes it the current user's account name through
 * setUserId.
 */
package comm.cchong.PersonCenter.MyTopic;

import android.os.Bundle;

import comm.cchong.BBS.BBSHomeTabFragment;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * The topics the user started in the forum.
 */
@ContentView(id = R.layout.activity_user_topic)
public class UserTopicActivity extends CCSupportNetworkActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_usercenter_my_forum);
		((BBSHomeTabFragment) getSupportFragmentManager().findFragmentById(R.id.fragment))
				.setUserId(BloodApp.getInstance().getCCUser().Username);
	}
}
