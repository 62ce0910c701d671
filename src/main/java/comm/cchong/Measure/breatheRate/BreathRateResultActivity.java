/*
 * Shows one breath-rate result passed in by intent, with an animated bar placing it on a scale.
 * The screen also links to history and trend charts, offers a daily coin reward, and carries a
 * share row and ads. onContinueCreate binds the views and listeners and builds the share text from
 * the rate. Every onResume refits the spacer view, requests a banner and replays the bar
 * animation. The package-visible final methods (resetLayoutProc, takeCoin, updateCoinState,
 * gotoResultTrend and others) can be called from the small listener and runnable classes created
 * here.
 */
package comm.cchong.Measure.breatheRate;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.ScreenInfo;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.Measure.lungsbreathe.ProButtonClickListener;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** 呼吸率结果 **/
public class BreathRateResultActivity extends CCSupportNetworkActivity
{
	/**
	 * resetLayoutProc reads the heights of the result and share blocks and resizes the idle block
	 * to take up what is left of the screen.
	 */
	private View mLyResult;
	private View mLyIdle;
	private View mLyShare;
	/**
	 * Taken from the "showCoin" extra, default true; false hides the whole coin rectangle.
	 */
	private boolean bShowCoinArea = true;

    private TextView mBpmText;
	/**
	 * Holds the rate from the "rate" extra, 0 when absent; onContinueCreate overwrites the 110
	 * initializer before the value is used.
	 */
	private int heartRate = 110;
    ViewGroup mSportLayout;
    View mHeartView;
    private View mTakeBtn;
    private TextView mCoinTxt;
    private View mCoinRect;
	WebImageView mWebImage;
	/**
	 * Share title, subject and body stay empty until initShareData fills them; gotoShareApp and
	 * showGuide read them afterwards.
	 */
	String mTitle = "";
	String mSubject = "";
	String mContent = "";

	private void getADInfo() {
		String URL = null;
		if (BloodApp.getInstance().isLanguageCN()) {
			URL = "https://www.banner-host.example/api/do_banner.php?type=breathRate&Action=" + "getCheckAd";
		} else {
			URL = "https://www.banner-host.example/api/do_banner.php?type=breathRate&Action=" + "getCheckAd_en";
		}

		// Runs on every onResume, so each return to the screen sends a new banner request handled
		// by AdInfoCallback.
		PopupRequest request = new PopupRequest(URL, new AdInfoCallback(this));
		OperationSender sender = new OperationSender(this);
		sender.sendOperation(request);
	}

	private String getCurrentDate()
	{
		Date dt = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(dt);
	}

	final void gotoResultHistory()
	{
		NV.o(this, HistoryBarChartActivity.class, "type", "breathRate", "type_name",
				getString(R.string.cc_data_breathrate));
	}

	final void gotoResultTrend()
	{
		HistoryGrapActivity.openHistoryGrapActivity_BreathRate(this);
	}

	private boolean hasCheckToday(String aType)
	{
		// True once a non-empty value is stored for the given type under today's date key; this
		// class checks only "shareCoin".
		return !TextUtils.isEmpty(LocalDataStore.getInstance(this)
				.getTijianItemByDay(getCurrentDate(), aType).getValue());
	}

	final void resetLayout()
	{
		// Posted 10 ms later instead of running inline; resetLayoutProc reads view heights, which
		// stay zero until the views have been laid out.
		new Handler().postDelayed(new ResetLayoutRunnable(this), 10);
	}

	final void resetLayoutProc()
	{
		int txtMargintop = this.getResources().getDimensionPixelSize(R.dimen.actionbar_height);
		int distenceY = this.getResources().getDimensionPixelSize(R.dimen.margin10);

		// A zero width means ScreenInfo has no size yet, so it is read from the default Display
		// and stored; if that throws, zeros are stored.
		if (0 == ScreenInfo.getInstance(this).getScreenWidth())
		{ // 分辨率未知时，从Display读取
			try
			{
				Display display = this.getWindowManager().getDefaultDisplay();
				int height = display.getHeight();
				int width = display.getWidth();

				DisplayMetrics dm = new DisplayMetrics();
				this.getWindowManager().getDefaultDisplay().getMetrics(dm);

				ScreenInfo.getInstance(this.getApplicationContext()).setScreenResolution(height, width);
				ScreenInfo.getInstance(this.getApplicationContext()).setScreenDensity(dm.density);
			}
			catch (Exception e)
			{
				ScreenInfo.getInstance(this.getApplicationContext()).setScreenResolution(0, 0);
			}
		}

		Rect rectangle= new Rect();
		// The visible frame's top is the space above the window content; it is subtracted along
		// with the action bar height.
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
		int top = rectangle.top;

        int sh = ScreenInfo.getInstance(this).getScreenHeight();
        // Example: screen height 1920, action bar 144 and frame top 72 leave 1704; with result 900
        // and share 400, the idle block gets 1704 - 1300 = 404. When the blocks do not fit, it
        // shrinks to margin10.
        if(sh - txtMargintop - top > mLyResult.getHeight() + mLyShare.getHeight())
        {
            ViewGroup.LayoutParams lp;
            lp = mLyIdle.getLayoutParams();
            lp.height = sh - txtMargintop - top - mLyResult.getHeight() - mLyShare.getHeight();
            mLyIdle.setLayoutParams(lp);
        }
        else
        {
            ViewGroup.LayoutParams lp;
            lp = mLyIdle.getLayoutParams();
            lp.height = distenceY;
            mLyIdle.setLayoutParams(lp);
        }
	}
	
