/*
 * Shows a vision score received in the "value" extra, with a normal or myopia label and advice
 * text. It also shows the daily coin state, share targets and a spacer that fills the remaining
 * screen height. takeCoin sends a blocking CoinGainRequest tagged "visionValueCoin", the same tag
 * updateCoinState checks. onResume re-posts the layout pass and requests a banner. The history and
 * trend controls open charts of the "visionValue" records that VisionValueFragment stores.
 */
package comm.cchong.Measure.vision;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.ScreenInfo;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Utility.SNSUtils.ShareAction;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VisionValueResultActivity extends CCSupportNetworkActivity {
	private TextView mBpmText;
	private TextView mBpmText2;
	private TextView mResultTxt;
	private View mTakeBtn;
	private TextView mCoinTxt;
	private View mCoinRect;
	private View mLyResult;
	private View mLyIdle;
	private View mLyShare;
	/**
	 * Stays 0 when the extra is missing; 0 falls into the myopia label and the lowest advice band.
	 */
	private float mScore=0;
	private boolean bShowCoinArea=true;
	
	WebImageView mWebImage;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setContentView(R.layout.activity_result_vision_value);

		this.setTitle(getResources().getString(R.string.cc_measure_vision_value_result_title));
		getCCSupportActionBar().setNaviBtn(
				getResources().getString(R.string.share),
				new ResultShareClickListener(this));
		getCCSupportActionBar().setNaviImgBtn(
				R.drawable.icon_calendar, new ResultTrendClickListener(this));
		findViewById(R.id.result_ly).setOnClickListener(new ResultTrendLinkListener(this));
		
		findViewById(R.id.result_history).setOnClickListener(new ResultHistoryClickListener(this));
		findViewById(R.id.result_trend).setOnClickListener(new ResultTrendClickListener(this));
		
		// Filled from the bundle that VisionValueFragment.onShowResult builds.
		mScore = getIntent().getFloatExtra("value", 0);
		bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);
		

		mBpmText = (TextView) findViewById(R.id.bmp_info);
		mBpmText2 = (TextView) findViewById(R.id.bmp_info2);
		mResultTxt = (TextView) findViewById(R.id.result_txt);
		mTakeBtn = (View) findViewById(R.id.coin_gain);

		mCoinTxt = (TextView) findViewById(R.id.coin_info);
		
		mCoinRect = findViewById(R.id.coin_rect);
		// A caller can pass showCoin=false to remove the whole coin section from the layout.
		if(!bShowCoinArea)
			mCoinRect.setVisibility(View.GONE);
		else
			mCoinRect.setVisibility(View.VISIBLE);
		
		mLyResult = findViewById(R.id.ly_result);
		mLyIdle = findViewById(R.id.ly_idle);
		mLyShare = findViewById(R.id.ly_share);
		
		mWebImage = (WebImageView) findViewById(R.id.image_ad);
		mWebImage.setVisibility(View.GONE);

		// The score is shown in Float.toString form, so 0.8 displays as "0.8".
		mBpmText.setText("" + mScore);
		// The threshold is inclusive: 0.8 is labelled normal, while 0.6 gets the myopia label.
		if(mScore>=0.8f)
			mBpmText2.setText(getResources().getString(R.string.cc_data_normal));
		else
			mBpmText2.setText(getResources().getString(R.string.cc_measure_vision_value_myopia));

		mResultTxt.setText(getStrByScore(mScore));

		mTakeBtn.setOnClickListener(new TakeCoinButtonListener(this));

		findViewById(R.id.goto_doex).setOnClickListener(
				new TrainFocusClickListener(this));

		updateCoinState();

		initShareData();

		// Any exception while wiring btn_pro is swallowed, so the rest of the setup still runs.
		try {
			findViewById(R.id.btn_pro).setOnClickListener(new UpgradeGuideClickListener(this));
			
		} catch (Exception e) {}

		final AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		
		new Handler(getMainLooper()).postDelayed(new DelayedTaskRunnable(this), 1500);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		resetLayout();
		getADInfo();
	}

	/**
	 * The layout pass is posted 10 ms later rather than run inline. View heights are only known
	 * after layout, and resetLayoutProc reads them.
	 */
	final void resetLayout(){
		Handler handler = new Handler();
		handler.postDelayed(new ResultResetLayoutRunnable(this), 10);
	}
	
	/**
	 * Spacer height = screen height − action bar − status bar − result block − share block, when
	 * that is positive, and otherwise margin10. For example, 1920 − 144 − 72 − 900 − 400 gives
	 * 404.
	 */
	final void resetLayoutProc(){
		final int nActionBarHigh=getResources().getDimensionPixelSize(R.dimen.actionbar_height);//actionbar高度
		final int nMargin=getResources().getDimensionPixelSize(R.dimen.margin10);
		// A width of 0 means ScreenInfo is not filled yet, so it is filled from the default
		// display. Note that the height is passed first. On failure it stores 0,0, which leads to
		// the margin branch below.
		if(ScreenInfo.getInstance(this).getScreenWidth()==0){
			try {
				Display display = this.getWindowManager().getDefaultDisplay();
				final int screenHeight = display.getHeight();
				final int screenWidth = display.getWidth();

				DisplayMetrics dm = new DisplayMetrics();
				this.getWindowManager().getDefaultDisplay().getMetrics(dm);

				ScreenInfo.getInstance(this.getApplicationContext())
						.setScreenResolution(screenHeight, screenWidth);
				ScreenInfo.getInstance(this.getApplicationContext())
						.setScreenDensity(dm.density);

			} catch (Exception e) {
				ScreenInfo.getInstance(this.getApplicationContext())
						.setScreenResolution(0, 0);
			}
		}
		
		final Rect rect= new Rect();
		final Window window= getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rect);
		// The top of the visible display frame is used as the status bar height.
		final int nStatusBarHigh=rect.top;
		
		final int nTotalHeight=ScreenInfo.getInstance(this).getScreenHeight();
		
		if(nTotalHeight-nActionBarHigh-nStatusBarHigh>mLyResult.getHeight()+mLyShare.getHeight()){
			ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
			params.height = nTotalHeight-nActionBarHigh-nStatusBarHigh-mLyResult.getHeight()-mLyShare.getHeight();
			mLyIdle.setLayoutParams(params);
		}else{
			ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
			params.height = nMargin;
			mLyIdle.setLayoutParams(params);
		}
	}

	/**
	 * The check is per day under the tag "visionValueCoin", which takeCoin also sends. Once coins
	 * are gained that day, the button is hidden and the text changes.
	 */
	final void updateCoinState() {
		boolean had_gain = LocalDataStore.hasGainCoinToday(this,"visionValueCoin");
		
		if (had_gain) {
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
		} else {
			mTakeBtn.setVisibility(View.VISIBLE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
		}
	}

	String mTitle = "";
	String mSubject = "";
	String mContent = "";

	/**
	 * mSubject holds only the text and mContent holds the text plus the link; gotoShareApp and
	 * showGuide use them. Each resolved target i is bound to the i-th of five image views. Any
	 * exception ends the setup without feedback.
	 */
	protected void initShareData() {
		try {
			final String share_text=getString(R.string.cc_measure_result_share_my_eye_is)+" "+mScore+","+'\n'
							+ getShortResultTxt(mScore)
							+","+'\n'
							+ getString(R.string.cc_measure_result_share_try)+'\n'
							+ " #SampleTracker# @sample_tracker"+"\r\n";
			final String share_link=getString(R.string.cc_measure_result_share_download_link)
						+ "http://www.app.example/share_en.php";
			
			
			mSubject = share_text;
			mContent = share_text + share_link;
			mTitle = getString(R.string.share);
			final int imageIds[] = new int[] { R.id.dialog_dau_share_img_1,
					R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3,
					R.id.dialog_dau_share_img_4, R.id.dialog_dau_share_img_5 };

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			PackageManager pManager = getPackageManager();
			List<ResolveInfo> list = pManager.queryIntentActivities(intent, 0);
			list = CChongShareDialogEn.getkeyFive(list);
			for (int i = 0; i < list.size(); i++) {
				ResolveInfo resolveInfo = list.get(i);
				RoundedImageView oImg = (RoundedImageView) findViewById(imageIds[i]);
				oImg.setImageDrawable(resolveInfo.activityInfo.loadIcon(pManager));
				oImg.setOnClickListener(new ShareTargetClickListener2(this,
						resolveInfo));
			}

			TextView mTextView = (TextView)findViewById(R.id.dialog_add_coin_number);
			// If a share record exists for today, the coin number is blanked; otherwise it gets
			// the scale animation.
			if(hasCheckToday("shareCoin"))
				mTextView.setText("");
			else {
			    Animation anima = AnimationUtils.loadAnimation(this, R.anim.scale);
			    mTextView.setAnimation(anima);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reads today's record for the tag; an empty or null value counts as not done.
	 */
	private boolean hasCheckToday(String tag){
		final String today = getCurrentDate();

		LocalDataStore localStore = LocalDataStore.getInstance(this);
		if(TextUtils.isEmpty(localStore.getTijianItemByDay(today, tag).getValue()))
			return false;
		return true;
	}
	
	private String getCurrentDate() {
		Date nowDate = new Date();
		// Uses the default time zone, so "today" follows the device clock.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(nowDate);
	}

	/**
	 * Unlike initShareData, hands the dialog the full unfiltered list of ACTION_SEND text/plain
	 * handlers.
	 */
	protected void gotoShareApp() {
		CChongShareDialogEn shareDlg = new CChongShareDialogEn();
		shareDlg.setData(this);
		shareDlg.setDauInfo(mTitle, mSubject, mContent);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		PackageManager pManager = getPackageManager();
		List<ResolveInfo> list = pManager.queryIntentActivities(intent, 0);

		shareDlg.setResolveData(list);
		showDialog(shareDlg, "DAUshare");
	
	}

	/**
	 * The first threshold met from the top wins. For example, 0.45 fails the 0.5 test and passes
	 * the 0.4 test, giving result_250. A value of 1 or more gives an empty string, and anything
	 * below 0.1 gives result_1000.
	 */
	private String getGlassesDegree(float value){
		if(value>=1)
			return "";
		else if(value>=0.8f)
			return getString(R.string.cc_measure_vision_result_100);
		else if(value>=0.6f)
			return getString(R.string.cc_measure_vision_result_150);
		else if(value>=0.5f)
			return getString(R.string.cc_measure_vision_result_200);
		else if(value>=0.4f)
			return getString(R.string.cc_measure_vision_result_250);
		else if(value>=0.3f)
			return getString(R.string.cc_measure_vision_result_350);
		else if(value>=0.25f)
			return getString(R.string.cc_measure_vision_result_400);
		else if(value>=0.2f)
			return getString(R.string.cc_measure_vision_result_450);
		else if(value>=0.15f)
			return getString(R.string.cc_measure_vision_result_500);
		else if(value>=0.12f)
			return getString(R.string.cc_measure_vision_result_600);
		else if(value>=0.1f)
			return getString(R.string.cc_measure_vision_result_650);
		else
			return getString(R.string.cc_measure_vision_result_1000);
	}
	/**
	 * Only scores below 1 get the degree text appended after the prefix.
	 */
	private String getShortResultTxt(float score) {
		String result = "";
		if(score>=1)
			result+=getString(R.string.cc_measure_vision_result_need_no_ware);
    	else
    		result+=getString(R.string.cc_measure_vision_result_degree_is)+" "+getGlassesDegree(score);
		return result;
	}

	/**
	 * The short text uses mScore rather than the parameter; the only call passes mScore. The
	 * advice bands are ≥1, ≥0.6, ≥0.2 and the rest, so 0.5 picks result_2.
	 */
	private String getStrByScore(float score) {
		String str = getString(R.string.cc_measure_vision_result_your_vision)+" "+score + "，";
	    str += getShortResultTxt(mScore)+"\n";
	    if(score>=1)
	    	str += getResources().getString(R.string.cc_measure_vision_value_result_10);
	    else if(score>=0.6f)
	    	str += getResources().getString(R.string.cc_measure_vision_value_result_6);
	    else if(score>=0.2f)
	    	str += getResources().getString(R.string.cc_measure_vision_value_result_2);
	    else
	    	str += getResources().getString(R.string.cc_measure_vision_value_result_0);
	    return str;
	}
	
	/**
	 * Sends the current user's name, password and coin count with the amount "3". The call blocks
	 * behind a progress message, and ResultCoinTask handles the reply.
	 */
	final void takeCoin() {
		ResultCoinTask tasks = new ResultCoinTask(this, this);

		CCUser user = BloodApp.getInstance().getCCUser();
		CoinGainRequest gainRequest = new CoinGainRequest(user.Username,user.Password, "3",user.Coin, "visionValueCoin",
				tasks);
		new OperationSender(this).sendBlockOperation(this, gainRequest,
				getString(R.string.stepcounter_taking_coin));
	}

	final void gotoResultHistory() {
		NV.o(this, HistoryBarChartActivity.class, "type", "visionValue",
				"type_name", getString(R.string.cc_data_vision_value));
	}

	final void gotoResultTrend() {
		HistoryGrapActivity.openHistoryGrapActivity_VisionValue(this);
	}
	
	/**
	 * Chooses one of two banner URLs by app language and sends the request without blocking;
	 * ResultBannerCallback receives the reply.
	 */
	private void getADInfo(){
		String URL;
		if(BloodApp.getInstance().isLanguageCN())
			URL = "http://www.service.example/api/do_banner.php?type=visionValue&Action=getCheckAd";
		else
			URL = "http://www.service.example/api/do_banner.php?type=visionValue&Action=getCheckAd_en";
		
		PopupRequest adRequest =  new PopupRequest(URL, new ResultBannerCallback(this));
		new OperationSender(this).sendOperation(adRequest);
	}
	
	/**
	 * Copies mContent to the clipboard first. Then two long toasts carrying the same guide view
	 * are shown in turn, offset 20 × margin1 from the bottom.
	 */
	protected void showGuide(){
		final ClipboardManager oCopy=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		oCopy.setText(mContent);
		
		LayoutInflater mInflater = getLayoutInflater();
		View view = mInflater.inflate(R.layout.view_ad_guide, null);
		TextView content=(TextView) view.findViewById(R.id.ad_content);
		content.setText(getString(R.string.facebook_guide));
		final int nMargin=getResources().getDimensionPixelSize(R.dimen.margin1);
		Toast oToast = new Toast(this.getApplicationContext());
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,20*nMargin);
		oToast.setView(view);
		oToast.show();
		
		final Toast oToast2 = new Toast(this.getApplicationContext());
		oToast2.setDuration(Toast.LENGTH_LONG);
		oToast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,20*nMargin);
		oToast2.setView(view);
		oToast2.show();
	}
	
	/**
	 * A null action produces a share-failed toast instead of sharing.
	 */
	private void checkAndShare(ShareAction oShareAction) {
		if (oShareAction==null) {
			showToast(getString(R.string.share_failed));
		} else {
			oShareAction.share();
		}
	}

}
