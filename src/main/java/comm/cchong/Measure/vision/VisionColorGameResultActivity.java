/*
 * Shows the result of the color game for the level passed in the "value" extra, together with an
 * estimated percentile, a daily coin reward, sharing, history and trend links, and ads.
 * onContinueCreate binds the views and listeners, reads the score, fills the texts, sets the coin
 * button state and builds the share text. It then loads the banner ad and schedules showGuide 1.5
 * s later. onResume resizes the idle spacer after a short delay and requests ad info.
 * initShareData fills mSubject and mContent, which gotoShareApp and showGuide read later, so it
 * has to run before either of them.
 */
package comm.cchong.Measure.vision;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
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
import java.util.Locale;

public class VisionColorGameResultActivity extends CCSupportNetworkActivity {

    private TextView mCoinTxt;
    private TextView mResultTxt;
    private TextView mBpmText;
    private View mTakeBtn;

    /**
     * Level from the "value" extra; 0 when the extra is missing.
     */
    private int mScore = 0;

    private View mLyShare;
    private View mLyResult;
    private View mLyIdle;

    WebImageView mWebImage;

    /**
     * Empty until initShareData fills them; the share dialog and the clipboard copy use whatever
     * these hold at that moment.
     */
    String mTitle = "";
    String mSubject = "";
    String mContent = "";