	final void takeCoin() {
		TakeCoinCallback callback = new TakeCoinCallback(this, this);
		
		CCUser user = BloodApp.getInstance().getCCUser();
		// Sends the user's name, password and current coin count with the key "heartRateCoin", the
		// same key updateCoinState checks.
		CoinGainRequest request = new CoinGainRequest(
				user.Username, user.Password, "3", user.Coin, "heartRateCoin", callback);
		OperationSender sender = new OperationSender(this);
		sender.sendBlockOperation(this, request, this.getString(R.string.stepcounter_taking_coin));
	}

	final void updateCoinState()
	{
		// Once today's gain is recorded under that key, the take button is hidden and the
		// already-gained text is shown; otherwise the button comes back.
		if(LocalDataStore.hasGainCoinToday(this, "heartRateCoin"))
		{
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
		}
		else
		{
			mTakeBtn.setVisibility(View.VISIBLE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
		}
	}

	protected void gotoShareApp() {
		CChongShareDialogEn shareDialog = new CChongShareDialogEn();
		shareDialog.setData(this);

		shareDialog.setDauInfo(mTitle, mSubject, mContent);

		Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
		share_intent.setType("text/plain");
		// Collects every installed activity that accepts plain-text ACTION_SEND and hands the list
		// to the dialog as share targets.
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share_intent, 0);
		shareDialog.setResolveData(resInfo);
		showDialog(shareDialog, "DAUshare");
	}

	protected void initShareData() {
		// Everything below sits in one catch-all, so a failure part-way leaves the later icons and
		// the coin label as they were.
		try {
			// Example: with rate 16 the subject is the "my breath rate is" string, " 16.", the try
			// string and the hashtag line; the body adds the download link.
			mSubject = getString(R.string.cc_measure_result_share_my_breathrate_is) + " "
					+ heartRate + ".\n"
					+ getString(R.string.cc_measure_result_share_try) + "\n #VitalsTrackerApp# @VitalsTracker\r\n";
			mContent = mSubject
					+ getString(R.string.cc_measure_result_share_download_link)
					+ "http://www.share-host.example/share_en.php";
			mTitle = getString(R.string.share);

			int[] resid = { R.id.dialog_dau_share_img_1, R.id.dialog_dau_share_img_2,
					R.id.dialog_dau_share_img_3, R.id.dialog_dau_share_img_4,
					R.id.dialog_dau_share_img_5 };

			Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
			share_intent.setType("text/plain");
			List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share_intent, 0);
			// The loop expects getkeyFive to return at most five entries, one per id in resid.
			List<ResolveInfo> info = CChongShareDialogEn.getkeyFive(resInfo);

			for (int i = 0; i < info.size(); i++) {
				ResolveInfo ri = info.get(i);
				RoundedImageView img = (RoundedImageView) findViewById(resid[i]);
				img.setImageDrawable(ri.activityInfo.loadIcon(getPackageManager()));
				img.setOnClickListener(new ShareTargetClickListener(this, ri));
			}

			TextView mAddCoin = (TextView) findViewById(R.id.dialog_add_coin_number);
			// If the share was already done today, the coin label is blanked; otherwise it pulses
			// with the scale animation.
			if (hasCheckToday("shareCoin")) {
				mAddCoin.setText("");
			} else {
				mAddCoin.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onContinueCreate(Bundle aSavedInstanceState)
	{
		super.onContinueCreate(aSavedInstanceState);
		setContentView(R.layout.activity_result_breath_rate);

		setTitle(getResources().getString(R.string.cc_measure_breathrate_result));

        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ShareButtonListener(this));

		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new HistoryButtonListener(this));

		findViewById(R.id.result_ly).setOnClickListener(new ResultClickListener(this));
		findViewById(R.id.result_history).setOnClickListener(new HistoryClickListener(this));
		findViewById(R.id.result_trend).setOnClickListener(new TrendClickListener(this));

		// Must come before initShareData, which puts the rate into the share subject, and before
		// onResume computes the bar width from it.
		heartRate = getIntent().getIntExtra("rate", 0);
		bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);

