/*
 * Activity that shows a single forum topic inside the BBSDetailFragment declared in its layout.
 * The topic and review ids come from annotated intent arguments and are passed to the fragment
 * once the base class finishes creating the activity, and activity results are forwarded to that
 * fragment. Share URLs are built from the share host and the topic's newsID.
 */
package comm.cchong.BBS;

import android.content.Intent;
import android.os.Bundle;

import comm.cchong.BloodApp.AppVersion;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

import java.net.URLEncoder;

@ContentView(id = R.layout.activity_bbs_detail)
public class BBSDetailActivity extends CCSupportNetworkActivity {
	@IntentArgs(key = "topic_id")
	private int mTopicId;

	@IntentArgs(key = "hx2")
	private int mReviewId;
	
	Topic mTopicInfo;
	
	BBSDetailFragment mDetailFragment = null;
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.tab_bar_forum_forum));
		// The layout must contain R.id.list_fragment as a BBSDetailFragment; otherwise the cast
		// fails or the calls below get null.
		mDetailFragment = (BBSDetailFragment)getSupportFragmentManager().findFragmentById(R.id.list_fragment);
		mDetailFragment.setTopicId(mTopicId);
		mDetailFragment.setmReviewId(mReviewId);
	}
	
	@Override
	protected void onActivityResult(int reqcode, int resultcode, Intent intent){
		super.onActivityResult(reqcode, resultcode, intent);
		// Forwarded explicitly because the fragment must see results of activities started for
		// this screen.
		mDetailFragment.onActivityResult(reqcode, resultcode, intent);
	}
	
	protected String getWeiboShareUrl() {
		// Reads mTopicInfo.newsID, so mTopicInfo must be set before this is called.
		return comm.cchong.BloodAssistant.Network.ShareUrlConfig.getInstance(getApplicationContext()).onlineShareHost() + "/articles/" + mTopicInfo.newsID;
	}
	
	private void getTopicInfo() {
		// The load runs through the activity's scheduler, and its result goes to a
		// DetailLoadCallback tied to this activity.
		TopicInfoOperation op = new TopicInfoOperation(mTopicId, -1, 0, 1, new DetailLoadCallback(this));
		getScheduler().sendOperation(op);
	}
	private void getOverflowList()
	{
		
	}
	public boolean isTopicFavored()
	{
		return false;
	}
	final void setActionFunctions(boolean btest)
	{
		
	}

	private String buildShareUrl() {
        // The screen width in pixels is added to the URL, so a 1080-pixel-wide display gives
        // w=1080.
        int w = getWindowManager().getDefaultDisplay().getWidth();
        // For host H, newsID 42 and width 1080 this gives
        // "H/articles/42?w=1080&source=wx&platform=android&version=" followed by the URL-encoded
        // short API version.
        return String.format("%s/articles/%d?w=%d&source=wx&platform=android&version=%s", 
        		comm.cchong.BloodAssistant.Network.ShareUrlConfig.getInstance(getApplicationContext()).onlineShareHost(), mTopicInfo.newsID, w, 
        		URLEncoder.encode(AppVersion.getShortApiVersion()));
    }
}
