/*
 * Shows the step-competition screen: a list of cards comparing the user's step count with
 * friends', or a single full-height header card when the user is not set up or has no friends.
 * setState picks the views for each CompetitionState and records it in mState; ACTIVE sends the
 * friends request, and FriendsLoadCallback then moves the screen to IDLE or EMPTY. A logged-out
 * user who has a union id, nickname and avatar is registered through contest_start, and
 * ContestStartCallback calls bindSucceed to log in and go ACTIVE. The card set is saved to
 * preferences on pause while IDLE and read back whenever the list is built; TAG serves as that
 * preference key, a broadcast action and a dialog tag.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog.StatisticCardDialog;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.CardAdapter;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.CardListManager;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.CardListView;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.FriendInfo;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PkCard;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards.ActiveCard;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards.InactiveCard;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Model.FriendsResponse;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account.UserAccount;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.Network.Request.JsonRequestOperation;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.Network.ShareUrlConfig;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ProgressDialogFragment;
import comm.cchong.G7Annotation.Annotation.BroadcastResponder;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Fragment.G7Fragment;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.net.URLEncoder;
import java.util.Calendar;

/**
 * 计步器PK
 *
 */
@ContentView(id = R.layout.fragment_pedometer_competition)
public class PedometerCompetitionFragment extends G7Fragment {

	/**
	 * Fragment-manager tag shared by showDialogLoading and dismissDialogLoading, so the loading
	 * dialog can be found and dismissed from any callback.
	 */
	private static final String DIALOG_LOADING = "loading_dialog";

	/**
	 * PK需要用到的参数
	 */
	public static final String TAG = "CompetitionFragment";

	@ViewBinding(id = R.id.pedometer_competition_relativelayout)
	private RelativeLayout mRelativeLayout;
	@ViewBinding(id = R.id.pedometer_competition_list)
	private CardListView mListCard;

	/**
	 * Union id from a push that should be selected once friends load; FriendsLoadCallback reads it
	 * and sets it back to null after a non-null reply.
	 */
	String mAcceptedUnionId;
	/**
	 * Starts as INACTIVE; setState updates it after changing the views, and
	 * setLoginStateViews(true) sets it to ACTIVE directly because its request has already been
	 * sent.
	 */
	private CompetitionState mState = CompetitionState.INACTIVE;

	/**
	 * Friends request, created lazily by getOperation and rebuilt by renewWebOperation so that it
	 * carries the current union id.
	 */
	private Operation mWebOperation;
	/**
	 * The one header card shown in place of the list, or null when the list is showing.
	 */
	private View mHeaderView;
	/**
	 * Size for header cards, computed once in initView; setStateHeaderView needs it to be set
	 * first.
	 */
	private LayoutParams mLayoutParams;