		mHeartView = findViewById(R.id.heart);
        mBpmText = (TextView)findViewById(R.id.bmp_info);
        mSportLayout = (ViewGroup)findViewById(R.id.heart_rate_sport_list);
        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = (TextView)findViewById(R.id.coin_info);
        mCoinRect = findViewById(R.id.coin_rect);

		if (bShowCoinArea) {
			mCoinRect.setVisibility(View.VISIBLE);
		} else {
			mCoinRect.setVisibility(View.GONE);
		}

        mLyResult = findViewById(R.id.ly_result);
        mLyIdle = findViewById(R.id.ly_idle);
        mLyShare = findViewById(R.id.ly_share);

		mWebImage = (WebImageView)findViewById(R.id.image_ad);
		mWebImage.setVisibility(View.GONE);
		
        mBpmText.setText(""+heartRate);

        // Every child of the sport list shares the mSportOnClickListener field, which already
        // exists because field initializers run at construction.
        for(int ix = 0; ix < mSportLayout.getChildCount(); ++ix)
        {
            mSportLayout.getChildAt(ix).setOnClickListener(mSportOnClickListener);
        }

        mTakeBtn.setOnClickListener(new TakeCoinClickListener(this));
        // Runs only after mTakeBtn and mCoinTxt are bound, since it writes to both.
        updateCoinState();

        initShareData();

		try {
			findViewById(R.id.btn_pro).setOnClickListener(new ProButtonClickListener(this));
		}
		catch(Exception e) {
		}

		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		new Handler(getMainLooper()).postDelayed(new ShowGuideRunnable(this), 1500);
	}

	private View.OnClickListener mSportOnClickListener = new SportItemClickListener(this);

	@Override
	protected void onResume() {
		super.onResume();

		resetLayout();

		getADInfo();

		// ValueAnimator exists from API 11 (Honeycomb), so older devices get no bar animation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			// The start offset is margin10 minus 18 pixels, clamped at zero.
			int txtMargin = getResources().getDimensionPixelSize(R.dimen.margin10) - 18;
			if(txtMargin < 0) {
				txtMargin = 0;
			}

			int bloodMax = getWindowManager().getDefaultDisplay().getWidth()
                    - getResources().getDimensionPixelSize(R.dimen.margin20);
			
			int stWid;
			// Rates below 12 fill the first third, 12 to 20 the second third, and each unit above
			// 20 adds 1/100 of the scale. With bloodMax 1000: rate 8 gives 8000/36 = 222, rate 16
			// gives 333 + 4000/24 = 499, and rate 30 gives 666 + 100 = 766.
			if (heartRate < 12) {
			    stWid = bloodMax * heartRate / 36; 
			}
			else if (heartRate >= 12 && heartRate <= 20) {
			    stWid = bloodMax /3 + bloodMax * (heartRate - 12) / 24; 
			}
			else {
				stWid = bloodMax * 2 / 3  + bloodMax * (heartRate - 20) / 100;
			}

			stWid +=txtMargin;

			int maxWidth = bloodMax + getResources().getDimensionPixelSize(R.dimen.margin10);

			// Caps the width at bloodMax plus margin10, so very high rates stop at the end of the
			// scale.
			if(stWid > maxWidth){
			    stWid = maxWidth;
			}
			// Animates from txtMargin to stWid over 1500 ms, with each frame's value going to
			// BarAnimationListener.
			ValueAnimator mAnimator = ValueAnimator.ofInt(txtMargin, stWid);

			mAnimator.addUpdateListener(new BarAnimationListener(this));

			mAnimator.setDuration(1500L);
			mAnimator.start();
		}
	}

	/**
	 * 动态显示引导说明
	 */
	protected void showGuide() {
		ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(mContent);

		View AdView = getLayoutInflater().inflate(R.layout.view_ad_guide, null);

		TextView mTextView = (TextView) AdView.findViewById(R.id.ad_content);
		mTextView.setText(getString(R.string.facebook_guide));
		int dimens = getResources().getDimensionPixelSize(R.dimen.margin1);

		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dimens * 20);
		toast.setView(AdView);

		toast.show();

		// A second long toast with the same view queues behind the first, keeping the guide on
		// screen for two long periods.
		Toast toast2 = new Toast(getApplicationContext());
		toast2.setDuration(Toast.LENGTH_LONG);
		toast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dimens * 20);
		toast2.setView(AdView);

		toast2.show();
	}
}
