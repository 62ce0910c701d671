/*
 * Drives the user-centre screen: account header, coin count, number of today's unfinished health
 * tasks, menu rows and an optional title ad. onActivityCreated runs once to wire click listeners
 * and launchers and to set row visibility from language and account state. onResume calls
 * refreshViews each time the screen returns; it recounts tasks from LocalDataStore and the step
 * counter, redraws the header from BloodApp's current CCUser, and sends a status request whose
 * UserStatusCallback receives this fragment. Rows marked with ClickResponder open web pages,
 * dialogs or activities, and the update*Status methods toggle badge dots.
 */
package comm.cchong.PersonCenter;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckNetworkFragment;
import comm.cchong.Common.Utility.AppMarketUtils;
import comm.cchong.Common.Utility.ActivityLauncher;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.PersonCenter.Account.RegisterActivity40;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;
import comm.cchong.user.model.CCUser;
import comm.cchong.data.model.TitleAdItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

@ContentView(id = R.layout.fragment_user_center)
public class UserCenterFragment extends CCCheckNetworkFragment {
	@ViewBinding(id = R.id.user_center_linear_layout_logout)
	protected View mLogoutLayout;

	@ViewBinding(id = R.id.usercenter_tv_name)
	protected TextView mNameText;

	@ViewBinding(id = R.id.coin_usercenter_coin_num)
	TextView mCoinNumView;

	@ViewBinding(id = R.id.coin_usercenter_unfinished_task_num)
	private TextView mUnfinishedTaskNumView;

	@ViewBinding(id = R.id.usercenter_iv_photo)
	private WebImageView mPhotoView;

	@ViewBinding(id = R.id.setting_status)
	private View mSettingStatus;

	@ViewBinding(id = R.id.topic_status)
	private View mTopicStatus;

	@ViewBinding(id = R.id.msg_status)
	private View mMsgStatus;

	/**
	 * Each of the wechat, share and facebook rows has a matching _below view, and
	 * onActivityCreated always hides the two views of a pair together.
	 */
	@ViewBinding(id = R.id.user_center_text_view_wechat)
	private View mAddWechat;

	@ViewBinding(id = R.id.user_center_text_view_share)
	private View mAddShare;

	@ViewBinding(id = R.id.user_center_text_view_facebook)
	private View mAddFacebook;

	@ViewBinding(id = R.id.user_center_text_view_qq)
	private View mAddQQ;


	@ViewBinding(id = R.id.user_center_text_view_wechat_below)
	private View mAddWechat_below;

	@ViewBinding(id = R.id.user_center_text_view_share_below)
	private View mAddShare_below;

	@ViewBinding(id = R.id.user_center_text_view_facebook_below)
	private View mAddFacebook_below;



	@Override
	protected boolean useDefaultActionBar() {
		return false;
	}

	/**
	 * Day key for LocalDataStore lookups: a four-digit year, month and day joined by hyphens in
	 * the device's default time zone, so the key changes at local midnight.
	 */
	private String getCurrentDate() {
		Date curDate = new Date();
		SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
		String inputText = inputFormat.format(curDate);
		return inputText;
	}

	/**
	 * Counts how many of eleven daily items are done and returns the remainder. The four
	 * measurements count when any value is stored for today, the six trainings count when the
	 * stored value is a positive integer, and steps count when today's total reaches 5000.
	 * Example: blood pressure and heart rate measured, visionTrain1 stored as 2 and 6200 steps
	 * gives a count of 4 and a result of 7.
	 */
	private int getNoTaskNumber()
	{
		int count = 0 ;

		if(hasCheckToday("bloodPressure"))
			count += 1 ;

		if(hasCheckToday("heartRate"))
			count += 1 ;

		if(hasCheckToday("visionValue"))
			count += 1 ;

		if(hasCheckToday("lungsBreath"))
			count += 1 ;

		if(hasDoneToday("visionTrain1"))
			count += 1 ;

		if(hasDoneToday("visionTrain4"))
			count += 1 ;

		if(hasDoneToday("visionTrain5"))
			count += 1 ;

        if(hasDoneToday("visionTrain7"))
            count += 1 ;

        if(hasDoneToday("bloodPressTrain1"))
            count += 1 ;

        if(hasDoneToday("weightTrain1"))
            count += 1 ;

        // Steps come from StepCounterManager rather than LocalDataStore; 5000 or more counts as
        // one task, and 4999 does not.
        int stepNum = StepCounterManager.sharedInstance().getDataToday().getStep();
        if (stepNum >= 5000) {
            count += 1;
        }
		// 11 equals the number of checks above, so the result stays between 0 and 11 only while
		// items and this constant change together.
		return 11 - count;
	}

