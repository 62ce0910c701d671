/*
 * Chat screen with one other user, built on MyMsgListFragment's paged message list. initData
 * records who the other user is, draws the header from the values it is given, asks the server for
 * his header info, marks his messages as read, and then loads the conversation. The header buttons
 * and the two panels each get a listener object built with this fragment. Every network action
 * goes through the scheduler with a callback that holds the fragment. change2State_before chooses
 * which of the input bar, the check panel and the exercise panel is visible.
 */
package comm.cchong.PersonCenter.Family;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import comm.cchong.BBS.BBSUtils;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.MyMsg.MyMsgListFragment;
import comm.cchong.PersonCenter.UserPage.UserHeaderInfo;
import comm.cchong.PersonCenter.UserPage.UserPageInfo;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;
import comm.cchong.PersonCenter.Web.UrlOperation;
import comm.cchong.user.model.CCUser;

import java.net.URLEncoder;

/**
 * The chat with another user (mMobile): the messages between the two, a header with his photo,
 * name and relation and the family and follow buttons, the input line (state 0), and the panels
 * that ask him to take a check (state 1) or a training (state 2).
 */
@ContentView(id = R.layout.fragment_family_chat)
public class FamilyChatDetailFragment extends MyMsgListFragment {
	/**
	 * Base of every request built here; each action appends a PHP script name and its query.
	 */
	private static final String API = "http://www.health-service.example/api/";

	@ViewBinding(id = R.id.et_sendmessage)
	private EditText mInputView;
	@ViewBinding(id = R.id.btn_send)
	View mSubmitView;
	@ViewBinding(id = R.id.chat_userface)
	private WebImageView mUserfaceView;
	@ViewBinding(id = R.id.chat_nickname)
	private TextView mNicknameView;
	@ViewBinding(id = R.id.chat_relation)
	private TextView mRelationView;
	@ViewBinding(id = R.id.chat_input_bar)
	private View mInputBar;
	@ViewBinding(id = R.id.chat_check_panel)
	private View mCheckPanel;
	@ViewBinding(id = R.id.chat_exe_panel)
	private View mExePanel;

	/**
	 * Data about the other user, filled by initData. The fields start empty rather than null, so
	 * the header and the request builders never see null before initData runs.
	 */
	String mMobile = "";
	String mUsrface = "";
	String mNickName = "";
	String mFriendName = "";
	/**
	 * Whether the user follows him; it decides which of the two notice buttons is visible.
	 */
	boolean mbFun;
	/**
	 * Whether he is in the user's family; initData sets it from a non-empty relation.
	 */
	boolean mbFriend;

