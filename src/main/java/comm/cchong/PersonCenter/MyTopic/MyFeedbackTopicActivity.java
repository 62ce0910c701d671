package comm.cchong.PersonCenter.MyTopic;

import android.os.Bundle;

import comm.cchong.BBS.BBSHomeTabFragment;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * The feedback sent so far: the topics of the forum's feedback board.
 */
@ContentView(id = R.layout.activity_user_topic)
public class MyFeedbackTopicActivity extends CCSupportNetworkActivity {
	/** The forum board that feedback is posted to. */
	public static final int FEEDBACK_BOARD_ID = 99;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_feedback_hisory);
		((BBSHomeTabFragment) getSupportFragmentManager().findFragmentById(R.id.fragment)).setForumId(FEEDBACK_BOARD_ID);
	}
}