	/**
	 * Measurement check: any non-empty stored value for today counts, so even a stored zero marks
	 * the task as done.
	 */
	private boolean hasCheckToday(String catalog)
	{
		LocalDataStore dataStore = LocalDataStore.getInstance(getActivity()) ;
		String value = dataStore.getTijianItemByDay(getCurrentDate(),catalog).getValue();
		if(TextUtils.isEmpty(value))
			return false ;
		return true ;
	}

	/**
	 * Training check: the stored value must parse as an integer above zero, so an empty value or 0
	 * counts as not done, and a non-numeric value throws NumberFormatException to the caller.
	 */
	private boolean hasDoneToday(String catalog)
	{
		LocalDataStore dataStore = LocalDataStore.getInstance(getActivity()) ;
		String value = dataStore.getTijianItemByDay(getCurrentDate(),catalog).getValue();
		if(!TextUtils.isEmpty(value)&&Integer.parseInt(value)>0)
			return true ;
		return false ;
	}

	/**
	 * Runs on every onResume, so the header, task count and status request reflect the current
	 * login and today's stored data each time the screen returns.
	 */
	private void refreshViews() {
		ActivityLauncher.c(getActivity(), R.id.usercenter_tv_name, UserPageDetailActivity.class, "username", BloodApp.getInstance().getCCUser().Username);
		ActivityLauncher.c(getActivity(), R.id.usercenter_iv_photo, UserPageDetailActivity.class, "username", BloodApp.getInstance().getCCUser().Username);
        int unfinishedNumber = getNoTaskNumber();
        // Clamp so the displayed count is never negative.
        if(unfinishedNumber < 0){
            unfinishedNumber = 0;
        }
		this.mUnfinishedTaskNumView.setText(unfinishedNumber+"");
		mUnfinishedTaskNumView.setText("" + unfinishedNumber);
		this.showLoginView();
		getUsercenterStatus();

	}

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
    }

	//微信
	@ClickResponder(id = R.id.user_center_linear_layout_wechat)
	protected void gotoWeChat(View view) {
		getActivity() ;
		// Copies a fixed string to the clipboard, then shows a guide toast placed from the
		// top-right corner at 5 and 50 margin1 units.
		ClipboardManager clipboard=(ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText("示例健康APP");

		View toastRoot= getActivity().getLayoutInflater().inflate(R.layout.view_wechat_add_guide, null);

		Toast toast = new Toast(getActivity().getApplicationContext());

		int margin = getResources().getDimensionPixelSize(R.dimen.margin1);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP | Gravity.RIGHT, 5*margin, 50*margin);
		toast.setView(toastRoot);
		toast.show();

        // The explicit ComponentName targets one package's launcher activity, and
        // FLAG_ACTIVITY_NEW_TASK starts it in a task of its own.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivityForResult(intent, 0);

        // The second toast reuses the same inflated guide view and position and is queued behind
        // the first.
        Toast toast2 = new Toast(getActivity().getApplicationContext());
        toast2.setDuration(Toast.LENGTH_LONG);
        toast2.setGravity(Gravity.TOP | Gravity.RIGHT, 5*margin, 50*margin);
        toast2.setView(toastRoot);
        toast2.show();

	}

	//qq

	@ClickResponder(id = R.id.user_center_linear_layout_qq)
	protected void gotoQQ(View view) {
		// isRPCUser decides which of two fixed web pages is handed to an ACTION_VIEW handler.
		if (BloodApp.getInstance().isRPCUser()) {
			Intent in = new Intent(Intent.ACTION_VIEW);
			in.setData(Uri.parse("http://www.health-app.example/video/cn_home.php"));
			getActivity().startActivity(in);
		} else {
			Intent in = new Intent(Intent.ACTION_VIEW);
			in.setData(Uri.parse("http://www.health-app.example/video/en_home.php"));
			getActivity().startActivity(in);
		}
	}

	@ClickResponder(id = R.id.user_center_linear_layout_change_lang)
	protected void gotoChgLang(View view) {

		showDialog(new LangChgDialogFragment(), "ChgLang");
	}

	@ClickResponder(id = R.id.user_center_linear_layout_rate_app)
	protected void gotoRateApp(View view) {

		AppMarketUtils.openAppInMarket(getActivity());
	}

	@ClickResponder(id = R.id.user_center_linear_layout_report_data)
	protected void gotoReport(View view) {

		HistoryGrapActivity.openHistoryGrapActivity_MeasureData(getActivity());
	}


	@ClickResponder(id = R.id.user_center_linear_layout_share_app)
	protected void gotoShareApp(View view) {
		// shareContent holds the title and the try-it text without the download link; the copy
		// with the link appended goes to setDauInfo as its third, weibo argument.
		String title = "Suggest an application [ Example Health Monitor ], without peripherals, direct measurement of blood pressure, heart rate, blood oxygen, vision using a mobile phone.";
		String shareText = title + "\r\n" + getString(R.string.cc_measure_result_share_try) + "\n #ExampleHealthMonitor# @ExampleMonitor\r\n";
		String mid = getString(R.string.cc_measure_result_share_download_link);
		String desc = mid + "http://www.share-site.example/share_en.php";
		String html = shareText + desc;

		final CChongShareDialogEn dlg = new CChongShareDialogEn();

		dlg.setData(getActivity());

		final String shareTitle = getString(R.string.share) + " " + getString(R.string.app_name);
		final String shareContent = shareText;
		final String shareWeiboContent = html;

		dlg.setDauInfo(shareTitle, shareContent, shareWeiboContent);
		// Collects every activity that accepts a plain-text ACTION_SEND so the dialog can offer
		// them; flags of 0 mean the list is not narrowed to default-category matches.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		PackageManager packageManager = getActivity().getPackageManager();
		List activities = packageManager.queryIntentActivities(sendIntent, 0);
		dlg.setResolveData(activities);
		showDialog(dlg, "DAUshare");
	}

	@ClickResponder(id = R.id.user_center_linear_layout_share_facebook)
	protected void gotoFB(View view) {

		Intent in = new Intent(Intent.ACTION_VIEW);
		in.setData(Uri.parse("http://www.facebook.com/examplehealthapp/"));
		getActivity().startActivity(in);

	}
	/**
	 * Appends the key, as given, to a custom-scheme URI that wraps a percent-encoded inner
	 * address, so the key must already be URL-safe. Returns false when startActivity throws, for
	 * example when no installed app handles the scheme.
	 */
	public boolean joinQQGroup(String key) {
		Intent intent = new Intent();
		intent.setData(Uri
				.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2F"
						+ "qm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
						+ key));
		try {
			startActivity(intent);
			return true;
		} catch(Exception e) {
			return false;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);



		// An exception anywhere in this block is swallowed and every step after it is skipped, so
		// an early failure leaves the later rows unwired.
		try {
			findViewById(R.id.user_center_text_view_personal_info).setOnClickListener(new FamilyProfileClickListener(this));
			findViewById(R.id.user_center_text_view_daily_task).setOnClickListener(new MyTaskClickListener(this));
			findViewById(R.id.user_center_text_view_add_detail_info).setOnClickListener(new AddDetailInfoClickListener(this));


			ActivityLauncher.cr(getActivity(), R.id.user_center_linear_layout_login_button, 0, CChongLoginActivity40.class, "j8", false);
			ActivityLauncher.cr(getActivity(), R.id.user_center_linear_layout_register_button, 0, RegisterActivity40.class);

			findViewById(R.id.user_center_topic).setOnClickListener(new UserTopicClickListener(this));
			findViewById(R.id.user_center_msg).setOnClickListener(new UserMsgClickListener(this));


			ActivityLauncher.c(getActivity(),R.id.user_center_text_view_setting, SettingsActivity.class);

			ActivityLauncher.c(getActivity(),R.id.settings_text_view_suggestion, SuggestionActivity.class);
			mPhotoView.setDefaultResourceId(R.drawable.icon_default_user_photo);

            // Wechat rows stay only for Chinese; share rows stay only for RPC users and facebook
            // rows only for everyone else, so exactly one of those two pairs remains visible.
            if(!BloodApp.getInstance().isLanguageCN())//if is not chinese
            {
                mAddWechat.setVisibility(View.GONE);
			mAddWechat_below.setVisibility(View.GONE );
       	    }

		if(!BloodApp.getInstance().isRPCUser())//if is not RPC user
		{
			mAddShare.setVisibility(View.GONE );
			mAddShare_below.setVisibility(View.GONE );
		}

		if(BloodApp.getInstance().isRPCUser())
		{
			mAddFacebook.setVisibility(View.GONE);
			mAddFacebook_below.setVisibility(View.GONE );
		}

		findViewById(R.id.cc_title_buy).setOnClickListener(new UpgradeGuideClickListener(this));
		findViewById(R.id.cc_title_share).setOnClickListener(new ShareAppClickListener(this));

        // The emptiness check protects Random.nextInt, which throws for a bound of 0; with three
        // ads the index is 0, 1 or 2, and the chosen item supplies both the click target and the
        // icon URL.
        if(!BloodApp.getInstance().getCCTitleAd().isEmpty()) {
            View adView = findViewById(R.id.cc_title_ad);
            WebImageView iconView = (WebImageView)findViewById(R.id.cc_title_ad_icon);
            int randAd = new Random(System.currentTimeMillis()).nextInt(BloodApp.getInstance().getCCTitleAd().size());
            final TitleAdItem adItem = (TitleAdItem) BloodApp.getInstance().getCCTitleAd().get(randAd);
            adView.setVisibility(View.VISIBLE);
            adView.setOnClickListener(new AdClickListener(this, adItem));
            iconView.setImageURL(adItem.Icon, getActivity());
        }
		} catch (Exception ignored) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshViews();
	}

	/**
	 * The logout layout is shown only when Username is empty; Type must be non-null here because
	 * equals is called on it.
	 */
	protected void showLoginView() {

		CCUser user = BloodApp.getInstance().getCCUser();
		boolean isLogin = !TextUtils.isEmpty(user.Username);
		if (isLogin) {
			mLogoutLayout.setVisibility(View.GONE);
		} else {
			mLogoutLayout.setVisibility(View.VISIBLE);
		}


		mCoinNumView.setText("" + user.Coin);

		// For sina, qq and weixin accounts an empty nickname is replaced by a per-type logged-in
		// string; other types keep the nickname as it is, and an empty result falls back to
		// usercenter_no_nickname below.
		String nickname = user.Nickname;
		String showname;
		if (user.Type.equals("sina")) {
			if (TextUtils.isEmpty(nickname)) {
				showname = getText(R.string.logged_in_by_sina).toString();
			} else {
				showname = nickname;
			}
		} else if (user.Type.equals("qq")) {
			if (TextUtils.isEmpty(nickname)) {
				showname = getText(R.string.logged_in_by_qq).toString();
			} else {
				showname = nickname;
			}
		} else if (user.Type.equals("weixin")) {
			if (TextUtils.isEmpty(nickname)) {
				showname = getText(R.string.logged_in_by_wechat).toString();
			} else {
				showname = nickname;
			}
		} else {
			if (TextUtils.isEmpty(nickname)) {
				showname = user.Nickname;
			} else {
				showname = nickname;
			}
		}

		if (TextUtils.isEmpty(showname)) {
			mNameText.setText(getString(R.string.usercenter_no_nickname));
		} else {
			mNameText.setText(showname);
		}
		// This second write decides what is shown: the coin count when logged in, and blank text
		// otherwise.
		if (!TextUtils.isEmpty(user.Username)) {
			mCoinNumView.setText("" + user.Coin);
		} else {
			mCoinNumView.setText("");
		}
		// The hint is cleared only when a name was resolved; when the no-nickname fallback is
		// shown, the hint is left as it was.
		if (!TextUtils.isEmpty(showname)) {
			mNameText.setHint("");
		}



		// Photo priority: the getUsablePhoto URL, then the default icon when logged out, then a
		// per-type icon for sina, qq or weixin; any other type leaves the current image untouched.
		if (!TextUtils.isEmpty(user.getUsablePhoto())) {
			mPhotoView.setImageURL(user.getUsablePhoto(), getActivity());
		} else {
			if (!isLogin) {
				mPhotoView.setImageResource(R.drawable.icon_default_user_photo);
			} else {
				if (!TextUtils.isEmpty(user.Type)) {
					if ("sina".equals(user.Type)) {
						mPhotoView.setImageResource(R.drawable.share_icon_weibo);
					} else if ("qq".equals(user.Type)) {
						mPhotoView.setImageResource(R.drawable.share_icon_qq);
					} else if ("weixin".equals(user.Type)) {
						mPhotoView.setImageResource(R.drawable.share_icon_wx);
					}
				}

			}
		}
	}

	/**
	 * INVISIBLE rather than GONE keeps the dot's space, so the row does not shift when a badge
	 * toggles; the message and setting versions below follow the same rule.
	 */
	final void updateTopicStatus(boolean hasnew) {
		if (hasnew) {
			mTopicStatus.setVisibility(View.VISIBLE);
		} else {
			mTopicStatus.setVisibility(View.INVISIBLE);
		}
	}

	final void updateMsgStatus(boolean hasnew) {
		if (hasnew) {
			mMsgStatus.setVisibility(View.VISIBLE);
		} else {
			mMsgStatus.setVisibility(View.INVISIBLE);
		}
	}

	final void updateSettingStatus(boolean hasnew) {
		if (hasnew) {
			mSettingStatus.setVisibility(View.VISIBLE);
		} else {
			mSettingStatus.setVisibility(View.INVISIBLE);
		}
	}


	/**
	 * Null or empty text does nothing; otherwise two long toasts sharing one view are shown
	 * bottom-centred, raised by 20 margin1 units.
	 */
	public void showAdWhenGoto(String ad) {
		if (!TextUtils.isEmpty(ad)) {
			View toastRoot = getActivity().getLayoutInflater().inflate(R.layout.view_ad_guide, null);
			((TextView) toastRoot.findViewById(R.id.ad_content)).setText(ad);

			int margin = getResources().getDimensionPixelSize(R.dimen.margin1);
			Toast toast = new Toast(getActivity().getApplicationContext());
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20*margin);
			toast.setView(toastRoot);
			toast.show();

			Toast toast2 = new Toast(getActivity().getApplicationContext());
			toast2.setDuration(Toast.LENGTH_LONG);
			toast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20*margin);
			toast2.setView(toastRoot);
			toast2.show();
		}
	}

	/**
	 * The endpoint depends on isLanguageCN and Username is appended unencoded, so an empty name
	 * leaves the query ending at username=. The callback receives this fragment and the user
	 * object read at send time.
	 */
	private void getUsercenterStatus() {
		CCUser user = BloodApp.getInstance().getCCUser();
		String url ;
		if (BloodApp.getInstance().isLanguageCN()) {
			 url = "http://www.health-app.example/api/do_version.php?Action=getUserCenterStatus&username=";
		}else{
			 url = "http://www.health-app.example/api/do_default_en.php?Action=getUserCenterStatus&username=";
		}
		url += user.Username;
		UserCenterRequest req = new UserCenterRequest(url, new UserStatusCallback(this, user));
		getScheduler().sendOperation(req);
	}

}
