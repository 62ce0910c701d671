/*
 * Shows the outcome of a stress-resistance measurement passed in the intent extra value: the
 * number in a digital font, a text band from getResultTxt, and a heart marker animated along a
 * scale in onResume. The same screen offers a once-per-day coin reward, quick share targets plus a
 * full share dialog, links to trend and history charts, and a banner and ad. onContinueCreate
 * binds the views and prepares the share data. onResume runs again each time the screen returns:
 * it re-fits the spacer, requests the banner and replays the marker animation.
 */
package comm.cchong.Measure.xinli;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Utility.SNSUtils.ShareAction;
import comm.cchong.Common.Utility.ScreenInfo;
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

/**
 * 心理抗压结果页
 */
public class XinliKangyaResultActivity extends CCSupportNetworkActivity {
	private TextView mBpmText;
	private TextView mResultTxt;
	private View mTakeBtn;
	private TextView mCoinTxt;
	private View mCoinRect;
	private View mLyResult;
	private View mLyIdle;
	private View mLyShare;
    /**
     * Read from the intent extra showCoin; false hides the whole coin area.
     */
    private boolean bShowCoinArea = true;

	/**
	 * Measured value from the intent, or 0 when the extra is missing.
	 */
	private int result = 0;
	String mTitle = "";
	String mSubject = "";
	String mContent = "";
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setContentView(R.layout.activity_result_kangya);
		
		setTitle(getResources().getString(R.string.cc_measure_xinli_kangya_result));
		getCCSupportActionBar().setNaviBtn(
				getResources().getString(R.string.share), new ShareClickListener2(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new TrendClickListener(this));
		findViewById(R.id.result_ly).setOnClickListener(new TrendViewClickListener(this));

        findViewById(R.id.result_history).setOnClickListener(new HistoryClickListener(this));
        findViewById(R.id.result_trend).setOnClickListener(new TrendTextClickListener(this));
		
		result = getIntent().getIntExtra("value", 0);
        bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);
			
		mHeartView = findViewById(R.id.heart);
		mBpmText = (TextView) findViewById(R.id.bmp_info);
		mResultTxt = (TextView) findViewById(R.id.result_txt);
		mTakeBtn = findViewById(R.id.coin_gain);
		mCoinTxt = (TextView) findViewById(R.id.coin_info);
		
		mCoinRect = findViewById(R.id.coin_rect);
        if(bShowCoinArea) {
            mCoinRect.setVisibility(View.VISIBLE);
        } else {
            mCoinRect.setVisibility(View.GONE);
        }

		mLyResult = findViewById(R.id.ly_result);
		mLyIdle = findViewById(R.id.ly_idle);
		mLyShare = findViewById(R.id.ly_share);
		// Hidden at start; the banner request is only issued later, from onResume through
		// getADInfo.
		mWebImage = (WebImageView) findViewById(R.id.image_ad);
        mWebImage.setVisibility(View.GONE);
		
		mBpmText.setText(result+"");
		mResultTxt.setText(getResultTxt(result));
		
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/digital.ttf");
		
		mBpmText.setTypeface(face);
		
		// Both the take button and the coin text are bound before updateCoinState decides which
		// message applies today.
		mTakeBtn.setOnClickListener(new TakeCoinClickListener(this));
		updateCoinState();

        initShareData();

        // Any exception while wiring the upgrade button is swallowed, so the rest of the screen
        // still loads.
        try {
            findViewById(R.id.btn_pro).setOnClickListener(new UpgradeGuideClickListener(this));
        } catch (Exception e) {

        }