    /**
     * Day key in device local time, used by hasCheckToday to look up today's stored item.
     */
    private String getCurrentDate() {
		Date date = new Date(); 
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); 
        return formatter.format(date);
    }

    /**
     * Reads whether today's coin for "visonColorGameCoin" was already taken. If so, it hides the
     * take button and shows the already-gained text; otherwise it shows the button and the
     * task-done text.
     */
    final void updateCoinState() {
		boolean b = LocalDataStore.hasGainCoinToday(this, "visonColorGameCoin");
		if (b) {
			mTakeBtn.setVisibility(View.GONE);
			mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
		} else {
			mTakeBtn.setVisibility(View.VISIBLE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
		}
    }

    private String getShortResultTxt(int score) {
        return getStrByScore(score);
    }

    // Estimated percentile for the score, capped at 99.9
    private String getStrByScore(int score) {
        float percent;
        if (score > 25) {
            percent = 1.0f - (float) (Math.pow(0.85, score - 25));
            percent = 0.5f + percent * 0.5f;
            percent *= 100;
            if (percent > 99.9f) {
                percent = 99.9f;
            }
        } else {
            percent = 0.5f * (float) (Math.pow(0.8, 25 - score));
            percent *= 100;
        }
        String str = "";
        try {
            // The string resource receives the integer score and the float percent. If formatting
            // fails, an empty string is returned.
            str = String.format(Locale.getDefault(), getString(R.string.cc_measure_vision_color_game_result), score, percent);
        } catch (Exception e) {
        }
        return str;
    }

    final void gotoResultHistory() {
        // Opens the bar-chart history for "visonColorGame", the same key
        // VisionColorGameFragment.storeCheckData writes under.
        NV.o(this, HistoryBarChartActivity.class, "type", "visonColorGame", "type_name", getString(R.string.cc_measure_vision_tab_5));
    }

    final void gotoResultTrend() {
        HistoryGrapActivity.openHistoryGrapActivity_ColorGame(this);
    }


    /**
     * Finds every activity that accepts a plain-text ACTION_SEND and passes that list, with the
     * prepared title, subject and content, to the share dialog.
     */
    protected void gotoShareApp() {
        CChongShareDialogEn dialog = new CChongShareDialogEn();
        dialog.setData(this);
        dialog.setDauInfo(mTitle, mSubject, mContent);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> resInfo = this.getPackageManager().queryIntentActivities(intent, 0);
        dialog.setResolveData(resInfo);
        String tag = "DAUshare";
        showDialog(dialog, tag);
    }

    /**
     * True when a non-empty value is stored for today's date under the given key.
     */
    private boolean hasCheckToday(String key) {
        String coin = LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), key).getValue();
        return !TextUtils.isEmpty(coin);
    }

    protected void initShareData() {
        try {
        // The subject is the result text, a try-it line and a footer; the content adds a download
        // line.
        String string = getShortResultTxt(mScore);
        String cc = "\n";
        String footer = "\n #SampleApp# @SampleAccount\r\n";
        String cp = cc + getString(R.string.cc_measure_result_share_try) + footer;
        String download = getString(R.string.cc_measure_result_share_download_link) + "http://www.share-host.example/share_en.php";
        mSubject = string + cp;
        mContent = mSubject + download;
        mTitle = getString(R.string.share);

        int[] ids = new int[] { R.id.dialog_dau_share_img_1, R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3,
                R.id.dialog_dau_share_img_4, R.id.dialog_dau_share_img_5 };

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> resInfo = this.getPackageManager().queryIntentActivities(intent, 0);
        // The loop indexes the five ids by position, so it relies on getkeyFive returning at most
        // five entries; any overflow falls into the surrounding catch.
        List<ResolveInfo> list = CChongShareDialogEn.getkeyFive(resInfo);
        for (int i = 0; i < list.size(); i++) {
            final ResolveInfo info = list.get(i);
            RoundedImageView img = (RoundedImageView) findViewById(ids[i]);
            img.setImageDrawable(info.activityInfo.loadIcon(getPackageManager()));
            // 设置Item点击
            img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain"); // 纯文本

                    // Each icon sends the text directly to the chosen app's activity, with no
                    // chooser.
                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
                    intent.putExtra(Intent.EXTRA_TEXT, mContent);

                    startActivity(intent);
                }
            });
        }
        TextView coinView = (TextView) findViewById(R.id.dialog_add_coin_number);
        // If the share coin was already recorded today, the coin label is cleared; otherwise it is
        // animated to draw attention.
        if (hasCheckToday("shareCoin")) {
            coinView.setText("");
        } else {
         coinView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
       }
        } catch (Exception e) {

        }
    }

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so the spacer is resized again after returning from another
		// screen.
		resetLayout();
		
		getADInfo();
	}

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {

        super.onContinueCreate(savedInstanceState);
        setContentView(R.layout.activity_result_vision_color_game);

        setTitle(getResources().getString(R.string.cc_measure_vision_tab_5));
        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                gotoShareApp();

            }
        });
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        gotoResultHistory();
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
        // A missing extra gives 0, which getStrByScore shows as about 0.19 percent.
        mScore = getIntent().getIntExtra("value", 0);

        mBpmText = (TextView) findViewById(R.id.bmp_info);
        mResultTxt = (TextView) findViewById(R.id.result_txt);
        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = (TextView) findViewById(R.id.coin_info);

		mLyResult = findViewById(R.id.ly_result);
		mLyIdle = findViewById(R.id.ly_idle);
		mLyShare = findViewById(R.id.ly_share);
        mWebImage = (WebImageView) findViewById(R.id.image_ad);
        mWebImage.setVisibility(View.GONE);

		mBpmText.setText("" + mScore);
        mResultTxt.setText(getStrByScore(mScore));

        mTakeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				takeCoin();
            }
        });

        findViewById(R.id.goto_doex).setOnClickListener(new TrainFocusClickListener(this));
        updateCoinState();

        // Must run before showGuide, which is posted 1500 ms later and copies mContent to the
        // clipboard.
        initShareData();

        try {
            findViewById(R.id.btn_pro).setOnClickListener(new UpgradeGuideClickListener(this));
        } catch (Exception e) {
        }
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuide();
            }
        }, 1500);
    }

	/**
	 * Defers by 10 ms so that the measurement runs after onResume returns rather than inside it,
	 * when the views' getHeight values are more likely to be set.
	 */
	final void resetLayout()
	{
		// 决定内容区域大小
		Handler h = new Handler();
		h.postDelayed(new Runnable(){

			@Override
			public void run() 
			{
				resetLayoutProc();
			}}, 10);
	}

	final void resetLayoutProc()
	{
		int height_actionbar = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
		int margin10 = getResources().getDimensionPixelSize(R.dimen.margin10);
		
		// A screen width of 0 means ScreenInfo has not been filled yet. It is filled from the
		// default display, and set to 0 by 0 if that fails.
		if( ScreenInfo.getInstance(this).getScreenWidth() == 0 )
			try {
	    		Display display = getWindowManager().getDefaultDisplay(); 
				int h = display.getHeight();
				int w = display.getWidth();
	            DisplayMetrics metrics = new DisplayMetrics();
	            getWindowManager().getDefaultDisplay().getMetrics(metrics);
			    ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(h, w);
			    ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(metrics.density);
			} catch (Exception e) {
				ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
			}
		
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		
		// The top of the visible display frame is taken as the status bar height.
		int h_sb = frame.top;
		int h_tot = ScreenInfo.getInstance(this).getScreenHeight();

		// Example: a total of 1920 minus action bar 144, status 72, result 900 and share 400
		// leaves 404 px for the spacer. A result of zero or less falls back to margin10.
		int h_idle = h_tot - height_actionbar - h_sb  - mLyResult.getHeight() - mLyShare.getHeight();
		
		if(   h_idle > 0 )
		{
			ViewGroup.LayoutParams lp = mLyIdle.getLayoutParams();
			lp.height = h_idle;
			mLyIdle.setLayoutParams(lp);
		}
		else
		{
			ViewGroup.LayoutParams lp = mLyIdle.getLayoutParams();
			lp.height = margin10;
			mLyIdle.setLayoutParams(lp);
		}

	}

	final void takeCoin()
	{
		CoinGainCallback callback = new CoinGainCallback(this, this);
		CCUser user = BloodApp.getInstance().getCCUser();
        // Requests one coin under "visonColorGameCoin" with the current user's credentials and
        // coin count. A blocking send shows the taking-coin text while it is in progress.
        CoinGainRequest request = new CoinGainRequest(user.Username, user.Password, "1", user.Coin, "visonColorGameCoin", callback);	
		OperationSender sender = new OperationSender(this);
		sender.sendBlockOperation(this, request, getString(R.string.stepcounter_taking_coin));
	}

    private void getADInfo() {
        String url;
        // Chooses the Chinese or the other-language ad endpoint; AdInfoCallback receives the
        // response.
        if (BloodApp.getInstance().isLanguageCN()) {
            url = "http://www.ads-host.example/api/do_banner.php?type=visonSeruo&Action=" + "getCheckAd";
        } else {
            url = "http://www.ads-host.example/api/do_banner.php?type=visonSeruo&Action=" + "getCheckAd_en";
        }
        PopupRequest adrequest = new PopupRequest(url, new AdInfoCallback(this));
        OperationSender sender = new OperationSender(this);
        sender.sendOperation(adrequest);
    }

    /**
     * Copies mContent to the clipboard, then shows the guide layout near the bottom, 20 × margin1
     * up from the edge. It uses two long toasts with identical settings, queued one after the
     * other.
     */
    protected void showGuide() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(mContent);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.view_ad_guide, null);
        TextView adtype = (TextView) layout.findViewById(R.id.ad_content);
        adtype.setText(getString(R.string.facebook_guide));
        int margin = getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast.setView(layout);
        toast.show();
        Toast toast2 = new Toast(getApplicationContext());
        toast2.setDuration(Toast.LENGTH_LONG);
        toast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast2.setView(layout);
        toast2.show();
    }
}
