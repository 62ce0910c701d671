/*
 * Shows one blood-pressure reading passed in through intent extras. The "high" and "low" values
 * are graded by BloodPressureEvaluator.getBloodPressLevel, printed in a digital font, drawn as an
 * arc gauge and explained by short and long texts chosen from the grade. onContinueCreate reads
 * the extras, wires the small listener classes of this package, fills the share texts and icons,
 * and posts two delayed tasks: an optional finish after 100 ms and the share dialog after 1500 ms.
 * onResume redoes the gauge, the texts, the idle-area height and the banner request each time the
 * screen returns. The share strings mTitle, mSubject and mContent are filled by initShareData and
 * read later by gotoShareApp and showGuide.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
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

import com.chongchong.cardioface.camera.views.ArcViewNew;
import com.google.android.gms.ads.AdRequest;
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
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.DataRecorder.MPChart.HistoryTwoBarChartActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BloodPressureResultActivity extends CCSupportNetworkActivity {
    private TextView mResultShort;
    private TextView mResultLong;
    private TextView mBmpTextPressureAll;
    /**
     * These defaults are replaced in onContinueCreate by the intent extras, where a missing "high"
     * or "low" becomes 0 rather than these values.
     */
    private int nHighBloodPressure = 110;
    private int nLowBloodPressure = 70;
    /**
     * Package-visible so FixButtonListener can forward it as "average_hr"; it is 70 when the extra
     * is absent.
     */
    int nHeartReate_average = 70;
    private ArcViewNew mResultArcView;
    /**
     * Comes from the "showCoin" extra; false hides the whole coin rectangle.
     */
    private boolean bShowCoinArea = true;
    /**
     * Comes from the "showFix" extra; false hides both the fix button and its info line.
     */
    private boolean bShowFix = false;

    private View mLyIdle;
    private View mLyResult;
    private View mLyShare;

    private View mCoinRect;
    private View mTakeBtn;
    private TextView mCoinTxt;

    private View mFixBtn;
    private TextView mFixInfo;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setContentView(R.layout.activity_result_blood_pressure);
        setTitle(getResources().getString(R.string.cc_measure_bloodpress_result));

        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ShareClickListener(this));

        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new GotoTrendClickListener(this));

        // Tapping the result area and tapping the trend entry both lead to gotoResultTrend; only
        // result_history opens the two-bar history.
        findViewById(R.id.result_ly).setOnClickListener(new ResultLyClickListener(this));
        findViewById(R.id.result_history).setOnClickListener(new ResultHistoryClickListener(this));
        findViewById(R.id.result_trend).setOnClickListener(new ResultTrendClickListener(this));

        // 高压值
        nHighBloodPressure =  getIntent().getIntExtra("high", 0);
        // 低压值
        nLowBloodPressure = getIntent().getIntExtra("low", 0);
        // 平均心率
        nHeartReate_average = getIntent().getIntExtra("average_hr", 70);

        bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);

        bShowFix = getIntent().getBooleanExtra("showFix", false);

        mResultShort = (TextView) findViewById(R.id.result_short_string);
        mResultLong = (TextView) findViewById(R.id.result_long_string);
        mBmpTextPressureAll = (TextView) findViewById(R.id.result_value);
        mResultArcView = (ArcViewNew)findViewById(R.id.arc_view_result);
        mCoinRect = findViewById(R.id.coin_rect);
        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = (TextView) findViewById(R.id.coin_info);

        mLyResult = findViewById(R.id.ly_result);
        mLyIdle = findViewById(R.id.ly_idle);
        mLyShare = findViewById(R.id.ly_share);

        mWebImage = (WebImageView)findViewById(R.id.image_ad);
        mWebImage.setVisibility(View.GONE);

        if(bShowCoinArea) {
            mCoinRect.setVisibility(View.VISIBLE);
        }else {
            mCoinRect.setVisibility(View.GONE);
        }

        mFixBtn = findViewById(R.id.btn_fix);
        mFixInfo = (TextView)findViewById(R.id.fix_info);


        if(bShowFix) {
            // With no "cc3" preference stored the info line is hidden, but the fix button still
            // gets its listener.
            if(TextUtils.isEmpty(PreferenceUtils.get(this, "cc3", ""))) {
                mFixInfo.setVisibility(View.GONE);
            }else {
                String luser = BloodApp.getInstance().getCCUser().Username;
                String hypertension = PreferenceUtils.get(this, "cc4", "");
                // An empty username is replaced by a placeholder in the sentence shown.
                if(TextUtils.isEmpty(luser)) {
                    luser = " 未登陆用户 ";
                }
                // The message interleaves the username and the "cc4" preference value with three
                // localized fragments.
                mFixInfo.setText(getString(R.string.jiaozhun_base_data) +
                        luser + " : " + hypertension + getString(R.string.jiaozhun_base_if_you_not) + " " +
                        luser + getString(R.string.jiaozhun_base_jiaozhun_for_youself));
            }

            mFixBtn.setOnClickListener(new FixButtonListener(this));
        }else {
            mFixInfo.setVisibility(View.GONE);
            mFixBtn.setVisibility(View.GONE);
        }

        // This runs after the showFix branch, so outside the Chinese language setting the fix
        // button is hidden even when showFix is true, while the info line keeps the visibility it
        // got above.
        if(!BloodApp.getInstance().isLanguageCN()) {
            mFixBtn.setVisibility(View.GONE);
        }

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
        mBmpTextPressureAll.setTypeface(typeface);

        mTakeBtn.setOnClickListener(new CoinGainButtonListener(this));

        // When true, FinishOnDelayRunnable closes this screen 100 ms after creation, before the
        // 1500 ms share task is due.
        boolean goDataList = getIntent().getBooleanExtra("goDataList", false);

        // Both delayed tasks are posted on the main looper and timed from this point.
        Handler handler = new Handler(getMainLooper());

        // 调起分享
        handler.postDelayed(new ShareAppRunnable(this), 1500);

        handler.postDelayed(new FinishOnDelayRunnable(this, goDataList), 100);

        // The coin button and text reflect whether today's "bloodPressureCoin" gain is already
        // recorded.
        updateCoinState();

        // Must run before the share task fires, since gotoShareApp reads the strings it sets.
        initShareData();

        // Any exception while wiring the upgrade button is ignored, so the ad load below still
        // runs.
        try {
            View proBtn = findViewById(R.id.btn_pro);
            proBtn.setOnClickListener(new UpgradeClickListener(this));
        }catch (Exception e) {

        }

        // A fresh banner ad request is sent each time the screen is created.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resetLayout only posts; the idle area is resized 10 ms later, after the calls below have
        // run.
        resetLayout();

        getADInfo();

        // Example: 150/85 gives BLOOD_PRESSURE_HIGH_LEVEL4, which maps to the "seven" texts below.
        int level = BloodPressureEvaluator.getBloodPressLevel(nHighBloodPressure, nLowBloodPressure);
        mBmpTextPressureAll.setText(nHighBloodPressure + "/" + nLowBloodPressure);
        // The gauge starts at 135 degrees and sweeps high*270/200 degrees, multiplying before
        // dividing to keep precision. High 120 gives 162, so to = 297. Above 200 the sweep is
        // fixed at 270.
        int from = 135;
        int to;
        if (nHighBloodPressure > 200) {
            to = from + 270;
        } else {
            to = from + nHighBloodPressure * 270 / 200;
        }
        mResultArcView.setDegreeFrom(from);
        mResultArcView.setDegreeTo(to);
        mResultArcView.startAnim();

        mResultShort.setText(getResources().getText(getShortResourceIDByLevel(level)));
        mResultLong.setText(getResources().getText(getLongResourceIDByLevel(level)));

    }

    /**
     * Maps each of the seven grade codes to its long explanation. getBloodPressLevel yields one of
     * those codes on every path, and any other value would return -1.
     */
    private int getLongResourceIDByLevel(int level) {
        int id = -1;

        switch (level) {
            case BloodPressureEvaluator.BLOOD_PRESSURE_LOW:
                id = R.string.long_result_blood_one;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_NORMAL:
                id = R.string.long_result_blood_two;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_NORMAL_PLUS:
                id = R.string.long_result_blood_three;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL1:
                id = R.string.long_result_blood_four;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL2:
                id = R.string.long_result_blood_five;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL3:
                id = R.string.long_result_blood_six;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL4:
                id = R.string.long_result_blood_seven;
                break;
        }
        return id;
    }

    /**
     * Same mapping as getLongResourceIDByLevel but for the short verdict, which initShareData also
     * puts into the share text.
     */
    private int getShortResourceIDByLevel(int level) {
        int id = -1;

        switch (level) {
            case BloodPressureEvaluator.BLOOD_PRESSURE_LOW:
                id = R.string.short_result_blood_one;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_NORMAL:
                id = R.string.short_result_blood_two;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_NORMAL_PLUS:
                id = R.string.short_result_blood_three;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL1:
                id = R.string.short_result_blood_four;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL2:
                id = R.string.short_result_blood_five;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL3:
                id = R.string.short_result_blood_six;
                break;
            case BloodPressureEvaluator.BLOOD_PRESSURE_HIGH_LEVEL4:
                id = R.string.short_result_blood_seven;
                break;
        }
        return id;
    }

    /**
     * Opens the two-bar history with type "bloodPressure", passing localized labels for the high
     * and low series.
     */
    final void gotoResultHistory() {
        NV.o(this, HistoryTwoBarChartActivity.class, "type", "bloodPressure", "type_name", getString(R.string.cc_data_bloodpress), "unit_left", getString(R.string.cc_data_bloodpress_high), "unit_right", getString(R.string.cc_data_bloodpress_low));
    }
    final void gotoResultTrend() {
        HistoryGrapActivity.openHistoryGrapActivity_BloodPressure(BloodPressureResultActivity.this);
    }

    /**
     * Reports failure with a toast when the action is null, otherwise delegates to its share().
     */
    private void checkAndShare(ShareAction share) {
        if (share == null) {
            showToast(getString(R.string.share_failed));
        } else {
            share.share();
        }
    }

    /**
     * True when the local store holds a non-empty value under key for today's date string;
     * initShareData uses it to blank the share-coin cue.
     */
    private boolean hasCheckToday(String key) {
        return !TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), key).getValue());
    }

    /**
     * Set to GONE during creation, before onResume can start getADInfo.
     */
    WebImageView mWebImage;

    /**
     * Chooses the banner endpoint by language, adding an "_en" suffix to the action outside
     * Chinese. It then sends a PopupRequest whose reply goes to a BannerCallback holding this
     * activity. Called from every onResume.
     */
    private void getADInfo() {
        String API;
        if(BloodApp.getInstance().isLanguageCN()) {
            API = "http://www.bpapp.example/api/do_banner.php?type=bloodpress" + "&Action=" + "getCheckAd";
        }else {
            API = "http://www.bpapp.example/api/do_banner.php?type=bloodpress" + "&Action=" + "getCheckAd" + "_en";
        }
        PopupRequest request = new PopupRequest(API,
                new BannerCallback(this));
        OperationSender sender = new OperationSender(this);
        sender.sendOperation(request);
    }

    /**
     * Formats the current day as yyyy-MM-dd, the form hasCheckToday passes to the local store.
     */
    private String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Sends a blocking coin request with the current user's name, password and coin count, the
     * literal "5" and the key "bloodPressureCoin", which is the same key updateCoinState checks.
     * The reply goes to CoinRequestCallback, and CoinGainButtonListener calls this only when a
     * username is set.
     */
    final void takeCoin() {
        CoinRequestCallback coinCallback = new CoinRequestCallback(this, this);
        CCUser user = BloodApp.getInstance().getCCUser();
        CoinGainRequest coinRequest = new CoinGainRequest(
                user.Username,
                user.Password,
                "5", user.Coin,
                "bloodPressureCoin", coinCallback);
        OperationSender sender = new OperationSender(this);
        sender.sendBlockOperation(this, coinRequest, getString(R.string.stepcounter_taking_coin));
    }

    final void updateCoinState() {
        boolean hasGainToady = LocalDataStore.hasGainCoinToday(this, "bloodPressureCoin");
        // If a gain is already recorded today, the take button is hidden and the gained text is
        // shown; otherwise the button is offered with the task-done text.
        if (hasGainToady) {
            mTakeBtn.setVisibility(View.GONE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
        } else {
            mTakeBtn.setVisibility(View.VISIBLE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
        }
    }

    final void resetLayout() {
        // This is a fresh handler on the calling thread's looper; the 10 ms delay lets layout run
        // first, so resetLayoutProc reads measured heights of the result and share areas.
        Handler mHandled = new Handler();
        mHandled.postDelayed(new ResetLayoutRunnable(this), 10);
    }

    // 让空白区域填满结果区和分享区之外的剩余屏幕高度
    final void resetLayoutProc() {
        int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.actionbar_height);

        int marginOne = getResources().getDimensionPixelSize(R.dimen.margin10);

        // Fills the shared ScreenInfo from the default display when no width is cached yet; a
        // failure stores 0 by 0.
        if(ScreenInfo.getInstance(this).getScreenWidth() == 0) {
            try {
                Display display = getWindowManager().getDefaultDisplay();
                int screenHeight = display.getHeight();
                int screenWidth = display.getWidth();

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(screenHeight, screenWidth);
                ScreenInfo.getInstance(getApplicationContext()).setScreenDensity(metrics.density);
            } catch (Exception ex) {
                ScreenInfo.getInstance(getApplicationContext()).setScreenResolution(0, 0);
            }
        }



        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible window frame is taken as the status bar height.
        int statusBarHeight = frame.top;

        int screenHeight = ScreenInfo.getInstance(this).getScreenHeight();
        // Example: a screen of 1920, action bar of 144, status bar of 72, result of 1000 and share
        // of 400 leaves 304 px for the idle area. When nothing is left, the idle area shrinks to
        // margin10 instead.
        if(screenHeight - actionBarHeight - statusBarHeight > mLyResult.getHeight() + mLyShare.getHeight()) {
            ViewGroup.LayoutParams resultParams = mLyIdle.getLayoutParams();
            resultParams.height = screenHeight - actionBarHeight - statusBarHeight
                    - mLyResult.getHeight() - mLyShare.getHeight();
            mLyIdle.setLayoutParams(resultParams);
        }else {
            ViewGroup.LayoutParams resultParams = mLyIdle.getLayoutParams();
            resultParams.height = marginOne;
            mLyIdle.setLayoutParams(resultParams);
        }
    }

    /**
     * Builds the share dialog from the strings set by initShareData plus every activity that
     * accepts a text/plain ACTION_SEND, and shows it under the tag "DAUshare". ShareAppRunnable
     * calls this 1500 ms after creation.
     */
    protected void gotoShareApp() {
        CChongShareDialogEn dau = new CChongShareDialogEn();
        dau.setData(this);
        dau.setDauInfo(mTitle, mSubject, mContent);

        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resolve_info = pm.queryIntentActivities(share_intent, 0);

        dau.setResolveData(resolve_info);

        showDialog(dau, "DAUshare");
    }

    /**
     * Copies the full share text, including the download line, to the clipboard, then shows the
     * guide view as two long toasts placed 20 × margin1 below the top.
     */
    protected void showGuide() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(mContent);

        LayoutInflater inflater = getLayoutInflater();
        View showView = inflater.inflate(R.layout.view_ad_guide, null);
        TextView textView = (TextView) showView.findViewById(R.id.ad_content);
        textView.setText(getString(R.string.facebook_guide));

        int y = getResources().getDimensionPixelSize(R.dimen.margin1);

        Toast toast = new Toast(this.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 20*y);
        toast.setView(showView);
        toast.show();

        Toast toast2 = new Toast(this.getApplicationContext());
        toast2.setDuration(Toast.LENGTH_LONG);
        toast2.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 20*y);
        toast2.setView(showView);
        toast2.show();
    }

    /**
     * These stay empty until initShareData runs; gotoShareApp hands them to the dialog as they
     * are.
     */
    String mTitle = "";
    String mSubject = "";
    String mContent = "";
    /**
     * Everything is wrapped in one try, so a failure midway leaves the share strings or icons
     * partly set and is silently dropped.
     */
    protected void initShareData() {
        try {
        int level = BloodPressureEvaluator.getBloodPressLevel(nHighBloodPressure, nLowBloodPressure);

        String content = "";

        content += getString(R.string.cc_measure_result_share_my_bp_is);
        // Example: 130/85 adds " 130/ 85" after the localized prefix.
        content += " " + nHighBloodPressure + "/ " + nLowBloodPressure;
        content += "\n";

        content += getString(getShortResourceIDByLevel(level)) + "\n";
        content += getString(R.string.cc_measure_result_share_try) + "\n";

        content += " #ExampleVitals# @ExampleVitals";
        content += "\r\n";
        String cmd = getString(R.string.cc_measure_result_share_download_link) + "http://www.sharelink.example/share_en.php";

        // The subject holds the text without the download line; the content appends it.
        mSubject = content;
        mContent = content + cmd;
        mTitle = getString(R.string.share);

        // Five slots for share targets; the loop indexes this array by position, so it relies on
        // getkeyFive returning at most five entries.
        int[] ids = new int[] {R.id.dialog_dau_share_img_1,
                R.id.dialog_dau_share_img_2,
                R.id.dialog_dau_share_img_3,
                R.id.dialog_dau_share_img_4,
                R.id.dialog_dau_share_img_5};

        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resolve_info = pm.queryIntentActivities(share_intent, 0);

        List<ResolveInfo> infoList = CChongShareDialogEn.getkeyFive(resolve_info);
        for (int i = 0; i < infoList.size(); i++) {
            final ResolveInfo info = infoList.get(i);
            RoundedImageView imageView = (RoundedImageView)findViewById(ids[i]);
            imageView.setImageDrawable(info.activityInfo.loadIcon(getPackageManager()));
            // Each icon shares through its own ResolveInfo via ShareTargetClickListener.
            imageView.setOnClickListener(new ShareTargetClickListener(this, info));
        }
            TextView coin = (TextView)findViewById(R.id.dialog_add_coin_number);
            // Once a share coin is recorded today the bonus label is blanked; otherwise it gets
            // the scale animation.
            if(hasCheckToday("shareCoin")) {
                coin.setText("");
            }else {
                Animation mShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
                coin.setAnimation(mShakeAnimation);
            }
        }catch (Exception e) {}
    }
}