        ((AdView) findViewById(R.id.adView)).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        // Posts ShareTask to the main looper 1.5 seconds after creation.
        new Handler(getMainLooper()).postDelayed(new ShareTask(this), 1500);

	}

    /**
     * Sends a coin gain request with the current user's name, password and coin count under the
     * key xinliKangyaCoin, run as a blocking operation with a progress message. ResultCoinCallback
     * receives the answer. The key must match the one checked in updateCoinState.
     */
    final void takeCoin() {
        ResultCoinCallback cb = new ResultCoinCallback(this, this);
        CCUser cu = BloodApp.getInstance().getCCUser();
        CoinGainRequest req = new CoinGainRequest(cu.Username, cu.Password, "3", cu.Coin, "xinliKangyaCoin", cb);
        new OperationSender(this).sendBlockOperation(this, req, getString(R.string.stepcounter_taking_coin));
    }

    /**
     * Uses the same xinliKangyaCoin key as takeCoin. Once the coin is marked as gained today, the
     * take button is hidden and the already-gained message is shown; otherwise the button stays
     * visible.
     */
    final void updateCoinState() {
        if (LocalDataStore.hasGainCoinToday(this, "xinliKangyaCoin")) {
            mTakeBtn.setVisibility(View.GONE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
        } else {
            mTakeBtn.setVisibility(View.VISIBLE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
        }
    }

	/**
	 * Picks a text band by value: below 60, 60 to 75, 76 to 80, and above 80. For example, 78
	 * gives the _80 text and 81 gives the _100 text. These bands differ from the scale bands used
	 * by the marker animation in onResume.
	 */
	public String getResultTxt(int value){
		if (value < 60) {
			return getResources().getString(R.string.cc_measure_xinli_kangya_result_60);
		} else if (value <= 75) {
			return getResources().getString(R.string.cc_measure_xinli_kangya_result_75);
		} else if (value <= 80) {
			return getResources().getString(R.string.cc_measure_xinli_kangya_result_80);
		} else{
			return getResources().getString(R.string.cc_measure_xinli_kangya_result_100);
		}
	}

    WebImageView mWebImage;
    /**
     * Formats today as yyyy-MM-dd using the default locale and time zone; hasCheckToday uses the
     * result as its day key.
     */
    private String getCurrentDate() {
        Date curDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(curDate);
    }

    private void getADInfo() {
        // Chooses the Chinese or English banner action depending on the app language.
        String url = BloodApp.getInstance().isLanguageCN() ? "http://www.app-server.example/api/do_banner.php?type=xinliKangya&Action=" + "getCheckAd" :  "http://www.app-server.example/api/do_banner.php?type=xinliKangya&Action=" + "getCheckAd_en";
        PopupRequest req=new PopupRequest(url, new BannerLoadCallback(this));
        new OperationSender(this).sendOperation(req);
    }
	
	protected void onResume() {
		super.onResume();
		resetLayout();
        // Runs on every resume, so the banner is re-requested and the animation replayed each time
        // the screen comes back.
        getADInfo();

		// 按照比重执行动画
		if (Build.VERSION.SDK_INT >= 11 ) {
			// The start is the margin10 dimension minus 18 pixels, clamped at zero.
			int startMargin = getResources().getDimensionPixelSize(
					R.dimen.margin10) - 18;
			if (startMargin < 0) {
				startMargin = 0;
			}
			int rectLen = getWindowManager().getDefaultDisplay().getWidth()
					- getResources().getDimensionPixelSize(R.dimen.margin20);
			// Maps the value onto four equal quarters of rectLen: 0 to 60 fills the first quarter,
			// then each further 15 points fills one more quarter. For rectLen 1000 and result 70,
			// the end is 250 + 1000*10/60 = 416 before startMargin is added.
			int endMargin = 0;
			if (result <= 60) {
				endMargin = rectLen * result / (4 * 60);
			} else if (result <= 75) {
				endMargin = rectLen / 4 + rectLen * (result - 60) / (4 * 15);
			} else if (result <= 90) {
				endMargin = rectLen / 2 + rectLen * (result - 75) / (4 * 15);
			} else {
				endMargin = rectLen * 3 / 4 + rectLen * (result - 90) / (4 * 15);
			}
			
			endMargin += startMargin;
			// Clamps the end so the marker stays within rectLen plus margin10, which matters for
			// values above about 105.
			if(endMargin > rectLen + getResources().getDimensionPixelSize(
					R.dimen.margin10)){
				endMargin = rectLen + getResources().getDimensionPixelSize(
						R.dimen.margin10);
			}
			
			ValueAnimator animator = ValueAnimator.ofInt(startMargin, endMargin);
			// HeartMarginAnimator receives each intermediate integer between the start and end
			// margins during the 1.5 second run.
			animator.addUpdateListener(new HeartMarginAnimator(this));
			animator.setDuration(1500);
			animator.start();
		}
	}
	
	final void resetLayout(){
        // Posts the sizing 10 ms later on the current looper, so it runs after the pending layout
        // work and the result and share blocks can report real heights.
        new Handler().postDelayed(new LayoutResetTask(this), 10);
	}
	
	/**
	 * Sizes the mLyIdle spacer so the result, spacer and share blocks fill the height left under
	 * the status bar and action bar. Example: a 1920 pixel screen with a 150 pixel action bar and
	 * a 60 pixel status bar leaves 1710; with blocks of 900 and 400, the spacer becomes 410. When
	 * the blocks do not fit, the spacer shrinks to margin10.
	 */
	final void resetLayoutProc(){
		int mainActionbarHeight = getResources().getDimensionPixelSize(
				R.dimen.actionbar_height);
		int height0 = getResources().getDimensionPixelSize(
				R.dimen.margin10);// 保留的空间
		// If the shared screen-size holder is still empty, it is filled from the default display;
		// on any failure it is set to 0 by 0.
		if (ScreenInfo.getInstance(this).getScreenWidth() == 0) {
			try {
				Display display = getWindowManager().getDefaultDisplay();
				int screenHeight = display.getHeight();
				int screenWidth = display.getWidth();
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(
						screenHeight, screenWidth);
				ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(
						metrics.density);
			} catch (Exception e) {
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(
						0, 0);
			}
		}
		Rect frame = new Rect();
	    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible display frame gives the status bar height.
		int statusBarHeight = frame.top;
		int remainHeight = ScreenInfo.getInstance(this).getScreenHeight()
				- mainActionbarHeight - statusBarHeight;
		if (remainHeight > (mLyResult.getHeight() + mLyShare
				.getHeight())
				) {
			ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
			params.height = remainHeight - mLyResult.getHeight()
					- mLyShare.getHeight();
			mLyIdle.setLayoutParams(params);
		} else {
			// 不够了，给一个最小的空间
			ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
			params.height = height0;
			mLyIdle.setLayoutParams(params);
		}
	}

	View mHeartView;

    /**
     * True when the local store holds a non-empty value for the key on today's date.
     */
    private boolean hasCheckToday(String key) {
        String date = getCurrentDate();
        LocalDataStore lds = LocalDataStore.getInstance(this);
        return !TextUtils.isEmpty(lds.getTijianItemByDay(date, key).getValue());
    }

	/**
	 * Builds the share subject and content from the result and the share strings. It then fills
	 * the quick-share image slots with the icons of the plain-text share apps returned by
	 * getkeyFive, each wired to its own ShareTargetClickListener. Any exception leaves the share
	 * area as it is.
	 */
	protected void initShareData() {
		try {
			String share = getString(R.string.cc_measure_result_share_my_zibi_is) + " " + result
					+ ".\n" + getString(R.string.cc_measure_result_share_try) + "\n #SampleHealthApp# @SampleHealthApp\r\n" ;
			String url = getString(R.string.cc_measure_result_share_download_link) + "http://www.share-site.example/share_en.php";
			mSubject = share;
			mContent = share + url;
			mTitle = getString(R.string.share);
			
			final int[] imgId=new int[]{R.id.dialog_dau_share_img_1,R.id.dialog_dau_share_img_2,R.id.dialog_dau_share_img_3,
					R.id.dialog_dau_share_img_4,R.id.dialog_dau_share_img_5}
					;
		
			Intent share_intent=new Intent(Intent.ACTION_SEND);
		    share_intent.setType("text/plain");//设置分享内容的类型
			List<ResolveInfo> resInfo=CChongShareDialogEn.getkeyFive(getPackageManager().queryIntentActivities(share_intent, 0)) ;
			
			// Slot i is imgId[i], so the loop relies on getkeyFive returning at most five entries.
			for(int i=0;i<resInfo.size();i++)
			{
				ResolveInfo ri=resInfo.get(i);
				final RoundedImageView img=(RoundedImageView) findViewById(imgId[i]);
	            img.setImageDrawable(ri.activityInfo.loadIcon(getPackageManager()));
	            img.setOnClickListener(new ShareTargetClickListener(this, ri));
			}

            TextView coinView = (TextView) findViewById(R.id.dialog_add_coin_number);
            // Until today's share is recorded, the bonus label is animated; after that, its text
            // is cleared.
            if (hasCheckToday("shareCoin")) {
                coinView.setText("");
            } else {
                coinView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
            }
		} catch (Exception e) {
		}
	}
	
	/**
	 * Copies the share content to the clipboard, then shows the guide toast built from
	 * view_ad_guide near the bottom of the screen.
	 */
	protected void showGuide()
	{
		ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
		cmb.setText(mContent);
		
		View toastRoot = getLayoutInflater().inflate(
				R.layout.view_ad_guide, null);
		TextView adContentTxt = (TextView) toastRoot
				.findViewById(R.id.ad_content);
		adContentTxt.setText(getString(R.string.facebook_guide));
		int deta = getResources().getDimensionPixelSize(R.dimen.margin1);
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				20 * deta);
		toast.setView(toastRoot);
		toast.show();
			
    	
		Toast toast2 = new Toast(getApplicationContext());
		toast2.setDuration(Toast.LENGTH_LONG);
		toast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				20 * deta);
		toast2.setView(toastRoot);
		toast2.show();
	}
	
	final void gotoResultTrend() {
        HistoryGrapActivity.openHistoryGrapActivity_XinliKangya(this);
	}
	
	/**
	 * Opens the history bar chart filtered to the xinliKangya type, with its localized name as the
	 * title.
	 */
	final void gotoResultHistory() {
        NV.o(this, HistoryBarChartActivity.class,
                "type", "xinliKangya",
                "type_name", getString(R.string.cc_data_xinli_kangya));
	}
	
	//分享到各个平台
	protected void gotoShareApp()
	{
		 // Hands the full list of plain-text share targets and the prepared title, subject and
		 // content to the share dialog, shown under the tag DAUshare.
		 CChongShareDialogEn dialog =new CChongShareDialogEn();  	 
		 dialog.setData(this);
		 dialog.setDauInfo(mTitle, mSubject, mContent);
		 Intent share_intent=new Intent(Intent.ACTION_SEND);
		 share_intent.setType("text/plain");//设置分享内容的类型
		 dialog.setResolveData(getPackageManager().queryIntentActivities(share_intent, 0));
		 showDialog(dialog, "DAUshare");
	}
	
	/**
	 * Runs the share action, or shows a failure toast when none was provided.
	 */
	private void checkAndShare(ShareAction action) {
		if (action != null) {
			action.share();
		} else {
			showToast(getString(R.string.share_failed));
		}
	}
}
