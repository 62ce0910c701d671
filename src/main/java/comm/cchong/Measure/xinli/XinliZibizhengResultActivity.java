/*
 * Displays the Zibizheng quiz result. The integer score comes in the "value" intent extra and is
 * shown in a digital font with one of three result texts. On each resume, a ValueAnimator moves
 * mHeartView along a scale split into three score bands. The screen also offers a once-a-day coin
 * reward keyed "xinliZibiCoin", a share row and share dialog built from the score, a banner
 * fetched by getADInfo, and an ad view. Helper classes created with this activity send clicks,
 * timers and network replies back to its package-visible methods.
 */
package comm.cchong.Measure.xinli;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import comm.cchong.DataRecorder.MPChart.HistoryBubbleChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XinliZibizhengResultActivity extends CCSupportNetworkActivity
{
	/**
	 * Package-visible so that helper classes constructed with this activity can reach it.
	 */
	View mHeartView;
	private TextView mBpmText;
	private View mTakeBtn;
	private TextView mCoinTxt;

	private View mLyResult;
	private View mLyIdle;
	private View mLyShare;

	/**
	 * Score taken from the intent; 0 if the extra is missing.
	 */
	private int result = 0;
	/**
	 * Stays GONE until the banner reply shows it.
	 */
	WebImageView mWebImage;
	private TextView mResultTxt;

	/**
	 * Start empty and are filled by initShareData. gotoShareApp and showGuide read them, so a
	 * failure in initShareData leaves them empty or partly set.
	 */
	String mTitle = "";
	String mSubject = "";
	String mContent = "";

	@Override
	protected void onContinueCreate(Bundle savedInstanceState)
	{
		super.onContinueCreate(savedInstanceState);

		setContentView(R.layout.activity_result_zibizheng);
		setTitle(getResources().getString(R.string.cc_measure_xinli_zibi_result));
		getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ZibizhengShareAppClick(this));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new ZibizhengResultTrendClick(this));
		findViewById(R.id.result_ly).setOnClickListener(new ZibizhengResultTrendClick2(this));
		findViewById(R.id.result_history).setOnClickListener(new ZibizhengResultHistoryClick(this));
		findViewById(R.id.result_trend).setOnClickListener(new ZibizhengResultTrendClick3(this));

		// Read before any text or animation uses it; onResume also depends on this value.
		result = getIntent().getIntExtra("value", 0);

		mHeartView = findViewById(R.id.heart);
		mBpmText = (TextView) findViewById(R.id.bmp_info);
		mTakeBtn = findViewById(R.id.coin_gain);
		mCoinTxt = (TextView) findViewById(R.id.coin_info);

		mLyResult = findViewById(R.id.ly_result);
		mLyIdle = findViewById(R.id.ly_idle);
		mLyShare = findViewById(R.id.ly_share);

		mWebImage = (WebImageView) findViewById(R.id.image_ad);
		mWebImage.setVisibility(View.GONE);

		mResultTxt = (TextView) findViewById(R.id.result_txt);

		mBpmText.setText("" + result);
		mResultTxt.setText(getResultTxt(result));

		// 字体
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
		mBpmText.setTypeface(tf);

		// 领取金币
		mTakeBtn.setOnClickListener(new ZibizhengCoinClick(this));

		// 更新金币状态
		updateCoinState();

		//分享界面
		initShareData();

		// findViewById returns null when the layout has no btn_pro view, and the resulting
		// exception is caught so the screen still opens.
		try
		{
			findViewById(R.id.btn_pro).setOnClickListener(new ZibizhengUpgradeClick(this));
		} catch (Exception e)
		{
		}

		// 广告
		AdView adView = (AdView) findViewById(R.id.adView);
		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load ads into Banner Ads
		adView.loadAd(adRequest);

		// Posted on the main looper, so ZibizhengShareAppRunnable runs on the UI thread 1500 ms
		// after creation.
		new Handler(getMainLooper()).postDelayed(new ZibizhengShareAppRunnable(this), 1500);
	}

	/**
	 * A null action means no share target could be built, and the user gets a share-failed toast
	 * instead.
	 */
	private void checkAndShare(ShareAction action)
	{
		if (action == null)
		{
			showToast(getString(R.string.share_failed));
		} else
		{
			action.share();
		}
	}

	/**
	 * The once-a-day check uses the same "xinliZibiCoin" key that takeCoin sends. After a
	 * successful claim, calling this again hides the button and shows the already-gained text.
	 */
	final void updateCoinState()
	{
		boolean setTask = LocalDataStore.hasGainCoinToday(this, "xinliZibiCoin");
		if (setTask)
		{
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
		} else
		{
			mTakeBtn.setVisibility(View.VISIBLE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
		}
	}

	/**
	 * Picks the long result text from three score bands: below 31, 31 to 53, and above 53. For
	 * example, 40 falls in the middle band and gets the _31 text.
	 */
	public String getResultTxt(int result)
	{
		String tips;
		if (result < 31)
		{
			tips = getResources().getString(R.string.cc_measure_xinli_zibi_result_0);
		} else if(result <= 53)
		{
			tips = getResources().getString(R.string.cc_measure_xinli_zibi_result_31);
		}
		else
		{
			tips = getResources().getString(R.string.cc_measure_xinli_zibi_result_53);
		}
		
		return tips;
	}
	
	/**
	 * Uses the same band limits as getResultTxt but returns fixed short phrases instead of
	 * resource strings.
	 */
	public String getShortResultTxt(int result)
    {
        String tips;
        if (result < 31)
        {
            // 我没有自闭的倾向
            tips = "我没有自闭的倾向";
        } else if(result <= 53)
        {
            // 我有轻微的自闭倾向
            tips = "我有轻微的自闭倾向";
        }
        else
        {
            // "我有一定的自闭倾向"
            tips = "我有一定的自闭倾向";
        }
        
        return tips;
    }

	/**
	 * Opens the bubble-chart history filtered by the "xinliZibi" type, with its display name as
	 * the title.
	 */
	final void gotoResultHistory()
	{
		NV.o(this, HistoryBubbleChartActivity.class, "type", "xinliZibi", "type_name", getString(R.string.cc_data_xinli_zibi));
	}

	final void gotoResultTrend()
	{
		HistoryGrapActivity.openHistoryGrapActivity_Xinlizibi(this);
	}

	/**
	 * Sends the claim as a blocking operation that shows the taking-coin text. The reply goes to
	 * ZibizhengCoinCallback, which is built with this activity as both owner and context.
	 */
	final void takeCoin()
	{
		ZibizhengCoinCallback callback = new ZibizhengCoinCallback(this, this);

		// 构建参数内容
		CCUser ccUser = BloodApp.getInstance().getCCUser();
		CoinGainRequest request = new CoinGainRequest(ccUser.Username, ccUser.Password, "3", ccUser.Coin, "xinliZibiCoin", callback);

		// 发送
		new OperationSender(this).sendBlockOperation(this, request, getString(R.string.stepcounter_taking_coin));
	}

	/**
	 * Posted instead of run directly, because getHeight returns 0 for views that have not been
	 * laid out, and resetLayoutProc needs the real heights of mLyResult and mLyShare.
	 */
	final void resetLayout()
	{
		new Handler().postDelayed(new ZibizhengResetLayoutRunnable(this), 10);
	}

	/**
	 * Gives the idle spacer whatever height is left below the toolbar and status bar, so the
	 * result and share blocks fill the screen. Example: with screen height 1920, toolbar 168,
	 * status bar 72, result 900 and share 400, the free space is 1680, which exceeds 1300, so the
	 * spacer becomes 380. When the content is too tall, the spacer falls back to margin10.
	 */
	final void resetLayoutProc()
	{
		int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.actionbar_height);

		int dim = getResources().getDimensionPixelSize(R.dimen.margin10);
		// A width of 0 means ScreenInfo was never filled, so it is loaded from the default display
		// here. If that fails, it is set to 0 by 0, and sh below then makes the spacer margin10.
		if (ScreenInfo.getInstance(this).getScreenWidth() == 0)
		{
			try
			{
				Display d = getWindowManager().getDefaultDisplay();
				int height = d.getHeight();
				int width = d.getWidth();
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(height, width);
				ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(dm.density);
			} catch (Exception ex)
			{
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
			}
		}

		Rect rect = new Rect();
		View decorView = getWindow().getDecorView();
		decorView.getWindowVisibleDisplayFrame(rect);
		// The visible frame starts below the status bar, so its top offset serves as the status
		// bar's height.
		int statusBarHeight = rect.top;
		int sh = ScreenInfo.getInstance(this).getScreenHeight();

		if (sh - toolbarHeight - statusBarHeight > mLyResult.getHeight() + mLyShare.getHeight())
		{
			ViewGroup.LayoutParams param = mLyIdle.getLayoutParams();
			param.height = sh - toolbarHeight - statusBarHeight - mLyResult.getHeight() - mLyShare.getHeight();
			mLyIdle.setLayoutParams(param);
		} else
		{
			ViewGroup.LayoutParams param = mLyIdle.getLayoutParams();
			param.height = dim;
			mLyIdle.setLayoutParams(param);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Run on every resume, so the spacer is recomputed after returning to the screen, and the
		// banner is requested again each time.
		resetLayout();

		getADInfo();

		// ValueAnimator exists only from API 11, so older devices skip the slide.
		if (Build.VERSION.SDK_INT >= 11)
		{

			// The start offset is margin10 minus 18 pixels, clamped at 0 so the animation never
			// begins at a negative value.
			int star = getResources().getDimensionPixelSize(R.dimen.margin10) - 18;
			if (star < 0)
			{
				star = 0;
			}

			int wid = getWindowManager().getDefaultDisplay().getWidth() - getResources().getDimensionPixelSize(R.dimen.margin20);
			int v2 = 0;

			// 按分数分三段映射到进度条上的位置
			if (result <= 31)
			{
				v2 = result * wid / 93;
			} else if(result<= 53)
			{
				v2 = wid / 3 + (result - 31) * wid / 66;
			}
			else
			{
				v2 = wid * 2 / 3 + (result - 53) * wid / 93;
			}

			int last = v2 + star;
			int maxm = wid + getResources().getDimensionPixelSize(R.dimen.margin10);
			// Scores far above 53 would move past the scale, so the end value is capped at wid
			// plus margin10.
			if (last > maxm)
			{
				last = maxm;
			}
			ValueAnimator animator = ValueAnimator.ofInt(star, last);
			animator.addUpdateListener(new HeartViewAnimatorListener(this));
			animator.setDuration(1500);
			animator.start();
		}
	}

	/**
	 * Asks for the "xinliZibi" banner, using the Chinese action when the app language is Chinese
	 * and the English one otherwise. The reply goes to ZibizhengBannerCallback.
	 */
	private void getADInfo()
	{
		String url;
		if (BloodApp.getInstance().isLanguageCN())
			url = "http://www.healthapp.example/api/do_banner.php?type=xinliZibi&Action=" + "getCheckAd";
		else
			url = "http://www.healthapp.example/api/do_banner.php?type=xinliZibi&Action=" + "getCheckAd_en";

		PopupRequest request = new PopupRequest(url, new ZibizhengBannerCallback(this));
		new OperationSender(this).sendOperation(request);
	}

	/**
	 * Today's date as yyyy-MM-dd in the default time zone; it is the day key used by
	 * hasCheckToday.
	 */
	private String getCurrentDate()
	{
		Date day = new Date();
		String time = new SimpleDateFormat("yyyy-MM-dd").format(day);
		return time;
	}
	
    /**
     * True when LocalDataStore holds a non-empty value for this key under today's date, meaning
     * the action already happened today.
     */
    private boolean hasCheckToday(String test)
    {
        // 当天是否第一次测量
        String key = test;
        return !TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), key).getValue());
    }
    
	@SuppressWarnings("deprecation")
    protected void initShareData()
	{
		try
		{
            // The subject carries the score. The shared content is the subject followed by the
            // download line, so both texts stay in step.
            String subject = getString(R.string.cc_measure_result_share_my_zibi_is)+" " + result + ".\n"
            		       + getString(R.string.cc_measure_result_share_try)
                       +"\n #VitalsTracker# @VitalsTrackerApp\r\n";
            
            String content = getString(R.string.cc_measure_result_share_download_link)+"http://www.fitshare.example/share_en.php";
		
			mSubject = subject;
			mContent = subject + content;
			mTitle = getString(R.string.share);
			int[] ids = new int[]{R.id.dialog_dau_share_img_1, R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3, R.id.dialog_dau_share_img_4, R.id.dialog_dau_share_img_5};
			int i = 0;

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			PackageManager pm = getPackageManager();
			List<ResolveInfo> lists = pm.queryIntentActivities(intent, 0);
			List<ResolveInfo> subs = CChongShareDialogEn.getkeyFive(lists);
			// Each share target returned by getkeyFive fills the next of the five image slots in
			// order. Any exception is caught at the end of the method, leaving the rest of the row
			// as it was.
			for (ResolveInfo info : subs)
			{
				RoundedImageView roundedImageView = (RoundedImageView) findViewById(ids[i++]);
				roundedImageView.setImageDrawable(info.activityInfo.loadIcon(pm));
				roundedImageView.setOnClickListener(new ZibizhengShareTargetClick(this, info));
			}
			final TextView textView = (TextView) findViewById(R.id.dialog_add_coin_number);
			// 当天是否第一次分享
			if (hasCheckToday("shareCoin"))
			{// 若分享过了不再加金币
				textView.setText("");
			} else
			{// 动画
				Animation scale = AnimationUtils.loadAnimation(this, R.anim.scale);
				textView.setAnimation(scale);
			}
		} catch (Exception e)
		{
		}
	}

	/**
	 * Unlike the inline row, the dialog receives every app that accepts plain-text sends, along
	 * with the share texts that initShareData prepared.
	 */
	protected void gotoShareApp()
	{
		CChongShareDialogEn dlg = new CChongShareDialogEn();
		dlg.setData(this);
		dlg.setDauInfo(mTitle, mSubject, mContent);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		PackageManager pm = getPackageManager();
		List<ResolveInfo> lists = pm.queryIntentActivities(intent, 0);
		dlg.setResolveData(lists);
		showDialog(dlg, "DAUshare");
	}

	/**
	 * Copies the full share text to the clipboard and shows the guide as a bottom toast.
	 */
	protected void showGuide()
	{
		ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		cmb.setText(mContent);
		View guide = getLayoutInflater().inflate(R.layout.view_ad_guide, null);
		TextView guideText = (TextView) guide.findViewById(R.id.ad_content);
		guideText.setText(getString(R.string.facebook_guide));

		int dim = getResources().getDimensionPixelSize(R.dimen.margin1);
		Toast infoToast = new Toast(getApplicationContext());
		infoToast.setDuration(Toast.LENGTH_LONG);
		infoToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 20 * dim);
		infoToast.setView(guide);
		infoToast.show();

		// A second long toast with the same view queues behind the first, which keeps the guide on
		// screen for about twice as long.
		infoToast = new Toast(getApplicationContext());
		infoToast.setDuration(Toast.LENGTH_LONG);
		infoToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 20 * dim);
		infoToast.setView(guide);
		infoToast.show();
	}
}
