/*
 * Shows a finished heart-rate reading and the actions around it: the number in a digital font, a
 * marker slid along a track in proportion to the rate, a daily coin reward, links to history and
 * trend charts, a share panel and ads. onContinueCreate reads the "rate" and "showCoin" extras,
 * binds views and fills the share texts that gotoShareApp later hands to the share dialog, which
 * opens by itself 1.5 s after creation. Every onResume re-sizes the spacer between the result and
 * share panels, requests a banner and replays the marker animation.
 */
package comm.cchong.Measure.heartrate;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.ClipboardManager;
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
import android.view.animation.Animation;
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

public class HeartrateResultActivity extends CCSupportNetworkActivity {
    /**
     * Set from the "showCoin" extra, defaulting to true; false hides the whole coin panel.
     */
    private boolean bShowCoinArea = true;

    private View mTakeBtn;
    private View mCoinRect;
    private View mLyResult;
    private View mLyIdle;
    private View mLyShare;
    private TextView mCoinTxt;
    private TextView mBpmText;

    /**
     * Replaced in onContinueCreate by the "rate" extra, which defaults to 0 when absent.
     */
    private int heartRate = 110;
    View mHeartView;

    ViewGroup mSportLayout;
    WebImageView mWebImage;

    /**
     * Share dialog texts; they stay empty until initShareData fills them.
     */
    String mTitle = "";
    String mSubject = "";
    String mContent = "";


    private void checkAndShare(ShareAction shareAction) {
        // A null action produces a share-failed toast; otherwise the action performs the share
        // itself.
        if (shareAction == null) {
            showToast(getString(R.string.share_failed));
        } else {
            shareAction.share();
        }
    }

    private void getADInfo() {
        String Url;
        // Chinese-language installs ask the banner endpoint for one ad action and all others for
        // the English one; BannerLoadCallback handles the reply, and this runs on every onResume.
        if (BloodApp.getInstance().isLanguageCN()) {
            Url = "http://www.backend.example/api/do_banner.php?" + "type=heartrate&Action=" + "getCheckAd";
        } else {
            Url = "http://www.backend.example/api/do_banner.php?" + "type=heartrate&Action=" + "getCheckAd_en";
        }
        PopupRequest request = new PopupRequest(Url, new BannerLoadCallback(this));
        OperationSender sender = new OperationSender(this);
        sender.sendOperation(request);
    }