	@Override
	protected void initView(View view) {
		super.initView(view);
		mSubmitView.setOnClickListener(new FamilyChatSubmitClickListener(this));
		mUserfaceView.setDefaultResourceId(R.drawable.icon_default_user_photo);
		mUserfaceView.setOnClickListener(new OpenUserPageClickListener(this));
		// ids and listeners are parallel arrays, 28 entries each: the listener at index i serves
		// the view at index i. Both arrays must keep the same order and length. The loop runs over
		// ids.length, so a shorter listeners array throws ArrayIndexOutOfBoundsException.
		int[] ids = {R.id.chat_btn_add_family, R.id.chat_btn_cancel_family, R.id.chat_btn_add_notice, R.id.chat_btn_cancel_notice,
				R.id.chat_btn_ask_check, R.id.chat_btn_ask_exe, R.id.chat_check_bloodpress, R.id.chat_check_heartrate,
				R.id.chat_check_vision_value, R.id.chat_check_lungsbreath, R.id.chat_check_oxygen, R.id.chat_check_emo,
				R.id.chat_check_bmi, R.id.chat_check_listen, R.id.chat_check_vision_semang, R.id.chat_check_vision_seruo,
				R.id.chat_exe_eye1, R.id.chat_exe_eye2, R.id.chat_exe_eye3, R.id.chat_exe_eye4, R.id.chat_exe_eye5,
				R.id.chat_exe_eye6, R.id.chat_exe_eye7, R.id.chat_exe_eye8, R.id.chat_exe_eye9, R.id.chat_exe_bloodpress,
				R.id.chat_exe_listen, R.id.chat_exe_loseweight1};
		View.OnClickListener[] listeners = {new AddFamilyUserClickListener(this), new CancelFamilyUserClickListener(this),
				new AddNoticeClickListener(this), new CancelNoticeClickListener(this), new FamilyChatBeforeStateOneClickListener(this),
				new FamilyChatBeforeStateTwoClickListener(this), new FamilyChatBloodPressureClickListener(this),
				new FamilyChatHeartRateClickListener(this), new FamilyChatVisionValueClickListener(this),
				new FamilyChatLungsBreathClickListener(this), new FamilyChatOxygenClickListener(this), new FamilyChatEmoClickListener(this),
				new FamilyChatBmiClickListener(this), new FamilyChatListenClickListener(this), new FamilyChatVisionSemangClickListener(this),
				new FamilyChatVisonSeruoClickListener(this), new FamilyChatVisionTrain1ClickListener(this),
				new FamilyChatVisionTrain2ClickListener(this), new FamilyChatVisionTrain3ClickListener(this),
				new FamilyChatVisionTrain4ClickListener(this), new FamilyChatVisionTrain5ClickListener(this),
				new FamilyChatVisionTrain6ClickListener(this), new VisionTrain7ClickListener(this), new VisionTrain8ClickListener(this),
				new VisionTrain9ClickListener(this), new BloodPressTrain1ClickListener(this), new ListenTrain1ClickListener(this),
				new WeightTrain1ClickListener(this)};
		for (int i = 0; i < ids.length; i++) {
			view.findViewById(ids[i]).setOnClickListener(listeners[i]);
		}
		// One listener closes either panel; it calls change2State_before(0), which brings back the
		// input bar.
		View.OnClickListener back = new ChatPanelCancelClickListener(this);
		view.findViewById(R.id.chat_check_cancel).setOnClickListener(back);
		view.findViewById(R.id.chat_exe_cancel).setOnClickListener(back);
	}

	/** The messages load once the other user is known (initData). */
	@Override
	protected void showMessagesWith(String userface) {
	}

	/** Opens the chat with the user of that account; his messages to the user count as read. */
	public void initData(String mobile, String nickname, String userface, String relation) {
		mMobile = mobile;
		mNickName = nickname;
		mUsrface = userface;
		mFriendName = relation;
		// A null or empty relation means he is not family.
		mbFriend = !TextUtils.isEmpty(relation);
		// The header is drawn at once from the values passed in, without waiting for the header
		// request to answer.
		resetUserHeaderInfo();
		getScheduler().sendOperation(new ResultUrlOperation(API + "do_user_friends.php?Action=getUserHeaderInfo&username="
				+ me() + "&target=" + enc(mMobile), UserHeaderInfo.class, new FamilyChatHeaderCallback(this)));
		// Sent right after the header request without waiting for it, since neither depends on the
		// other.
		getScheduler().sendOperation(new UrlOperation(API + "do_msg.php?Action=setFriendMsgReaded&username=" + me() + "&from="
				+ enc(mMobile), new EmptyResultCallback(this, getActivity())));
		// Calls the parent's version directly because this class overrides it with an empty body.
		// The parent sets the view holder's photos and loads the first page.
		super.showMessagesWith(userface);
	}

	@Override
	protected Operation getLoadDataWebOperation(int start, int count) {
		// Asks for the "chat" list between the current user and mMobile, starting at offset start.
		// The parent instead asks for "all", with an empty first argument.
		return new FamilyMsgListRequest(me(), enc(mMobile), "chat", start, getWebOperationCallback(start));
	}

	@Override
	protected OperationListener getWebOperationCallback(int start) {
		// The parent's callback for this start is wrapped in a ListRefreshCallback, together with
		// the activity.
		return new ListRefreshCallback(this, getActivity(), start, super.getWebOperationCallback(start));
	}

	void onSubmit() {
		String text = mInputView.getText().toString();
		// Empty text shows a toast and sends nothing; text made only of spaces is not empty and is
		// sent.
		if (TextUtils.isEmpty(text)) {
			showToast(R.string.cc_chat_input);
			return;
		}
		// Send is disabled before the request goes out, so repeated taps cannot post the same
		// message twice while it is pending; SubmitCallback receives the answer.
		mSubmitView.setEnabled(false);
		getScheduler().sendOperation(new UrlOperation(API + "do_msg.php?Action=sendMsg&from=" + me() + "&username=" + enc(mMobile)
				+ "&content=" + enc(text), new SubmitCallback(this)));
	}

