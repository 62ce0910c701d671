/*
 * Shows one oxygen reading from the "rate" extra, with a text grade and an animated marker on a
 * scale, and builds coin claiming, sharing, a banner and trend and history navigation around it.
 * onContinueCreate binds the views, attaches the click handlers and fills the share row. onResume
 * recomputes the spacer height, requests the banner again and replays the marker animation. Coin
 * state is tracked per day under the "oxygenCoin" key, which updateCoinState reads and takeCoin
 * sends. resetLayout defers resetLayoutProc so that the spacer is sized from measured view
 * heights.
 */
package comm.cchong.Measure.oxygen;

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

public class OxygenResultActivity extends CCSupportNetworkActivity {

    /**
     * Shows the reading as plain digits in the font from fonts/digital.ttf.
     */
    private TextView mBpmText;
    private TextView mCoinTxt;
    private TextView mResultTxt;
    private View mCoinRect;
    private View mTakeBtn;
    View mHeartView;
    private View mLyResult;
    private View mLyShare;
    private View mLyIdle;
    WebImageView mWebImage;

    /**
     * When false, the coin rectangle is hidden; the value comes from the "showCoin" extra and
     * defaults to true.
     */
    private boolean bShowCoinArea;
    /**
     * The reading from the "rate" extra; it drives the grade text, the share text and the marker
     * position.
     */
    private int oxygen;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        bShowCoinArea = true;
        oxygen = 94;

        setContentView(R.layout.activity_result_oxygen);

        setTitle(getResources().getString(R.string.cc_measure_oxygen_result));
        // The action bar share text and calendar icon, the result block, and the history and trend
        // labels each get their own handler holding this activity.
        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ShareClickListener(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new TrendClickListener(this));

        findViewById(R.id.result_ly).setOnClickListener(new TrendButtonClickListener(this));
        findViewById(R.id.result_history).setOnClickListener(new HistoryClickListener(this));
        findViewById(R.id.result_trend).setOnClickListener(new TrendLabelClickListener(this));