    /**
     * Formats the current time as year-month-day in the device's default time zone; this string is
     * the day key passed to LocalDataStore.
     */
    private String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleFormat.format(date);
    }


    final void gotoResultHistory() {
        // Opens the bar chart history for the "heartRate" type, the same key the measuring
        // callbacks store readings under.
        NV.o(this,
                HistoryBarChartActivity.class,
                "type", "heartRate",
                "type_name", getString(R.string.cc_data_heartrate));
    }

    final void gotoResultTrend() {
        HistoryGrapActivity.openHistoryGrapActivity_HeartRate(this);
    }


    /**
     * 今天是否已记录了给定项目的值
     */
    private boolean hasCheckToday(String txt) {
        // Returns true only when LocalDataStore holds a non-empty value for the item on today's
        // date, so an empty string counts as not recorded.
        if (TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), txt).getValue())) {
            return false;
        }
        return true;
    }

    final void resetLayout() {
        // Runs resetLayoutProc from a handler 10 ms later rather than inside onResume, where
        // panels not yet laid out would report a height of 0.
        new Handler().postDelayed(new ResetLayoutRunnable(this), 10);
    }

    /**
     * 调整主界面的大小
     */
    final void resetLayoutProc() {
        int nActionBarHeight = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
        int nTopMenuSpace = getResources().getDimensionPixelSize(R.dimen.margin10);

        // A zero width means ScreenInfo has not been filled yet, so the display size and density
        // are read and cached; if that throws, zeros are stored and the check below falls back to
        // the small spacing.
        if (ScreenInfo.getInstance(this).getScreenWidth() == 0) {
            try {
                Display display = getWindowManager().getDefaultDisplay();
                int iScreenHeight = display.getHeight();
                int iScreenWidth = display.getWidth();


                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(iScreenHeight, iScreenWidth);
                ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(dm.density);
            } catch (Exception e) {
                ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
            }

        }

        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible display frame is taken as the status bar height.
        int statusBarHeight = rect.top;

        int screenHeight = ScreenInfo.getInstance(this).getScreenHeight();

        // Stretches the idle spacer so the result, spacer and share panels fill the screen below
        // the bars, e.g. 1920 - 144 - 72 - 900 - 400 = 404 px; when they already overflow, the
        // spacer shrinks to margin10.
        if (screenHeight - nActionBarHeight - statusBarHeight > mLyResult.getHeight() + mLyShare.getHeight()) {
            ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
            params.height = screenHeight - nActionBarHeight - statusBarHeight - mLyResult.getHeight() - mLyShare.getHeight();
            mLyIdle.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
            params.height = nTopMenuSpace;
            mLyIdle.setLayoutParams(params);
        }
    }


    final void takeCoin() {
        // The coin request carries the user's name, password, current coin count and the
        // "heartRateCoin" key that updateCoinState checks; it is sent through sendBlockOperation
        // with the taking-coin text, and CoinRewardOperation receives the outcome.
        CoinRewardOperation operation = new CoinRewardOperation(this, this);
        CCUser user = BloodApp.getInstance().getCCUser();
        CoinGainRequest request = new CoinGainRequest(user.Username, user.Password, "3", user.Coin, "heartRateCoin", operation);
        OperationSender sender = new OperationSender(this);
        sender.sendBlockOperation(this, request, getString(R.string.stepcounter_taking_coin));
    }

    final void updateCoinState() {
        // Once the coin was gained today the take button disappears and the text says so;
        // otherwise the button is offered alongside the task-done text.
        if (LocalDataStore.hasGainCoinToday(this, "heartRateCoin")) {
            mTakeBtn.setVisibility(View.GONE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
        } else {
            mTakeBtn.setVisibility(View.VISIBLE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
        }
    }

    private View.OnClickListener mSportOnClickListener = new SportTabClickListener(this);

    protected void gotoShareApp() {
        // Needs initShareData to have filled the texts first; the dialog also gets every activity
        // that accepts a plain-text ACTION_SEND.
        CChongShareDialogEn dauDialog = new CChongShareDialogEn();
        dauDialog.setData(this);
        dauDialog.setDauInfo(mTitle, mSubject, mContent);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");// 自定义分享的格式 纯文本
        dauDialog.setResolveData(getPackageManager().queryIntentActivities(share, 0));
        showDialog(dauDialog, "DAUshare");
    }

    protected void initShareData() {
        try {
            // The subject is the localized heart-rate sentence, the rate and a follow-up line with
            // tags, e.g. for rate 72 the sentence is followed by " 72." and a newline; the content
            // appends the download text and link.
            String link = getString(R.string.cc_measure_result_share_my_heartrate_is);
            link += " " + heartRate + "." + "\n";
            link += getString(R.string.cc_measure_result_share_try) + "\n" + " #PulseTracker# @PulseTrackerApp" + "\r\n";
            String downLoad = getString(R.string.cc_measure_result_share_download_link);
            downLoad += "http://www.sharelink.example/share_en.php";

            mSubject = link;
            mContent = mSubject + downLoad;

            mTitle = getString(R.string.share);

            int[] viewId = new int[]{R.id.dialog_dau_share_img_1, R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3, R.id.dialog_dau_share_img_4,
                    R.id.dialog_dau_share_img_5};
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");// 自定义分享的格式 纯文本
            // getkeyFive picks the share targets; each one fills the image slot at the same index,
            // showing the app's icon and sharing through it when tapped.
            List<ResolveInfo> data = CChongShareDialogEn.getkeyFive(getPackageManager().queryIntentActivities(share, 0));
            for (int i = 0; i < data.size(); i++) {
                ResolveInfo info = data.get(i);
                RoundedImageView image = ((RoundedImageView) findViewById(viewId[i]));
                image.setImageDrawable(info.activityInfo.loadIcon(getPackageManager()));
                image.setOnClickListener(new ShareTargetClickListener(this, info));
            }

            TextView textView = ((TextView) findViewById(R.id.dialog_add_coin_number));
            // If the share coin was already recorded today the coin label is blanked; otherwise it
            // gets the scale animation.
            if (hasCheckToday("shareCoin")) {
                textView.setText("");
            } else {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
                textView.setAnimation(animation);
            }
        } catch (Exception e) {
            //在异常中忽略界面显示
        }

    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setContentView(R.layout.activity_result_heart_rate);

        setTitle(getResources().getString(R.string.cc_measure_heartrate_result));
        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ShareAppClickListener(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new TrendClickListener(this));

        findViewById(R.id.result_ly).setOnClickListener(new TrendLinkClickListener(this));
        findViewById(R.id.result_history).setOnClickListener(new HistoryClickListener(this));
        findViewById(R.id.result_trend).setOnClickListener(new TrendViewClickListener(this));

        heartRate = getIntent().getIntExtra("rate", 0);

        bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);
        mHeartView = findViewById(R.id.heart);
        mBpmText = (TextView) findViewById(R.id.bmp_info);
        mSportLayout = (ViewGroup) findViewById(R.id.heart_rate_sport_list);

        mCoinRect = findViewById(R.id.coin_rect);
        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = (TextView) findViewById(R.id.coin_info);
        mLyResult = findViewById(R.id.ly_result);
        mLyIdle = findViewById(R.id.ly_idle);
        mLyShare = findViewById(R.id.ly_share);

        mWebImage = (WebImageView) findViewById(R.id.image_ad);
        mWebImage.setVisibility(View.GONE);

        if (bShowCoinArea) {
            mCoinRect.setVisibility(View.VISIBLE);
        } else {
            mCoinRect.setVisibility(View.GONE);
        }
        mBpmText.setText("" + heartRate);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
        mBpmText.setTypeface(typeFace);
        for (int i = 0; i < mSportLayout.getChildCount(); i++) {
            View v = mSportLayout.getChildAt(i);
            v.setOnClickListener(mSportOnClickListener);
        }

        mTakeBtn.setOnClickListener(new TakeCoinClickListener(this));

        updateCoinState();

        initShareData();

        // A layout without btn_pro makes findViewById return null, and the resulting exception is
        // swallowed so creation continues.
        try {
            findViewById(R.id.btn_pro).setOnClickListener(new UpgradeGuideClickListener(this));
        } catch (Exception e) {
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        // Opens the share dialog automatically 1.5 s after creation, on the main thread.
        new Handler(this.getMainLooper()).postDelayed(new ShareAppRunnable(this), 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();

        resetLayout();
        getADInfo();

        // ValueAnimator exists from API 11, so older systems skip the marker animation.
        if (Build.VERSION.SDK_INT >= 11) {
            int nLeft = getResources().getDimensionPixelSize(R.dimen.margin10) - 18;
            if (nLeft < 0) {
                nLeft = 0;
            }
            int nMaxWidth = getWindowManager().getDefaultDisplay().getWidth() - getResources().getDimensionPixelSize(R.dimen.margin20);
            // Maps the rate linearly onto the track: below 30 gives 0, above 120 the full width,
            // and in between (rate - 30) * width / 90, multiplied before dividing so integer
            // division keeps precision; e.g. rate 75 on a 900 px track gives 450, plus the start
            // offset.
            int nAnim = heartRate < 30 ? 0 : heartRate >= 30 && heartRate <= 120 ? ((heartRate - 30) * (nMaxWidth) / 90) : nMaxWidth;
            nAnim += nLeft;
            if (nAnim > getResources().getDimensionPixelSize(R.dimen.margin10) + nMaxWidth) {
                nAnim = getResources().getDimensionPixelSize(R.dimen.margin10) + nMaxWidth;
            }
            ValueAnimator va = ValueAnimator.ofInt(nLeft, nAnim);
            // HeartViewAnimatorListener receives each animated value over the 1.5 s run.
            va.addUpdateListener(new HeartViewAnimatorListener(this));
            va.setDuration(1500);
            va.start();
        }
    }

    protected void showGuide() {
        // Copies the full share content to the clipboard, then shows the same guide view in two
        // long toasts one after the other, 20 times margin1 above the bottom, so the guide stays
        // up about twice as long.
        ClipboardManager m = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
        m.setText(mContent);

        View view = getLayoutInflater().inflate(R.layout.view_ad_guide, null);

        TextView txt = ((TextView) view.findViewById(R.id.ad_content));
        txt.setText(getString(R.string.facebook_guide));
        int nOffset = getResources().getDimensionPixelSize(R.dimen.margin1);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, nOffset * 20);
        toast.setView(view);
        toast.show();

        toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, nOffset * 20);
        toast.setView(view);
        toast.show();
    }
}
