/*
 * Shows one board, titled by the forum_name extra, and hands its forum_id to the
 * BBSHomeTabFragment in R.id.list_fragment; the action bar button goes to ForumPostClickListener.
 */
package comm.cchong.BBS;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

/**
 * A board's topics, with the button that starts a new topic in it.
 */
@ContentView(id = R.layout.activity_bbs_forum)
public class BBSForumAcitivity extends CCSupportNetworkActivity {

	@IntentArgs(key = "forum_id")
	int forumID;

	@IntentArgs(key = "forum_name")
	String forumName = "";

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(forumName);
		// The list fragment reads the forum id each time it builds a request, so the id has to be
		// set before the list loads.
		getCCSupportActionBar().setNaviBtn(getString(R.string.bbs_post_topic), new ForumPostClickListener(this));
		((BBSHomeTabFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment)).setForumId(forumID);
	}
}
