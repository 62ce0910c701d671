/*
 * Screen for one family chat conversation, with its layout set by ContentView. The contact's
 * mobile, nickname, face and relation come in as intent extras bound to the IntentArgs fields.
 * onContinueCreate titles the screen with the contact's display name and passes the four values to
 * the detail fragment.
 */
package comm.cchong.PersonCenter.Family;

import android.os.Bundle;

import comm.cchong.BBS.BBSUtils;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

@ContentView(id=R.layout.family_chat_detail)
public class FamilyChatDetailActivity extends CCSupportNetworkActivity {
    @IntentArgs(key="mobile")
	private String mobile;
    @IntentArgs(key="nickname")
	private String nickname;
    @IntentArgs(key="userface")
	private String userface;
	@IntentArgs(key="relation")
	private String relation;
	private FamilyChatDetailFragment mDetailFragment;

	public FamilyChatDetailActivity() {
		super();
		this.mobile = "";
		this.nickname = "";
		this.userface = "";
		this.relation = "";
		this.mDetailFragment = null;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(this.getString(R.string.cc_chat_chat) + " - " + BBSUtils.getDisplayName(this.mobile, this.nickname));
		// The fragment is looked up by its id in the layout rather than added here, and initData
		// must follow the super call that builds the screen.
		this.mDetailFragment = ((FamilyChatDetailFragment)this.getSupportFragmentManager().findFragmentById(R.id.list_detail_fragment));
		this.mDetailFragment.initData(this.mobile, this.nickname, this.userface, this.relation);
	}
}
