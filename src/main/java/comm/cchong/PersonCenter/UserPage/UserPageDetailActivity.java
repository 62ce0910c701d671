/*
 * Loads one target user's header from the friends API and keeps it in mInfo, which every redraw
 * reads. Every request goes through send, which adds the signed-in user and the target. Every
 * answer comes back through UserPageInfoCallback into showInfo(UserPageInfo): a full
 * UserHeaderInfo replaces mInfo, while a bare UserPageInfo from a follow change only updates
 * is_fun. The follow and chat buttons are hidden when the target is the signed-in user, and the
 * topic list fragment is pointed at the target's username.
 */
package comm.cchong.PersonCenter.UserPage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BBS.BBSHomeTabFragment;
import comm.cchong.BBS.BBSUtils;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Family.FamilyChatDetailActivity;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;
import comm.cchong.user.model.CCUser;

import java.net.URLEncoder;

/**
 * A user's page: his photo, name and relation to the user, and the topics he started; another
 * user's page also lets the user follow him and chat with him.
 */
@ContentView(id = R.layout.activity_user_page)
public class UserPageDetailActivity extends CCSupportNetworkActivity {
	/**
	 * The action name comes last, so send can append its own query parameters right after it.
	 */
	private static final String API = "http://www.health-service.example/api/do_user_friends.php?Action=";

	@IntentArgs(key = "username")
	String mUsername = "";

	@ViewBinding(id = R.id.userpage_userface)
	private WebImageView mUserfaceView;
	@ViewBinding(id = R.id.userpage_nickname)
	private TextView mNicknameView;
	@ViewBinding(id = R.id.userpage_relation)
	private TextView mRelationView;
	@ViewBinding(id = R.id.userpage_btn_notice)
	private TextView mNoticeButton;
	@ViewBinding(id = R.id.userpage_btn_chat)
	private View mChatButton;

	/**
	 * Starts as an empty header, so showInfo and the click handlers have a non-null object before
	 * the first answer arrives.
	 */
	private UserHeaderInfo mInfo = new UserHeaderInfo();

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mUserfaceView.setDefaultResourceId(R.drawable.icon_default_user_photo);
		// When the user views his own page, follow and chat are hidden.
		boolean self = mUsername.equals(BloodApp.getInstance().getCCUser().Username);
		mNoticeButton.setVisibility(self ? View.GONE : View.VISIBLE);
		mChatButton.setVisibility(self ? View.GONE : View.VISIBLE);
		send("getUserHeaderInfo", UserHeaderInfo.class);
		((BBSHomeTabFragment) getSupportFragmentManager().findFragmentById(R.id.userpage_topics)).setUserId(mUsername);
	}

	private void send(String action, Class<? extends UserPageInfo> resultClass) {
		// Both usernames are encoded; for example, action addNotice with bob viewing ann gives
		// Action=addNotice&username=bob&target=ann.
		String url = API + action + "&username=" + URLEncoder.encode(BloodApp.getInstance().getCCUser().Username) + "&target="
				+ URLEncoder.encode(mUsername);
		getScheduler().sendOperation(new ResultUrlOperation(url, resultClass, new UserPageInfoCallback(this)));
	}

	/** The user's header, or after a follow change the new follow state, is shown. */
	void showInfo(UserPageInfo info) {
		if (info instanceof UserHeaderInfo) {
			mInfo = (UserHeaderInfo) info;
		}
		// Copying is_fun updates the follow state and keeps the header fields; for a full header
		// this copies the value onto itself.
		mInfo.is_fun = info.is_fun;
		showInfo();
	}

	private void showInfo() {
		setTitle(BBSUtils.getDisplayName(mUsername, mInfo.nickname));
		mUserfaceView.setImageURL(CCUser.getUsablePhoto(mInfo.userface), this);
		mNicknameView.setText(BBSUtils.getDisplayName(mUsername, mInfo.nickname));
		// The relation text shows only when the target is in the family.
		mRelationView.setText(mInfo.is_friend ? mInfo.friend_name : "");
		mNoticeButton.setText(mInfo.is_fun ? R.string.cc_userpage_cancel_notice : R.string.cc_userpage_add_notice);
	}

	@ClickResponder(id = R.id.userpage_btn_notice)
	protected void onNoticeClicked(View view) {
		// The answer class is the bare UserPageInfo, so only is_fun changes, and the button label
		// flips when the answer arrives.
		send(mInfo.is_fun ? "cancelNotice" : "addNotice", UserPageInfo.class);
	}

	@ClickResponder(id = R.id.userpage_btn_chat)
	protected void onChatClicked(View view) {
		// Opens the chat keyed by the target's username, passed under the "mobile" extra.
		NV.o(this, FamilyChatDetailActivity.class, "mobile", mUsername, "nickname", mInfo.nickname, "userface", mInfo.userface,
				"relation", mInfo.is_friend ? mInfo.friend_name : "");
	}
}