        // These extras replace the defaults set above. A missing "rate" gives 0, which grades as
        // low and leaves the marker at its start offset.
        oxygen = getIntent().getIntExtra("rate", 0);
        bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);

        mHeartView = findViewById(R.id.heart);
        mBpmText = (TextView) findViewById(R.id.bmp_info);
        mCoinRect = findViewById(R.id.coin_rect);
        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = (TextView) findViewById(R.id.coin_info);
        if (bShowCoinArea) {
            mCoinRect.setVisibility(View.VISIBLE);
        } else {
            mCoinRect.setVisibility(View.GONE);
        }
        mLyResult = findViewById(R.id.ly_result);
        mLyIdle = findViewById(R.id.ly_idle);
        mLyShare = findViewById(R.id.ly_share);
        mWebImage = (WebImageView) findViewById(R.id.image_ad);
        mWebImage.setVisibility(View.GONE);
        mResultTxt = (TextView) findViewById(R.id.result_txt);
        mBpmText.setText("" + oxygen);
        mResultTxt.setText(getResultTxt(oxygen));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
        mBpmText.setTypeface(tf);
        mTakeBtn.setOnClickListener(new TakeCoinClickListener(this));
        // The coin button state and the share row are set before the ad and the delayed share task
        // are started.
        updateCoinState();
        initShareData();

        // If R.id.btn_pro is not found, the resulting exception is swallowed and setup continues.
        try {
            findViewById(R.id.btn_pro).setOnClickListener(new UpgradeGuideClickListener(this));
        } catch (Exception e) {

        }
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Handler handler = new Handler(getMainLooper());
        // ShareRunnable runs on the main thread 1.5 seconds after creation.
        handler.postDelayed(new ShareRunnable(this), 1500);
    }

    /**
     * Below 94 gives the low text, 94 to 97 the normal text and above 97 the good text. Example:
     * 93 is low, 95 is normal and 98 is good.
     */
    public String getResultTxt(int bpm2) {
        return bpm2 < 90 ? getResources().getString(R.string.cc_measure_oxygen_result_low) : bpm2 < 94 ? getResources().getString(R.string.cc_measure_oxygen_result_low) : bpm2 <= 97 ? getResources().getString(R.string.cc_measure_oxygen_result_nomal) : getResources().getString(R.string.cc_measure_oxygen_result_good);
    }

    /**
     * The share strings stay empty until initShareData fills them; gotoShareApp and showGuide read
     * them.
     */
    String mTitle = "";
    String mSubject = "";
    String mContent = "";

    /**
     * Passes every app that accepts a plain-text SEND intent, together with the share strings, to
     * the share dialog, which is shown under the tag "DAUshare".
     */
    protected void gotoShareApp() {
        CChongShareDialogEn shareDialog = new CChongShareDialogEn();
        shareDialog.setData(this);
        shareDialog.setDauInfo(mTitle, mSubject, mContent);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        PackageManager pManager = getPackageManager();
        List<ResolveInfo> for_result_apps = pManager.queryIntentActivities(intent, 0);
        shareDialog.setResolveData(for_result_apps);
        showDialog(shareDialog, "DAUshare");
    }

    /**
     * Builds the share text from the reading and its grade and stores it in the share strings. It
     * then puts the icons of the apps from CChongShareDialogEn.getkeyFive into the five share
     * slots in order, each with its own ShareTargetClickListener. Any exception, such as a missing
     * slot view, silently stops setup at that point.
     */
    protected void initShareData() {
        int[] shareImgArray = {R.id.dialog_dau_share_img_1, R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3, R.id.dialog_dau_share_img_4, R.id.dialog_dau_share_img_5};
        try {
            String shareText = getString(R.string.cc_measure_result_share_my_oxygen_is) + " " + oxygen + ", " + getResultTxt(oxygen) + ".\n" + getString(R.string.cc_measure_result_share_try) + "\n #VitalsTrackerDemo# @VitalsDemo\r\n";
            String downLink = getString(R.string.cc_measure_result_share_download_link) + "http://www.sharesite.example/share_en.php";

            // The subject holds only the text; the content adds the download line.
            mSubject = shareText;
            mContent = shareText + downLink;
            mTitle = getString(R.string.share);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            PackageManager pManager = getPackageManager();
            List<ResolveInfo> list = CChongShareDialogEn.getkeyFive(pManager.queryIntentActivities(intent, 0));
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo info = list.get(i);
                RoundedImageView image = (RoundedImageView) findViewById(shareImgArray[i]);
                image.setImageDrawable(info.activityInfo.loadIcon(pManager));
                image.setOnClickListener(new ShareTargetClickListener(this, info));
            }
            TextView coinNum = (TextView) findViewById(R.id.dialog_add_coin_number);
            // When a "shareCoin" entry already exists for today, the coin number is blanked;
            // otherwise it gets the scale animation.
            if (hasCheckToday("shareCoin")) {
                coinNum.setText("");
            } else {
                coinNum.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
            }
        } catch (Exception e) {

        }
    }

    /**
     * True when the local store holds a non-empty value for the key on today's date.
     */
    private boolean hasCheckToday(String key) {
        return !TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), key).getValue());
    }

    /**
     * Formats the date as yyyy-MM-dd with the default locale and time zone, so "today" follows the
     * device clock.
     */
    private String getCurrentDate() {
        Date d = new Date();
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /**
     * Passes HistoryBarChartActivity, with type "oxygen" and the localized data name, to NV.o.
     */
    final void gotoResultHistory() {
        NV.o(this, HistoryBarChartActivity.class, "type", "oxygen", "type_name", getString(R.string.cc_data_oxygen));
    }

    final void gotoResultTrend() {
        HistoryGrapActivity.openHistoryGrapActivity_Oxygen(this);
    }

    /**
     * Posts resetLayoutProc 10 ms later so it runs after the current message, when pending layout
     * has usually given the views their heights.
     */
    final void resetLayout() {
        Handler handler = new Handler();
        handler.postDelayed(new ResetLayoutRunnable(this), 10);
    }

    /**
     * Sizes the mLyIdle spacer so that the result block, the share area and the spacer together
     * fill the screen below the action bar and status bar. When there is no spare room, the spacer
     * shrinks to margin10.
     */
    final void resetLayoutProc() {
        int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
        int mini_margin = getResources().getDimensionPixelSize(R.dimen.margin10);
        // When ScreenInfo has no width yet, it is filled from the default display; if that fails,
        // it is set to 0 by 0.
        if (ScreenInfo.getInstance(this).getScreenWidth() == 0) {
            try {
                Display display = getWindowManager().getDefaultDisplay();
                int h = display.getHeight();
                int w = display.getWidth();
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(h, w);
                ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(dm.density);
            } catch (Exception e) {
                ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
            }
        }

        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // The top of the visible frame is taken as the status bar height.
        int statusBarHeight = outRect.top;

        int screenHeight = ScreenInfo.getInstance(this).getScreenHeight();
        // Example: screen 1920, action bar 150, status bar 60, result 1000 and share 400 give
        // 1710, which exceeds 1400, so the spacer gets 310. With a result of 1400 the sum is 1800
        // and the spacer falls back to margin10.
        if (screenHeight - actionBarHeight - statusBarHeight > mLyResult.getHeight() + mLyShare.getHeight()) {
            ViewGroup.LayoutParams lp = mLyIdle.getLayoutParams();
            lp.height = screenHeight - actionBarHeight - statusBarHeight - mLyResult.getHeight() - mLyShare.getHeight();
            mLyIdle.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = mLyIdle.getLayoutParams();
            lp.height = mini_margin;
            mLyIdle.setLayoutParams(lp);
        }
    }

    /**
     * Sends the current user's name, password and coin count with "3" and the "oxygenCoin" key as
     * a blocking operation that shows the taking-coin text; CoinOperationCallback receives the
     * outcome.
     */
    final void takeCoin() {
        CoinOperationCallback callback = new CoinOperationCallback(this, this);
        CCUser user = BloodApp.getInstance().getCCUser();
        CoinGainRequest operation = new CoinGainRequest(user.Username, user.Password, "3", user.Coin, "oxygenCoin", callback);
        new OperationSender(this).sendBlockOperation(this, operation, getString(R.string.stepcounter_taking_coin));
    }

    /**
     * Once LocalDataStore records an "oxygenCoin" gain for today, the claim button is hidden and
     * the already-gained text is shown; otherwise the button is shown with the task-done text.
     * takeCoin uses the same key, so the two must change together.
     */
    final void updateCoinState() {
        if (LocalDataStore.hasGainCoinToday(this, "oxygenCoin")) {
            mTakeBtn.setVisibility(View.GONE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
            return;
        }
        mTakeBtn.setVisibility(View.VISIBLE);
        mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the layout is recomputed and the banner requested
        // again each time.
        resetLayout();
        getADInfo();
        // The animator needs API 11, so older systems show no marker animation.
        if (Build.VERSION.SDK_INT >= 11) {
            // The start offset is margin10 minus 18 pixels, never below 0.
            int xWidth = getResources().getDimensionPixelSize(R.dimen.margin10) - 18;
            if (xWidth < 0) {
                xWidth = 0;
            }
            int windWidth = getWindowManager().getDefaultDisplay().getWidth() - getResources().getDimensionPixelSize(R.dimen.margin20);
            int xTo = windWidth;
            // Maps the reading onto the track in quarters: 80 to 90 fills the first, 90 to 94 the
            // second, 94 to 97 the third and 97 to 100 the last. Below 80 gives 0 and above 100
            // stays at the full width. Example: a width of 1000 and a reading of 96 give 500 +
            // 2000/12 = 666 pixels before the offset.
            if (oxygen < 80) {
                xTo = 0;
            } else if (oxygen <= 90) {
                xTo = ((oxygen - 80) * windWidth) / 40;
            } else if (oxygen <= 94) {
                xTo = (windWidth / 4) + (((oxygen - 90) * windWidth) / 16);
            } else if (oxygen <= 97) {
                xTo = (windWidth / 2) + (((oxygen - 94) * windWidth) / 12);
            } else if (oxygen <= 100) {
                xTo = ((windWidth * 3) / 4) + (((oxygen - 97) * windWidth) / 12);
            }
            xTo += xWidth;
            // The end point is capped at margin10 plus the track width; the animation runs for 1.5
            // seconds, and HeartAnimatorListener receives each frame.
            ValueAnimator va = ValueAnimator.ofInt(xWidth, xTo > getResources().getDimensionPixelSize(R.dimen.margin10) + windWidth ? getResources().getDimensionPixelSize(R.dimen.margin10) + windWidth : xTo);
            va.addUpdateListener(new HeartAnimatorListener(this));
            va.setDuration(1500);
            va.start();
        }
    }

    /**
     * A null action means no share could be built, so a failure toast is shown instead.
     */
    private void checkAndShare(ShareAction shareAction) {
        if (shareAction == null) {
            showToast(getString(R.string.share_failed));
        } else {
            shareAction.share();
        }
    }

    /**
     * Picks the CN or English banner action from the app language and sends the request without
     * blocking; BannerOperationCallback receives the reply.
     */
    private void getADInfo() {
        String url = "https://www.appserver.example/api/do_banner.php?type=oxygen&Action=";
        if (BloodApp.getInstance().isLanguageCN()) {
            url = url + "getCheckAd";
        } else {
            url = url + "getCheckAd_en";
        }
        PopupRequest op = new PopupRequest(url, new BannerOperationCallback(this));
        new OperationSender(this).sendOperation(op);
    }


    /**
     * Copies the full share content to the clipboard, then shows the guide text in a custom toast
     * view near the bottom, raised by 20 times margin1. A second toast with the same view and
     * offset is shown right after it.
     */
    protected void showGuide() {

        ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(mContent);
        View view = getLayoutInflater().inflate(R.layout.view_ad_guide, null);
        TextView contentTxt = (TextView) view.findViewById(R.id.ad_content);
        contentTxt.setText(getString(R.string.facebook_guide));

        int add20 = getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toastMsg = new Toast(getApplicationContext());
        toastMsg.setDuration(Toast.LENGTH_LONG);
        toastMsg.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, add20 * 20);
        toastMsg.setView(view);

        toastMsg.show();
        Toast toastMsg2 = new Toast(getApplicationContext());
        toastMsg2.setDuration(Toast.LENGTH_LONG);
        toastMsg2.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, add20 * 20);
        toastMsg2.setView(view);
        toastMsg2.show();
    }


}