	/**
	 * Set by the caller before onResume; onResume acts on them once and then clears both.
	 */
	public String pushAction;
	public String pushUnionId;
    /**
     * Package-private, as is mCardSet, so FriendsLoadCallback can update and select cards;
     * setupListView replaces both each time it runs.
     */
    CardAdapter mAdapterCard;
	CardListManager mCardSet;

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		// Layout params must exist before any state change adds a header card, and setupListView
		// must run before onResume, which uses mAdapterCard without a null check.
		setupLayoutParams();
		setupListView();
	}

	/**
	 * Called after contest_start succeeds. It marks the account as logged in and rebuilds the
	 * adapter, so the user's own card picks up the nickname, portrait and union id that uploadData
	 * stored. It then loads friends.
	 */
	final void bindSucceed() {
		UserAccount.getUser(getActivity()).login();
		setupListView();
		setState(CompetitionState.ACTIVE);
	}

	/**
	 * Fills the four %s slots in order with the share host, the user's union id, today's date from
	 * DateFormatUtil.getServerStrYMD and the fixed platform android.
	 */
	private String buildShareUrl() {
		String shareUrl = "%s/api/pedometer/invite/?src_union_id=%s&date=%s&platform=%s";
		UserAccount account = UserAccount.getUser(getActivity());

		return String.format(shareUrl, ShareUrlConfig.getInstance(getAppContext()).onlineShareHost(),
				account.getUnionId(), DateFormatUtil.getServerStrYMD(Calendar.getInstance()), "android");
	}

	private void clearStateHeaderView() {
		// When no header is shown this does nothing, so the list's visibility is left as it is.
		if (mHeaderView != null) {
			mListCard.setVisibility(View.VISIBLE);
			mRelativeLayout.removeView(mHeaderView);
			mHeaderView = null;
		}
	}

	final void dismissDialogLoading() {
		DialogFragment dialog = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
				DIALOG_LOADING);
		if (dialog != null) {
			// Dismissing can throw IllegalStateException once the activity has saved its state;
			// the exception is printed instead of crashing the callback.
			try {
				dialog.dismiss();
			} catch (java.lang.IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	private OnClickListener getActiveListener() {
		return new LoginClickListener(this);
	}

	private OnClickListener getAwakeListener() {
		return new AwakeClickListener(this);
	}

	/**
	 * Uses the same host and date as buildShareUrl, but has no union id.
	 */
	private String getAwakeUrl() {
		String shareUrl = "%s/api/pedometer/open/?date=%s&platform=%s";

		return String.format(shareUrl, ShareUrlConfig.getInstance(getAppContext()).onlineShareHost(),
				DateFormatUtil.getServerStrYMD(Calendar.getInstance()), "android");
	}

	private CardListManager getCardSet() {
		// Restores the JSON that onPause saved under TAG; an empty string means nothing was saved,
		// and a new card set is used.
		String cardStr = (String) PreferenceUtils.get(getActivity(), TAG, "");

		if (TextUtils.isEmpty(cardStr)) {
			mCardSet = new CardListManager();
		} else {
			mCardSet = (CardListManager) new CardListManager().fromJSONString(cardStr);
		}
		// The user's own card info is always refreshed from the account and the current step
		// count, so the saved data never supplies it.
		FriendInfo info = new FriendInfo();
		info.setFriendName(UserAccount.getUser(getActivity()).getNickname());
		info.setPortrait(UserAccount.getUser(getActivity()).getPortrait());
		info.setUnionId(UserAccount.getUser(getActivity()).getUnionId());
		info.setStepCounts(StepCounterManager.sharedInstance().getCurrentStep());
		mCardSet.setMyInfo(info);

		return mCardSet;
	}

	private String getImageUrl() {
		return getResources().getString(R.string.cc_share_default_image);
	}

	private OnClickListener getInviteListener() {
		return new InviteClickListener(this);
	}

	private Operation getOperation() {
		if (mWebOperation == null) {
			renewWebOperation();
		}
		return mWebOperation;
	}

	/**
	 * True before 21:15 local time. At 21:14 the hour is 21 and min is 14, so the result is true;
	 * at 21:15 both tests fail and the result is false.
	 */
	private boolean needReload() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int min = Calendar.getInstance().get(Calendar.MINUTE);

		return hour < 21 || (hour == 21 && min < 15);
	}

	// Receiver
	/**
	 * 刷新
	 */
	@BroadcastResponder(action = TAG)
	private void reloadData(Context context, Intent intent) {
		// Refreshes the user's own step count before reload, so the request and the cards use the
		// latest value.
		mCardSet.getMyInfo().setStepCounts(StepCounterManager.sharedInstance().getCurrentStep());
		reload();
	}

	/**
	 * Builds the friends request for the current account's union id; replies go to a new
	 * FriendsLoadCallback.
	 */
	private void renewWebOperation() {
		String unionId = UserAccount.getUser(getActivity()).getUnionId();

		mWebOperation = new JsonRequestOperation("/api/pedometer/friends/?union_id=" + unionId,
				FriendsResponse.class, new FriendsLoadCallback(this));
	}

	private void retryUpload() {
		UserAccount userManager = UserAccount.getUser(getActivity());
		String unionId = userManager.getUnionId();
		String nickName = userManager.getNickname();
		String avatar = userManager.getPortrait();

		// Any missing profile value means the user cannot be registered, so the login card is
		// shown; otherwise registration through contest_start is tried again.
		if (TextUtils.isEmpty(unionId) || TextUtils.isEmpty(nickName) || TextUtils.isEmpty(avatar)) {
			setState(CompetitionState.INACTIVE);
		} else {
			uploadData(unionId, nickName, avatar);
		}
	}

	private void setLoginStateViews() {
		setLoginStateViews(true);
	}

	/**
	 * With doReload true, step data is also uploaded and the loading dialog is always shown;
	 * mState is set directly, because calling setState(ACTIVE) would send the friends request a
	 * second time. With false, setState(ACTIVE) sends the request and shows the dialog only when
	 * there are no cards yet.
	 */
	private void setLoginStateViews(boolean doReload) {
		if (UserAccount.getUser(getActivity()).isLogin()) {
			renewWebOperation();
			if (doReload) {
				showLoadingActiveViews();
				mState = CompetitionState.ACTIVE;
			} else {
				setState(CompetitionState.ACTIVE);
			}
			// Runs in both branches, after the request has been sent.
			mAdapterCard.showCountDown();
		} else {
			retryUpload();
		}
	}

	final void setState(CompetitionState state) {
		// IDLE has no case of its own and falls to default, which removes any header and shows the
		// list.
		switch (state) {
		case INACTIVE:
			showInactiveViews();
			break;
		case EMPTY:
			showEmptyViews();
			break;
		case ACTIVE:
			showActiveViews();
			break;
		default:
			showNormalViews();
			break;
		}
		mState = state;
	}

	private void setStateHeaderView(View headerView) {
		clearStateHeaderView();
		// INVISIBLE rather than GONE keeps the list's space in the layout; with a null header the
		// list just stays hidden.
		mListCard.setVisibility(View.INVISIBLE);
		if (headerView != null) {
			headerView.setLayoutParams(mLayoutParams);
			mHeaderView = headerView;
			mRelativeLayout.addView(mHeaderView);
		}
	}

	private void setupLayoutParams() {
		// Header height is the display height minus the pedometer_competition_card dimension: for
		// example, 1920 px minus 168 px gives 1752 px.
		int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
		int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.pedometer_competition_card);
		mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height - actionBarHeight);
	}

	private void setupListView() {
		mListCard.setDividerHeight(0);
		// Each run replaces any earlier adapter with a new one, and the card set with one reloaded
		// from preferences.
		mAdapterCard = new CardAdapter(getActivity(), mListCard);
		mAdapterCard.mInviteListener = getInviteListener();
		mAdapterCard.mAwakeListener = getAwakeListener();
		mAdapterCard.setCardSet(getCardSet());
		mListCard.setAdapter(mAdapterCard);
	}

	/**
	 * Empty handler bound to the root layout; clicks on it take no action.
	 */
	@ClickResponder(idStr = "pedometer_competition_relativelayout")
	private void shieldClickListener(View view) {
	}

	private void showActiveViews() {
		// Both branches send the same request, but only the first shows the loading dialog, so a
		// reload with cards already on screen refreshes them without one.
		if (mCardSet.getCards().size() == 0) {
			showDialogLoading();
			OperationSender sender = new OperationSender(getActivity());
			sender.sendOperation(getOperation());
		} else {
			OperationSender sender = new OperationSender(getActivity());
			sender.sendOperation(getOperation());
		}
	}

	private void showDialogLoading() {
		// Removes any earlier dialog first, so at most one carries DIALOG_LOADING; a failure to
		// show it is printed and ignored.
		dismissDialogLoading();

		ProgressDialogFragment dialog = new ProgressDialogFragment().setTitle(getString(R.string.loading));
		try {
			dialog.show(getActivity().getSupportFragmentManager(), DIALOG_LOADING);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showEmptyViews() {
		// EMPTY uses the active card, with the user's portrait and an invite button.
		ActiveCard active = new ActiveCard(getActivity());
		active.setPortraitMe(UserAccount.getUser(getActivity()).getPortrait());
		active.setButtonClickListener(getInviteListener());
		setStateHeaderView(active.getContentView());
	}

	private void showInactiveViews() {
		InactiveCard inactive = new InactiveCard(getActivity());
		inactive.setButtonClickListener(getActiveListener());
		setStateHeaderView(inactive.getContentView());
	}

	private void showLoadingActiveViews() {
		// Step data is uploaded before the friends request is sent.
		StepCounterManager.sharedInstance().uploadData(getActivity());
		showDialogLoading();
		OperationSender sender = new OperationSender(getActivity());
		sender.sendOperation(getOperation());
	}

	private void showNormalViews() {
		clearStateHeaderView();
	}

	private void uploadData(String unionId, String nickName, String avatar) {
		// The account keeps the raw values; only the copies used in the URL are encoded with
		// URLEncoder.encode.
		UserAccount userManager = UserAccount.getUser(getActivity());
		userManager.setUnionId(unionId);
		userManager.setNickname(nickName);
		userManager.setPortrait(avatar);
		nickName = URLEncoder.encode(nickName);
		avatar = URLEncoder.encode(avatar);

		// On success ContestStartCallback calls bindSucceed; on failure it shows the exception
		// text.
		ContestStartCallback callback = new ContestStartCallback(this);
		JsonRequestOperation op = new JsonRequestOperation("/api/pedometer/contest_start/?union_id="
				+ unionId + "&nickname=" + nickName + "&figure=" + avatar, FriendsResponse.class, callback);
		OperationSender httpSender = new OperationSender(getActivity());
		httpSender.sendOperation(op);
	}

	// Public
	public void clipCards() {
		mAdapterCard.setUnchecked();
	}

	/**
	 * Takes the profile from the auth_succeed broadcast extras and registers it through
	 * uploadData.
	 */
	@BroadcastResponder(action = "auth_succeed")
	public void getUserInfo(Context context, Intent intent) {
		String logo = intent.getStringExtra("headimgurl");
		String nickName = intent.getStringExtra("nickname");
		String unionId = intent.getStringExtra("unionId");
		uploadData(unionId, nickName, logo);
	}

	public boolean isSelected() {
		// False before initView has created the adapter.
		return mAdapterCard == null ? false : mAdapterCard.mSelected;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cards are saved only while IDLE, after any selection is cleared, under the TAG key that
		// getCardSet reads.
		if (mState == CompetitionState.IDLE) {
			if (mAdapterCard.mSelected) {
				mAdapterCard.doUnchecked();
			}
			PreferenceUtils.set(getActivity(), TAG, mCardSet.toString());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears any selection left from before the pause, then reloads friends without the
		// step-upload step.
		if (mAdapterCard.mSelected) {
			mAdapterCard.doUnchecked();
		}
		setLoginStateViews(false);
		// A push target is handled once. The afternoon action selects that friend's card; the week
		// action opens a statistics dialog for the user and that friend. Any other action stores
		// the id in mAcceptedUnionId and reloads, so FriendsLoadCallback can select the card.
		if (!TextUtils.isEmpty(pushUnionId)) {
			if ("comm.cchong.BloodAssistant_LOCK.Module.HealthTools.StepCounter.ACTION_PEDOMETER_COMPETITION_AFTERNOON"
					.equals(pushAction)) {
				// Only the first matching card is used; with no match, the state set by
				// setLoginStateViews stays unchanged.
				for (int i = 0; i < this.mCardSet.getCards().size(); i++) {
					if (this.mCardSet.getCards().get(i).getFriendInfo().getUnionId().equals(pushUnionId)) {
						this.setState(CompetitionState.IDLE);
						this.mAdapterCard.setSelected(i);
						break;
					}
				}
			} else if ("comm.cchong.BloodAssistant_LOCK.Module.HealthTools.StepCounter.ACTION_PEDOMETER_COMPETITION_WEEK"
					.equals(pushAction)) {
				for (PkCard pkCard : this.mCardSet.getCards()) {
					if (pushUnionId.equals(pkCard.getFriendInfo().getUnionId())) {
						this.setState(CompetitionState.IDLE);
						StatisticCardDialog scd = new StatisticCardDialog();
						scd.setUnionId(UserAccount.getUser(getActivity()).getUnionId(), pkCard.getFriendInfo().getUnionId());
						scd.setPortrait(UserAccount.getUser(getActivity()).getPortrait(),
								pkCard.getFriendInfo().getPortrait());
						showDialog(scd, TAG);
						break;
					}
				}
			} else {
				mAcceptedUnionId = pushUnionId;
				setLoginStateViews();
			}
			// Cleared so that a later onResume does not repeat the push handling.
			pushUnionId = null;
			pushAction = null;
		}
	}

	public void reload() {
		// From IDLE, a reload refetches friends by going ACTIVE; any other state is applied again,
		// which for ACTIVE also refetches.
		if (mState == CompetitionState.IDLE) {
			setState(CompetitionState.ACTIVE);
		} else {
			setState(mState);
		}
	}

	@BroadcastResponder(action = "STEP_COUNTER_STEPS_CHANGED")
	public void stepCounterChanged(Context context, Intent i) {
		// The user's own step count is updated only when atTime returns false; the adapter is not
		// notified here.
		if (!mAdapterCard.atTime()) {
			mCardSet.getMyInfo().setStepCounts(StepCounterManager.sharedInstance().getCurrentStep());
		}
	}

}
