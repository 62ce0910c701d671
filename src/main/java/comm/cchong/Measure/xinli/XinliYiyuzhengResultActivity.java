/*
 * Shows the result of the depression quiz. It reads an integer score from the Intent extra
 * "value", prints it in a digital font and picks a text by score band. onContinueCreate wires the
 * views, the action-bar buttons, the coin task and the share icons, and posts a share-app prompt
 * after 1.5 s. Each onResume resizes a spacer so the page fills the screen, requests a banner, and
 * slides a heart marker along a scale to the score's position. The helper listener and callback
 * classes are built with this activity, and its package-visible methods are reachable from them.
 */
package comm.cchong.Measure.xinli;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.ScreenInfo;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Utility.SNSUtils.ShareAction;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.MPChart.HistoryBubbleChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XinliYiyuzhengResultActivity extends CCSupportNetworkActivity {

	private View mTakeBtn;
	
	/**
	 * The quiz score taken from the Intent. It drives the result text, the share text and the
	 * marker animation.
	 */
	private int result = 0;
	
	/**
	 * initShareData fills these three fields. gotoShareApp passes them to the share dialog, and
	 * showGuide copies mContent to the clipboard.
	 */
	String mTitle = "";
	String mSubject = "";
	String mContent = "";
	
	WebImageView mWebImage;
	
	/**
	 * A null share action shows a failure toast instead of sharing.
	 */
	private void checkAndShare(ShareAction result) {
		if (result == null) {
			showToast(getString(R.string.share_failed));
		} else {
			result.share();
		}
	}

	/**
	 * Asks for a banner of type xinliYiyu, using action "getCheckAd" when the app language is
	 * Chinese and "getCheckAd_en" otherwise. BannerAdCallback handles the reply.
	 */
	private void getADInfo() {
		String action = "getCheckAd";
		
		boolean isLanguageCN = BloodApp.getInstance().isLanguageCN();
		if(!isLanguageCN) {
			action = "getCheckAd_en";
		}
		String url = "http://www.appserver.example/api/do_banner.php?type=xinliYiyu&Action=" + action;
		PopupRequest request = new PopupRequest(url, new BannerAdCallback(this));
		new OperationSender(this).sendOperation(request);
	}
	private String getCurrentDate(){	
	      // Formats today's date as yyyy-MM-dd, the day key that hasCheckToday looks up.
	      Date d = new Date();
	      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	      return sdf.format(d);
	}
	final void gotoResultHistory() {
		// Opens the history chart with type "xinliYiyu", the same key the Yiyu fragment's
		// storeData writes under.
		NV.o(this, HistoryBubbleChartActivity.class, "type", "xinliYiyu", "type_name", getString(R.string.cc_data_xinli_yiyu));
	}
	
	final void gotoResultTrend() {
		HistoryGrapActivity.openHistoryGrapActivity_Xinliyiyu(this);
	}
	
	/**
	 * True when the local store holds a non-empty value for today's date and the given suffix.
	 */
	private boolean hasCheckToday(String suffix) {
		return !TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(
				getCurrentDate(), suffix).getValue());
	}

	/**
	 * mLyResult, mLyShare and mLyIdle are stacked sections. The idle section acts as a spacer, and
	 * resetLayoutProc sets its height.
	 */
	private View mLyResult;

	private View mLyShare;

	private View mLyIdle;
	
	final void resetLayout() {
		// The work is posted 10 ms later so that a layout pass has given the result and share
		// sections their real heights, since getHeight reports 0 before layout.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				resetLayoutProc();
			}
		}, 10);
	}
	View mHeartView;
	final void resetLayoutProc() {
		int h = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
		int min = getResources().getDimensionPixelSize(R.dimen.margin10);
		// Fills ScreenInfo from the default display if it has no width yet. On any exception it
		// records a 0 x 0 resolution.
		if (ScreenInfo.getInstance(XinliYiyuzhengResultActivity.this).getScreenWidth() == 0) {
			try {
				Display display = getWindowManager().getDefaultDisplay();
				int screenHeight = display.getHeight();
				int screenWidth = display.getWidth();

				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(screenHeight, screenWidth);
				ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(metrics.density);
			} catch (Exception e) {
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
			}
		}
		final Rect outRect = new Rect();  
		getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
		// The top of the visible window frame is taken as the status bar height.
		int statusBarHeight = outRect.top;
		int screenHeight = ScreenInfo.getInstance(XinliYiyuzhengResultActivity.this).getScreenHeight();
		// With screen 1920, action bar 144, status bar 72, result 900 and share 400, 1704 exceeds
		// 1300, so the spacer becomes 404. When the content does not fit, the spacer shrinks to
		// margin10.
		if (screenHeight - h - statusBarHeight > mLyResult.getHeight()
				+ mLyShare.getHeight()) {
			ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
			params.height = screenHeight - h - statusBarHeight
					- mLyResult.getHeight() - mLyShare.getHeight();
			mLyIdle.setLayoutParams(params);
		} else {
			ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
			params.height = min;
			mLyIdle.setLayoutParams(params);
		}
	}

	final void takeCoin() {
		// The callback receives this activity in both of its parameters.
		CoinTaskCallback cb = new CoinTaskCallback(XinliYiyuzhengResultActivity.this, XinliYiyuzhengResultActivity.this);
		CCUser u = BloodApp.getInstance().getCCUser();
		String type = "3";
		// Sends coin type "3" with the user's name, password and current coin count, tagged with
		// the daily task key "xinliYiyuCoin".
		CoinGainRequest request = new CoinGainRequest(u.Username, u.Password, type, u.Coin, "xinliYiyuCoin",cb);
		// Sent as a blocking operation, which shows the "taking coin" text while the request runs.
		new OperationSender(this).sendBlockOperation(XinliYiyuzhengResultActivity.this, request, getString(R.string.stepcounter_taking_coin));
	}
	
	/**
	 * The take button is visible only while no coin has been gained today for "xinliYiyuCoin".
	 * Once it has, the button is hidden and the text changes.
	 */
	final void updateCoinState() {
		boolean hasGain = LocalDataStore.hasGainCoinToday(this, "xinliYiyuCoin");
		if (!hasGain) {
			mTakeBtn.setVisibility(View.VISIBLE);
			mCoinTxt.setText(getResources().getString(
					R.string.cc_measure_check_task_had_done));
		} else {
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getResources().getString(
					R.string.cc_measure_check_you_had_gained_today));
		}
	}

	private TextView mCoinTxt;
	private TextView mResultTxt;
	private TextView mBpmText;

	/**
	 * The bands are below 8, 8 to 20, 21 to 30, and above 30. A score of 25 maps to result_20, and
	 * 7 maps to result_0.
	 */
	public String getResultTxt(int score) {
		if(score < 8)
			return getResources().getString(R.string.cc_measure_xinli_yiyu_result_0);
		else if(score<=20)
			return getResources().getString(R.string.cc_measure_xinli_yiyu_result_8);
		else if(score<=30)
			return getResources().getString(R.string.cc_measure_xinli_yiyu_result_20);
		else
			return getResources().getString(R.string.cc_measure_xinli_yiyu_result_30);
	}
	
	/**
	 * Uses the same four bands as getResultTxt, but returns fixed strings instead of resources.
	 */
	public String getShortResultTxt(int score) {
		if(score < 8)
			return "我没有抑郁的情绪。";
		else if(score<=20)
			return "我只是偶尔产生一点抑郁情绪";
		else if(score<=30)
			return "我疑似患上了抑郁症";
		else
			return "我疑似已患上了严重的抑郁症";
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		setContentView(R.layout.activity_result_yiyuzheng);
		setTitle(getResources().getString(R.string.cc_measure_xinli_yiyu_result));

		// The action bar gets a text share button and a calendar icon that opens the trend.
		getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ShareClickListener(XinliYiyuzhengResultActivity.this));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new YiyuzhengResultTrendClick(XinliYiyuzhengResultActivity.this));
		
		findViewById(R.id.result_ly).setOnClickListener(new YiyuzhengResultTrendClick2(XinliYiyuzhengResultActivity.this));
		findViewById(R.id.result_history).setOnClickListener(new YiyuzhengResultHistoryClick(XinliYiyuzhengResultActivity.this));
		findViewById(R.id.result_trend).setOnClickListener(new YiyuzhengResultTrendClick3(XinliYiyuzhengResultActivity.this));
		
		Intent data = getIntent();
		// A missing extra gives 0, which falls in the lowest band.
		result = data.getIntExtra("value", 0);
		mHeartView  = findViewById(R.id.heart);
		mBpmText = (TextView) findViewById(R.id.bmp_info);
		mTakeBtn = findViewById(R.id.coin_gain);
		mCoinTxt = (TextView) findViewById(R.id.coin_info);
		mLyResult = findViewById(R.id.ly_result);
		mLyIdle = findViewById(R.id.ly_idle);
		mLyShare = findViewById(R.id.ly_share);
		mWebImage = (WebImageView) findViewById(R.id.image_ad);
		// The ad image starts hidden.
		mWebImage.setVisibility(View.GONE);
		mResultTxt =  (TextView) findViewById(R.id.result_txt);
		// The score is shown as plain digits, for example "25".
		mBpmText.setText(""+result);
		mResultTxt.setText(this.getResultTxt(result));
		
		Typeface face=Typeface.createFromAsset(getAssets(), "fonts/digital.ttf"); 
		mBpmText.setTypeface(face);

		mTakeBtn.setOnClickListener(new YiyuzhengCoinClick(XinliYiyuzhengResultActivity.this));
		// Sets the coin button and its text before the screen is first shown.
		updateCoinState();
		
		initShareData();
		
		// Any exception while wiring the pro button is ignored, so the screen still opens when
		// that view is absent.
		try{findViewById(R.id.btn_pro).setOnClickListener(new YiyuzhengUpgradeClick(XinliYiyuzhengResultActivity.this));}catch(Exception e){;}
		
		AdView mAdview = (AdView) findViewById(R.id.adView);
		mAdview.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		// The share-app prompt is posted on the main looper 1.5 s after creation.
		new Handler(getMainLooper()).postDelayed(new YiyuzhengShareAppRunnable(XinliYiyuzhengResultActivity.this), 1500);
	}

	/**
	 * Builds the share dialog with the share text and every activity that accepts a text/plain
	 * ACTION_SEND, then shows it under the tag "DAUshare".
	 */
	protected void gotoShareApp() {
		CChongShareDialogEn d = new CChongShareDialogEn();
		d.setData(this);
		d.setDauInfo(mTitle, mSubject, mContent);
		
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		
		List<ResolveInfo> resolveList = getPackageManager().queryIntentActivities(intent, 0);
		d.setResolveData(resolveList);
		showDialog(d, "DAUshare");
	}
	protected void initShareData() {
		try {
			String textShort = getString(R.string.cc_measure_result_share_my_zibi_is)
					+" "
					+ result
					+ ".\n"
					+ getString(R.string.cc_measure_result_share_try)
					+ "\n #MeasureApp# @MeasureAppTeam\r\n";
			String textLong = getString(R.string.cc_measure_result_share_download_link)
					+ "http://www.sharesite.example/share_en.php";
			
			// The subject is the short score text. The content adds the download line after it.
			mSubject = textShort;
			mContent = textShort + textLong;
			mTitle = getString(R.string.share);
			
		
			// There are five icon slots. Entry i of top goes into keys[i], so top must not hold
			// more than five targets.
			int[] keys = new int[] {
					R.id.dialog_dau_share_img_1,
					R.id.dialog_dau_share_img_2,
					R.id.dialog_dau_share_img_3, 
					R.id.dialog_dau_share_img_4,
					R.id.dialog_dau_share_img_5 };

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");

			List<ResolveInfo> resolveList = getPackageManager()
					.queryIntentActivities(intent, 0);
			List<ResolveInfo> top = CChongShareDialogEn
					.getkeyFive(resolveList);

			for (int i = 0; i < top.size(); ++i) {
				ResolveInfo resoveInfo = top.get(i);
				RoundedImageView iv = (RoundedImageView) findViewById(keys[i]);
				Drawable bm = resoveInfo.activityInfo
						.loadIcon(getPackageManager());
				iv.setImageDrawable(bm);
				// Each icon shares directly to its own resolved target.
				iv.setOnClickListener(
						new YiyuzhengShareTargetClick(
							XinliYiyuzhengResultActivity.this, 
							resoveInfo));
			}
			// The coin badge is cleared once the share coin has been recorded for today. Otherwise
			// it runs the scale animation.
			TextView t = (TextView) findViewById(R.id.dialog_add_coin_number);
			if (hasCheckToday("shareCoin")) {
				t.setText("");
			} else {
				Animation a = AnimationUtils.loadAnimation(this, R.anim.scale);
				t.setAnimation(a);
			}
			
		} catch (Exception e) {
		}
	}
	protected void showGuide() {
		// Copies the share content to the clipboard, then shows a guide about pasting it.
		ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(mContent);
		
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.view_ad_guide, null);
		
		TextView textContent = (TextView) view.findViewById(R.id.ad_content);
		textContent.setText(getString(R.string.facebook_guide));

	    //Tips One
		int margin = getResources().getDimensionPixelSize(R.dimen.margin1);
		// Two toasts with the same view are queued, so the guide stays up for two long durations
		// in a row.
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		// Placed at the bottom centre, raised by 20 times margin1.
		toast.setGravity(Gravity.CENTER | Gravity.BOTTOM, 0,  2 * 10 * margin);
		toast.setView(view);
		toast.show();

		Toast toast1 = new Toast(getApplicationContext());
		toast1.setDuration(Toast.LENGTH_LONG);
		toast1.setGravity(Gravity.CENTER | Gravity.BOTTOM, 0,  2 * 10 * margin);
		toast1.setView(view);
		toast1.show();
		
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume re-sizes the spacer and requests a fresh banner.
		resetLayout();
		this.getADInfo();
		
		
		// The marker animation needs ValueAnimator, which is available only from HONEYCOMB onward.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			int min = getResources().getDimensionPixelSize(R.dimen.margin10);
			// The start offset is margin10 minus 18 px, clamped at 0.
			int oMargin = min - 18;
			if(oMargin<0)
				oMargin = 0;
			
			// The scale width is the display width minus margin20.
			int totalLen = getWindowManager().getDefaultDisplay().getWidth() - getResources().getDimensionPixelSize(R.dimen.margin20);
			
			// The scale is piecewise: 0–8 fills the first quarter, 8–20 the second, 20–30 the
			// third, and each point above 30 adds 1/60. With totalLen 960, oMargin 0 and score 25,
			// the marker goes to 480 + 960*5/40 = 600.
			int endV;
			if(result<=8){
				endV = oMargin + (totalLen * result) / 32;
			}
			else if(result<=20){
				endV = oMargin + (totalLen * 8) / 32;
				endV = endV + (totalLen * (result - 8)) / 48;
			}
			else if(result<=30){
				endV = oMargin + totalLen / 2;
				endV = endV + (totalLen * (result - 20)) / 40;
			}
			else{
				endV = oMargin + (totalLen * 3) / 4;
				endV = endV + (totalLen * (result - 30)) / 60;
			}
			int min1 = getResources().getDimensionPixelSize(R.dimen.margin10);
			// Caps the marker at totalLen plus margin10. With totalLen 960, a score of 60 computes
			// 1200, so it is cut back to the cap.
			if(endV> totalLen + min1)
				endV = totalLen + min1;
			
			// The marker slides from the start offset to endV over 1500 ms.
			ValueAnimator va = ValueAnimator.ofInt(oMargin,endV);
			
			
			va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					Integer value = (Integer) animation.getAnimatedValue();
					
					ViewGroup.MarginLayoutParams mar = (ViewGroup.MarginLayoutParams) mHeartView.getLayoutParams();
					// The animated value drives the heart's left margin. The top margin is kept as
					// laid out.
					mar.setMargins(value.intValue(), mar.topMargin, 0, 0);
					mHeartView.setLayoutParams(mar);
				}
			});
			va.setDuration(1500);
			va.start();
		}
		
	}

	
}
