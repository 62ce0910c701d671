/*
 * Shows the outcome of a listening test: two integers from the launching intent are displayed, and
 * the end value picks a verdict text and the share text by frequency thresholds. onContinueCreate
 * wires the navigation, share, coin and ad views and builds the share strings once into the
 * mTitle, mSubject and mContent fields, which both the inline share icons and the share dialog
 * read later. Each onResume re-sizes a spacer view after a short delay and re-fetches a banner
 * that, when it carries an image address, replaces the main layout. The coin claim is a per-day
 * flag under the key "listenCoin", read by updateCoinState and set by takeCoin after a server
 * reply.
 */
package comm.cchong.Measure.listening;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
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

import com.google.android.gms.ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.BaseNetRequest;
import comm.cchong.BloodAssistant.Network.BaseSimpleResult;
import comm.cchong.BloodAssistant.Network.NetRequestListener;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.ScreenInfo;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Utility.SNSUtils.NVDauBroadcastAction;
import comm.cchong.Common.Utility.SNSUtils.ShareAction;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.DataRecorder.MPChart.HistoryTwoBarChartActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListenMeasureResultActivity extends CCSupportNetworkActivity
{
	private TextView mBpmText;
	private TextView mBpmText2;
	private TextView mResultTxt;
	
	/**
	 * Filled from the "valueStart" and "valueEnd" extras, defaulting to 0; only mValueEnd drives
	 * the verdict and the share text, mValueStart is only displayed.
	 */
	private int mValueStart = 0;
	private int mValueEnd = 0;
	private View mTakeBtn;
	private TextView mCoinTxt;
	private View mCoinRect;
	
	private View mLyResult;
	private View mLyIdle;
	private View mLyShare;

	/**
	 * From the "showCoin" extra, default true; false hides the whole coin rectangle, though
	 * updateCoinState still sets its contents.
	 */
	private boolean bShowCoinArea = true;
	
	/**
	 * Starts hidden and becomes visible only when the banner reply holds a non-empty "img" value.
	 */
	WebImageView mWebImage;
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState)
	{
		super.onContinueCreate(savedInstanceState);
		
		setContentView(R.layout.activity_result_listen);
		setTitle(getResources().getString(R.string.cc_measure_listen_result_title));
		
		getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share),new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoShareApp();
			}
		});
        
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	gotoResultHistory();
            }
        });
        
        findViewById(R.id.result_ly).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoResultTrend();
			}
		});
        findViewById(R.id.result_history).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoResultHistory();
			}
		});
        findViewById(R.id.result_trend).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoResultTrend();
			}
		});

		// The extras must be read before the views are filled, since getStrByScore and
		// initShareData both use mValueEnd.
		mValueStart = getIntent().getIntExtra("valueStart", 0);
		mValueEnd = getIntent().getIntExtra("valueEnd", 0);
		bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);
		
		mBpmText = (TextView)findViewById(R.id.bmp_info);
		mBpmText2 = (TextView)findViewById(R.id.bmp_info2);
		mResultTxt = (TextView)findViewById(R.id.result_txt);
		
		mTakeBtn = findViewById(R.id.coin_gain);
		mCoinTxt = (TextView) findViewById(R.id.coin_info);
		
		mCoinRect = findViewById(R.id.coin_rect);
		if (bShowCoinArea)
			mCoinRect.setVisibility(View.VISIBLE);
		else
			mCoinRect.setVisibility(View.GONE);
		
		mLyResult = findViewById(R.id.ly_result);
		mLyIdle = findViewById(R.id.ly_idle);
		mLyShare = findViewById(R.id.ly_share);
		mWebImage = (WebImageView) findViewById(R.id.image_ad);
		mWebImage.setVisibility(View.GONE);
		
		// Concatenating with "" passes a String; TextView.setText(int) would treat the number as a
		// resource id.
		mBpmText.setText("" + mValueStart);
		mBpmText2.setText("" + mValueEnd);

		// For example 16500 fails the 19000 and 17000 checks and gets the 16000 verdict; 0 from a
		// missing extra gets the lowest one.
		mResultTxt.setText(getStrByScore(mValueEnd));
		
		mTakeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takeCoin();
			}
		});

		updateCoinState();

		// Must run after mValueEnd is set, because the share subject embeds
		// getShortResultTxt(mValueEnd).
		initShareData();
		
		// Any exception while finding or wiring this button is swallowed so the ad setup below
		// still runs.
		try{
			findViewById(R.id.btn_pro).setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://pro.example/"));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
			       	startActivity(intent);
				}
			});
		}catch(Exception e)
		{}
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		new Handler(getMainLooper()).postDelayed(new Runnable(){

			@Override
			public void run() {
			}
			
		}, 1500);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Deferred by resetLayout rather than run inline, since view heights read 0 before their
		// first layout pass.
		resetLayout();
		
		// Runs on every resume, so the banner is requested again each time the screen returns.
		getADInfo();
	}

	private void getADInfo()
	{
		// The app language only chooses the Action value, getCheckAd or getCheckAd_en.
		String url = BloodApp.getInstance().isLanguageCN()?"http://www.banner-service.example/api/do_banner.php?type=listen&Action="+"getCheckAd":"http://www.banner-service.example/api/do_banner.php?type=listen&Action="+"getCheckAd_en";
		BaseNetRequest request = new PopupRequest(url, new NetRequestListener(this) {
			@Override
			public void processResult(BaseNetRequest request, BaseSimpleResult baseResult) {
				// A null result leaves the layout as it is; otherwise mResult is read as a JSON
				// string, and optString gives "" for a missing "img", which keeps the main layout
				// visible. A parse error is only printed.
				if(baseResult!=null)
				{
					String s = (String)baseResult.mResult;
					try {
						JSONObject newsResult = new JSONObject(s);
						final String img = newsResult.optString("img");
						if(!TextUtils.isEmpty(img))
						{
							findViewById(R.id.ly_main).setVisibility(View.GONE);
							mWebImage.setVisibility(View.VISIBLE);
							mWebImage.loadImage(Uri.parse(img), false);
						}else
						{
							findViewById(R.id.ly_main).setVisibility(View.VISIBLE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		new OperationSender(this).sendOperation(request);
	}
	
	/**
	 * True when today's stored item for pKey has a non-empty value; the item returned by
	 * getTijianItemByDay is dereferenced directly.
	 */
	private boolean hasCheckToday(String pKey) {
		if (TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), pKey).getValue()))
			return false;
		else
			return true;
	}
	/**
	 * Formats in year-month-day order with the default locale and time zone, matching the key
	 * format used by hasCheckToday.
	 */
	private String getCurrentDate() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	/**
	 * Empty until initShareData runs; click handlers read them at click time, not at wiring time.
	 */
	String mTitle = "";
	String mSubject = "";
	String mContent = "";
	protected void initShareData() {
		// All steps share one try whose catch does nothing, so a failure midway skips the
		// remaining icons and the coin label, while fields already set keep their values.
		try {
			int[] imageIds = new int[]{R.id.dialog_dau_share_img_1,R.id.dialog_dau_share_img_2,R.id.dialog_dau_share_img_3,R.id.dialog_dau_share_img_4,R.id.dialog_dau_share_img_5};
			
			// The subject is the user-center label, the short verdict, a full stop, then the
			// invitation line and tag line.
			String data = getString(R.string.tab_bar_user_center) + " " + getShortResultTxt(mValueEnd)+"."+"\n";
			mSubject = data+getString(R.string.cc_measure_result_share_try)+"\n #iCareHealthMonitor# @ExampleAccount"+"\r\n";
			String dataEN = getString(R.string.cc_measure_result_share_download_link)+"http://www.share-page.example/share_en.php";
			// The content is the subject followed by the download line, so content always contains
			// the subject.
			mContent = mSubject+dataEN;
			
			mTitle = getString(R.string.share);
			Intent intentShare = new Intent(Intent.ACTION_SEND);
			intentShare.setType("text/plain");
			PackageManager pm = getPackageManager();
	        // Every activity accepting plain-text ACTION_SEND is listed; getkeyFive picks the
	        // subset whose icons fill the imageIds slots in list order.
	        List<ResolveInfo> activityList = pm.queryIntentActivities(intentShare, 0);
	        List<ResolveInfo> thirdShare = CChongShareDialogEn.getkeyFive(activityList);
	        for (int i = 0, n = thirdShare.size() ; i < n; i++) {
	        	final ResolveInfo info = thirdShare.get(i);
	        	RoundedImageView ll = (RoundedImageView) findViewById(imageIds[i]);
	        	ll.setImageDrawable(info.activityInfo.loadIcon(pm));				
	        	// Copies mContent to the clipboard before sharing, and for the one package checked
	        	// below also shows the paste guide.
	        	ll.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						NVDauBroadcastAction shareAction = new NVDauBroadcastAction();
						shareAction.setInfo(info);
						shareAction.setDauInfo(getString(R.string.share),mSubject, mContent);
						ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(mContent);
						checkAndShare(shareAction);
						if(info.activityInfo.packageName.equals("com.facebook.katana"))
						{
							showGuide();
						}
					}
	        	});
	        }
	        
	        // If a share coin is already recorded for today the label is blanked; otherwise it
	        // gets the scale animation.
	        TextView shareCoin = (TextView) findViewById(R.id.dialog_add_coin_number);
	        if(hasCheckToday("shareCoin"))
	        {
	        	shareCoin.setText("");
	        }else
	        {
	        	Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale);
	            shareCoin.setAnimation(anim);
	        }
		}catch(Exception e)
		{
			
		}
	}

    protected void gotoShareApp() 
    {
    	// Unlike the inline icons, the dialog gets the full list of plain-text share targets and
    	// is shown under the tag "DAUshare".
    	CChongShareDialogEn dialog = new CChongShareDialogEn();
        dialog.setData(this);        
        dialog.setDauInfo(mTitle, mSubject, mContent);
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(intentShare, 0);
        dialog.setResolveData(activityList);
    	showDialog(dialog, "DAUshare");
    }

	protected void showGuide()
	{
		// Copies the content again so it is on the clipboard even if this is called without the
		// icon handler.
		ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(mContent);

		View v = getLayoutInflater().inflate(R.layout.view_ad_guide, null);
		TextView guide_txt = (TextView) v.findViewById(R.id.ad_content);
		guide_txt.setText(getString(R.string.facebook_guide));
		int m = getResources().getDimensionPixelSize(R.dimen.margin1);		
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);				
        // Both toasts sit m*20 pixels above the bottom, centred; shown back to back they queue,
        // keeping the guide up for two long durations.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, m*20);
        toast.setView(v);
        toast.show();
        Toast toast2 = new Toast(getApplicationContext());
        toast2.setDuration(Toast.LENGTH_LONG);
	   	toast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, m*20);
        toast2.setView(v);
        toast2.show();
	}
	
	/**
	 * Short verdict used in share text; thresholds are inclusive lower bounds checked from high to
	 * low, e.g. 12000 gets the 12000 text and 7999 the lowest. getStrByScore uses the same bounds
	 * and the two must stay in step.
	 */
	private String getShortResultTxt(int nValue) {
		if (nValue >= 19000)
			return getResources().getString(R.string.cc_measure_listen_result_19000_2);
		else if (nValue >= 17000)
			return getResources().getString(R.string.cc_measure_listen_result_17000_2);
		else if (nValue >= 16000)
			return getResources().getString(R.string.cc_measure_listen_result_16000_2);
		else if (nValue >= 15000)
			return getResources().getString(R.string.cc_measure_listen_result_15000_2);
		else if (nValue >= 12000)
			return getResources().getString(R.string.cc_measure_listen_result_12000_2);
		else if (nValue >= 8000)
			return getResources().getString(R.string.cc_measure_listen_result_8000_2);
		else
			return getResources().getString(R.string.cc_measure_listen_result_0000_2);
	}
	
	private String getStrByScore(int nValue) {
		if (nValue >= 19000)
			return getResources().getString(R.string.cc_measure_listen_result_19000);
		else if (nValue >= 17000)
			return getResources().getString(R.string.cc_measure_listen_result_17000);
		else if (nValue >= 16000)
			return getResources().getString(R.string.cc_measure_listen_result_16000);
		else if (nValue >= 15000)
			return getResources().getString(R.string.cc_measure_listen_result_15000);
		else if (nValue >= 12000)
			return getResources().getString(R.string.cc_measure_listen_result_12000);
		else if (nValue >= 8000)
			return getResources().getString(R.string.cc_measure_listen_result_8000);
		else
			return getResources().getString(R.string.cc_measure_listen_result_0000);
	}

	final void gotoResultHistory() {
		// NV.o receives key/value pairs: type "listen", its display name, and the low and high
		// labels for the two bars.
		NV.o(this, HistoryTwoBarChartActivity.class, "type", "listen", "type_name",
				getResources().getString(R.string.cc_data_listen), "unit_left",
				getResources().getString(R.string.cc_low), "unit_right", getResources().getString(R.string.cc_high));
	}

	final void gotoResultTrend() {
		HistoryGrapActivity.openHistoryGrapActivity_Listen(this);
	}
	
	/**
	 * A null action shows the failure toast; the icon handlers always pass a non-null one.
	 */
	private void checkAndShare(final ShareAction shareAction) {
		if (shareAction == null) {
			showToast(getString(R.string.share_failed));
		} else {
			shareAction.share();
		}
	}
	
	final void updateCoinState() {
		// Hides the claim button once today's flag is set, and shows it otherwise, each with its
		// matching message.
		if (LocalDataStore.hasGainCoinToday(this, "listenCoin")) {
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
		} else {
			mTakeBtn.setVisibility(View.VISIBLE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
		}
	}
	
	final void takeCoin() {
		// A null result means the request failed and only a toast is shown; on success the flag is
		// stored locally and updateCoinState hides the button, so the flag is never set without a
		// reply.
		NetRequestListener listener = new NetRequestListener(this) {

			@Override
			public void processResult(BaseNetRequest request, BaseSimpleResult baseResult) {
				if (baseResult == null) {
					toastLGE();
				} else {
					showToast(R.string.stepcounter_taking_coin_success);
					LocalDataStore.setHaveGainCoin(ListenMeasureResultActivity.this, "listenCoin");
					updateCoinState();
				}
			}
		};
		CCUser user = BloodApp.getInstance().getCCUser();
		CoinGainRequest recordRequest = new CoinGainRequest(user.Username, user.Password, "3", user.Coin, "listenCoin", listener);
		// Sent as a blocking operation showing the "taking coin" text until the reply arrives.
		new OperationSender(this).sendBlockOperation(this, recordRequest, getString(R.string.stepcounter_taking_coin));
	}

	final void resetLayout()
	{
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				resetLayoutProc();
			}
		}, 10);
	}

	// Stretches the spacer view so the share area ends at the bottom of the visible screen.
	final void resetLayoutProc()
	{
		int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
		int marginTop = getResources().getDimensionPixelSize(R.dimen.margin10);
		// A width of 0 means ScreenInfo was never filled, so it is filled here from the default
		// display; on any failure it records 0 by 0.
		if (ScreenInfo.getInstance(this).getScreenWidth() == 0)
		{
			try {
				Display display = getWindowManager().getDefaultDisplay();
				int nHeight = display.getHeight();
				int nWidth = display.getWidth();
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(nHeight, nWidth);
				ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(dm.density);
			}
				catch (Exception e)
			{
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
			}
		}

		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// rect.top is where the visible frame starts, i.e. the space taken above the window
		// content.
		int topBarOffset = rect.top;

		int screen_height = ScreenInfo.getInstance(this).getScreenHeight();
		// Available height is screen height minus action bar minus top offset, e.g. 1920 − 112 −
		// 72 = 1736; with result 900 and share 500 the spacer becomes 336, so the share area ends
		// at the bottom. If content does not fit, the spacer falls back to margin10.
		if (screen_height - actionBarHeight - topBarOffset > mLyResult.getHeight() + mLyShare.getHeight())
		{
			ViewGroup.LayoutParams lp = mLyIdle.getLayoutParams();
			lp.height = screen_height - actionBarHeight - topBarOffset - mLyResult.getHeight() - mLyShare.getHeight();
			mLyIdle.setLayoutParams(lp);
		}
		else
		{
			ViewGroup.LayoutParams lp = mLyIdle.getLayoutParams();
			lp.height = marginTop;
			mLyIdle.setLayoutParams(lp);
		}
	}
}