	/** After a message is sent: the input is cleared and the messages loaded again. */
	void resetFragment() {
		mInputView.setText("");
		loadDataList(false, false);
	}

	void resetUserHeaderInfo() {
		mUserfaceView.setImageURL(CCUser.getUsablePhoto(mUsrface), getActivity());
		mNicknameView.setText(BBSUtils.getDisplayName(mMobile, mNickName));
		mRelationView.setText(mbFriend ? mFriendName : "");
		// Each add/cancel pair shows exactly one button: the family pair follows mbFriend and the
		// notice pair follows mbFun.
		findViewById(R.id.chat_btn_add_family).setVisibility(mbFriend ? View.GONE : View.VISIBLE);
		findViewById(R.id.chat_btn_cancel_family).setVisibility(mbFriend ? View.VISIBLE : View.GONE);
		findViewById(R.id.chat_btn_add_notice).setVisibility(mbFun ? View.GONE : View.VISIBLE);
		findViewById(R.id.chat_btn_cancel_notice).setVisibility(mbFun ? View.VISIBLE : View.GONE);
	}

	/**
	 * State 0 shows the input bar, 1 the check panel and 2 the exercise panel. Exactly one is
	 * visible for those values, and any other number hides all three.
	 */
	void change2State_before(int state) {
		mInputBar.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
		mCheckPanel.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
		mExePanel.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
	}

	/** Asks him to take the check of the key (bloodPressure, heartRate...). */
	void tryAskActCheck(View view, String key) {
		ask("askCheck", key);
	}

	/** Asks him to do the training of the key (visionTrain1, weightTrain1...). */
	void tryAskActExe(View view, String key) {
		ask("askExe", key);
	}

	private void ask(String action, String key) {
		// The key is appended as is, without encoding, so it has to be URL-safe, as fixed keys
		// such as bloodPressure are.
		getScheduler().sendOperation(new UrlOperation(API + "do_msg.php?Action=" + action + "&from=" + me() + "&username="
				+ enc(mMobile) + "&key=" + key, new ChatCreateCallback(this)));
	}

	void AddFamilyUser() {
		// Passes the raw account names, not enc(), together with the default relation label from
		// resources; ToastResultCallback receives the answer.
		getScheduler().sendOperation(new AddFamilyRequest(BloodApp.getInstance().getCCUser().Username, mMobile, getString(R.string.cc_userpage_family_default),
				new ToastResultCallback(this, getActivity())));
	}

	void cancelFamilyUser() {
		// Removal goes through FamilyUrlRequest with FriendStatusCallback, unlike adding, which
		// uses AddFamilyRequest.
		getScheduler().sendOperation(new FamilyUrlRequest(API + "do_user_friends.php?Action=cancelFamily&username=" + me()
				+ "&mobile=" + enc(mMobile), new FriendStatusCallback(this)));
	}

	void addNotice() {
		// Follow and unfollow both parse the answer as UserPageInfo but use different callbacks.
		getScheduler().sendOperation(new ResultUrlOperation(API + "do_user_friends.php?Action=addNotice&username=" + me()
				+ "&target=" + enc(mMobile), UserPageInfo.class, new FamilyChatFunUpdateCallback(this)));
	}

	void cancelNotice() {
		getScheduler().sendOperation(new ResultUrlOperation(API + "do_user_friends.php?Action=cancelNotice&username=" + me()
				+ "&target=" + enc(mMobile), UserPageInfo.class, new FamilyChatFunRefreshCallback(this)));
	}

	/**
	 * The current user's account name, URL-encoded, for use as a query value.
	 */
	private static String me() {
		return enc(BloodApp.getInstance().getCCUser().Username);
	}

	private static String enc(String text) {
		// null becomes "", so a missing value produces an empty parameter instead of the
		// NullPointerException that URLEncoder.encode(null) would throw.
		return URLEncoder.encode(text == null ? "" : text);
	}
}
