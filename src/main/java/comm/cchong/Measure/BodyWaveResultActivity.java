/*
 * Shows a measurement result screen built from intent extras: blood pressure, heart rate, oxygen,
 * a float "k", waveform samples and an emotion heart-rate list. Each value is mapped to a text
 * band, and each row links to its history. Coins are counted for items with no record today in
 * LocalDataStore, and the user can claim them through a blocking CoinGainRequest. Creation also
 * sends an emotion-rate request, a banner request and an AdMob request, then prepares the share
 * text and share-target icons. Last, it posts a ShareRunnable one second later. initShareData
 * fills mTitle, mSubject and mContent, which gotoShareApp and showGuide read, so it has to run
 * before either of them.
 */
package comm.cchong.Measure;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.chongchong.cardioface.camera.views.WaveView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Utility.SNSUtils.ShareAction;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.Measure.bloodpressure.BloodPressureEvaluator;
import comm.cchong.Measure.emoface.EmoRateRequest;
import comm.cchong.Measure.emoface.ModinfoRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BodyWaveResultActivity extends CCSupportNetworkActivity {
    private CheckedTextView mBloodPressCoin;
    private CheckedTextView mHeartRateCoin;
    private CheckedTextView mKKKCoin;
    private CheckedTextView mOxygenCoin;
    private CheckedTextView mWaveCoin;

    private TextView mBloodPressValue;
    private TextView mHeartRateValue;
    private TextView mKKKValue;
    private TextView mOxygenValue;

    private TextView mBloodPressContent;
    private TextView mHeartRateContent;
    private TextView mKKKContent;
    private TextView mOxygenContent;

    private WaveView mWaveView;
    private ArrayList<String> nWave;
    /**
     * These defaults are replaced in onContinueCreate by intent extras. Missing extras become 0,
     * except the average heart rate, which falls back to the heart rate.
     */
    private int nHighBloodPressure = 110;
    private int nLowBloodPressure = 70;
    private int nHeartReate = 70;
    int nHeartReate_average = 70;
    private int nOxygen = 97;
    private float nK = 0.43F;
    private View mTakeBtn;
    private TextView mCoinTxt;

    private TextView mCoinDone;
    /**
     * When true, updateCoinState shows the claimed text and hides the claim button.
     */
    boolean mbHadTake = false;
    /**
     * Holds the total from getmCoinNumCheck. takeCoin refuses to send anything while this is zero
     * or negative.
     */
    private int mCoinNum = 0;

    boolean mbEmokitMode = false;
    ArrayList<Integer> mHr;
    private TextView mEmoValue;
    TextView mEmoContent;
    private CheckedTextView mEmoCoin;

    WebImageView mWebImage;

    /**
     * Share title, subject and body. They stay empty until initShareData runs.
     */
    String mTitle = "", mSubject = "", mContent = "";

    private View mFixBtn;
    private TextView mFixInfo;

    private View.OnClickListener mBloodPressureClick = new BloodPressureHistoryClickListener(this);
    private View.OnClickListener mHeartRateClick = new HeartRateHistoryClickListener(this);
    private View.OnClickListener mOxygenClick = new OxygenHistoryClickListener(this);
    private View.OnClickListener mKKKClick = new KkkHistoryClickListener(this);
    private View.OnClickListener mWaveClick = new WaveListClickListener(this);
    private View.OnClickListener mEmoClick = new EmoListClickListener(this);

    /**
     * A null action produces only a failure toast; otherwise the action's own share() runs.
     */
    private void checkAndShare(ShareAction action) {
        if (action == null) {
            showToast(getString(R.string.share_failed));
            return;
        }
        action.share();
    }

    /**
     * Adds 5 for blood pressure and 3 for each of the other five items with no record today, so a
     * fresh day gives 5 + 3 × 5 = 20. If blood pressure and emotion are already recorded, the
     * total is 3 × 4 = 12. Each item that is already recorded gets its coin label relabelled as
     * gained, so the coin views must be looked up before this runs.
     */
    private int getmCoinNumCheck() {
        int count = 0;

        if (!hasCheckToday("bloodPressureCoin")) {
            count += 5;
        } else {
            mBloodPressCoin.setText(getResources().getText(R.string.cc_coin_had_gain));
        }

        if (!hasCheckToday("heartRateCoin")) {
            count += 3;
        } else {
            mHeartRateCoin.setText(getResources().getString(R.string.cc_coin_had_gain));
        }

        if (!hasCheckToday("oxygenCoin")) {
            count += 3;
        } else {
            mOxygenCoin.setText(getResources().getString(R.string.cc_coin_had_gain));
        }

        if (!hasCheckToday("kkkCoin")) {
            count += 3;
        } else {
            mKKKCoin.setText(getResources().getString(R.string.cc_coin_had_gain));
        }

        if (!hasCheckToday("waveCoin")) {
            count += 3;
        } else {
            mWaveCoin.setText(getResources().getString(R.string.cc_coin_had_gain));
        }

        if (!hasCheckToday("emoCoin")) {
            count += 3;
        } else {
            mEmoCoin.setText(getResources().getString(R.string.cc_coin_had_gain));
        }

        return count;
    }

    /**
     * An item counts as done when the local store holds a non-empty value for today's date and
     * this key. A null value counts as not done.
     */
    private boolean hasCheckToday(String key) {
        LocalDataStore localDataBackUpDataStore = LocalDataStore.getInstance(this);
        String value = localDataBackUpDataStore.getTijianItemByDay(getCurrentDate(), key).getValue();

        return !TextUtils.isEmpty(value);
    }

    /**
     * Formats the date as zero-padded year-month-day in the device's default time zone, the same
     * form used as the day key for every lookup here.
     */
    private String getCurrentDate() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(now);
    }

    /**
     * Sends the user name, password, claimed amount as a string, current balance and the source
     * tag "fast_check". sendBlockOperation shows a blocking progress message while
     * CoinGainCallback waits for the reply.
     */
    final void takeCoin() {
        if (mCoinNum <= 0) {
            showToast(getResources().getString(R.string.cc_no_health_coin));
            return;
        }

        CoinGainCallback listener = new CoinGainCallback(this, this);
        CCUser user = BloodApp.getInstance().getCCUser();
        CoinGainRequest gainRequest = new CoinGainRequest(user.Username, user.Password, mCoinNum + "", user.Coin, "fast_check", listener);

        OperationSender sender = new OperationSender(this);
        sender.sendBlockOperation(this, gainRequest, getString(R.string.stepcounter_taking_coin));
    }

    /**
     * Always shows the current count; the done text and the hidden button appear only after a
     * claim.
     */
    final void updateCoinState() {
        mCoinTxt.setText(mCoinNum + "");

        if (mbHadTake) {
            mCoinDone.setText(getResources().getString(R.string.cc_coin_you_had_gain));
            mTakeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * mHr comes from the "emokit" extra. Its list form "[70, 72, 75]" is stripped to "70, 72, 75"
     * before being sent, and EmoContentCallback handles the reply.
     */
    private void getEmoData() {
        EmoContentCallback callback = new EmoContentCallback(this, this);

        String hr = mHr.toString();
        String hest = hr.replace("[", "");
        String la = hest.replace("]", "");

        EmoRateRequest request = new EmoRateRequest(la, callback);
        OperationSender sender = new OperationSender(this);
        sender.sendOperation(request);
    }

    /**
     * Requests details for one emotion result id, with an empty string as the second argument;
     * EmokitResultCallback receives them.
     */
    final void getEmoDetailData(String id) {
        EmokitResultCallback callback = new EmokitResultCallback(this, this);
        ModinfoRequest request = new ModinfoRequest(id, "", callback);
        OperationSender sender = new OperationSender(this);
        sender.sendOperation(request);
    }

    /**
     * Maps a blood pressure level from BloodPressureEvaluator to its long description. Levels 1 to
     * 6 map in order, and level 11 maps to the seventh text. Any other level returns -1.
     */
    private int getLongResourceIDByLevel(int level) {
        int id = -1;
        switch (level) {
            case 1:
                id = R.string.long_result_blood_one;
                break;
            case 2:
                id = R.string.long_result_blood_two;
                break;
            case 3:
                id = R.string.long_result_blood_three;
                break;
            case 4:
                id = R.string.long_result_blood_four;
                break;
            case 5:
                id = R.string.long_result_blood_five;
                break;
            case 6:
                id = R.string.long_result_blood_six;
                break;
            case 11:
                id = R.string.long_result_blood_seven;
                break;
        }

        return id;
    }

    /**
     * Returns an empty string when there is no emotion text, so the share message leaves that part
     * out. Otherwise it returns "label: text;".
     */
    String getEmotionStr() {
        String content = mEmoContent.getText().toString();
        if (TextUtils.isEmpty(content))
            return "";
        return getString(R.string.cc_data_emo) + ": " + content + ";";
    }

    /**
     * Below 50 is slow, 50 to 94 is normal, and 95 or more is fast. For example, 72 gives the
     * normal text and 95 gives the fast one.
     */
    String getHeartRateContent(int val) {
        return (val < 50 ? getResources().getString(R.string.cc_bodywave_heart_rate_slow) : (val < 95 ? getResources().getString(R.string.cc_bodywave_heart_rate_normal) : getResources().getString(R.string.cc_bodywave_heart_rate_fast)));
    }


    /**
     * Below 94 gives the low text. 94 and above, including the default 97, give the normal text.
     */
    String getOxygenContent(int oxygen) {
        return (oxygen < 94 ? getResources().getString(R.string.cc_bodywave_oxygen_slow) : getResources().getString(R.string.cc_bodywave_oxygen_normal));
    }


    /**
     * The float is widened to double before the comparison. The default 0.43 is normal, while
     * 0.49F widens to slightly above 0.49 and gets the high text.
     */
    String getKKKContent(float kkk) {
        return (kkk < 0.49D ? getResources().getString(R.string.cc_bodywave_kkk_normal) : getResources().getString(R.string.cc_bodywave_kkk_high));
    }

    /**
     * Passes the share texts and every activity that accepts a plain-text ACTION_SEND to the
     * dialog, then shows it under the tag "DAUshare".
     */
    protected void gotoShareApp() {
        CChongShareDialogEn en = new CChongShareDialogEn();
        en.setData(this);

        en.setDauInfo(mTitle, mSubject, mContent);
        Intent it1 = new Intent(android.content.Intent.ACTION_SEND);
        it1.setType("text/plain");
        List<ResolveInfo> applist = getPackageManager().queryIntentActivities(it1, 0);
        en.setResolveData(applist);
        showDialog(en, "DAUshare");
    }

    /**
     * For example, 120/80 appears as "... 120/ 80;" followed by heart rate, optional emotion and
     * oxygen lines. The body is the subject plus the download link. Any exception in this block is
     * swallowed, so a failure skips the remaining icon and coin-label setup without telling the
     * user.
     */
    protected void initShareData() {
        try {
            String str = getString(R.string.cc_measure_result_share_my_bp_is) + " " + nHighBloodPressure + "/ " + nLowBloodPressure + ";\n" + getString(R.string.cc_measure_result_share_my_heartrate_is) + " " + nHeartReate + ";\n" + getEmotionStr() + getString(R.string.cc_measure_result_share_my_oxygen_is) + " " + nOxygen + ";\n" + getString(R.string.cc_measure_result_share_try) + "\n #PulseTrackerApp# @PulseTracker\r\n";
            String link = getString(R.string.cc_measure_result_share_download_link) + "http://www.share-host.example/share_en.php";
            mSubject = str;
            mContent = str + link;
            mTitle = getString(R.string.share);

            // init 5 dauicon
            int[] ids = {R.id.dialog_dau_share_img_1,
                    R.id.dialog_dau_share_img_2,
                    R.id.dialog_dau_share_img_3,
                    R.id.dialog_dau_share_img_4,
                    R.id.dialog_dau_share_img_5
            };
            Intent it1 = new Intent(android.content.Intent.ACTION_SEND);
            it1.setType("text/plain");
            // getkeyFive picks from the same ACTION_SEND query, and the loop puts the i-th target
            // into the i-th of the five image slots.
            List<ResolveInfo> applist = CChongShareDialogEn.getkeyFive(getPackageManager().queryIntentActivities(it1, 0));


            for (int i = 0; i < applist.size(); i++) {
                ResolveInfo ri = applist.get(i);
                RoundedImageView iv = (RoundedImageView) findViewById(ids[i]);
                iv.setImageDrawable(ri.activityInfo.loadIcon(getPackageManager()));
                iv.setOnClickListener(new ShareTargetClickListener(this, ri));
            }
            TextView tv = (TextView) findViewById(R.id.dialog_add_coin_number);
            // If the share coin was already recorded today, the coin label is blanked; otherwise
            // it pulses with the scale animation.
            if (hasCheckToday("shareCoin")) {
                tv.setText("");
            } else {
                tv.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only the Action parameter differs by language. BannerLoadCallback handles the reply, and
     * onContinueCreate hides the ad image before this request goes out.
     */
    private void getADInfo() {
        String url;
        if (BloodApp.getInstance().isLanguageCN()) {
            url = "http://www.banner-host.example/api/do_banner.php?type=fastcheck&Action=" + "getCheckAd";
        } else {
            url = "http://www.banner-host.example/api/do_banner.php?type=fastcheck&Action=" + "getCheckAd_en";
        }

        PopupRequest request = new PopupRequest(url, new BannerLoadCallback(this));
        new OperationSender(this).sendOperation(request);
    }

    /**
     * Order matters here. Extras are read before any value is displayed. The coin views must be
     * found before getmCoinNumCheck relabels them. The claim views must exist before
     * updateCoinState. initShareData must run before the delayed share runnable is posted.
     */
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setContentView(R.layout.activity_body_wave_result);
        setTitle(getString(R.string.cc_bodywave_result));

        getCCSupportActionBar().setNaviBtn(getString(R.string.share), new ShareClickListener(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new MeasureDataHistoryClickListener(this));

        // A missing extra gives 0 for these values, while a missing "average_hr" falls back to the
        // heart rate just read.
        nHighBloodPressure = getIntent().getIntExtra("high", 0);
        nLowBloodPressure = getIntent().getIntExtra("low", 0);
        nHeartReate = getIntent().getIntExtra("hr", 0);
        nHeartReate_average = getIntent().getIntExtra("average_hr", nHeartReate);
        nOxygen = getIntent().getIntExtra("oxygen", 0);
        nK = getIntent().getFloatExtra("k", 0);
        nWave = getIntent().getStringArrayListExtra("wave");
        mHr = getIntent().getIntegerArrayListExtra("emokit");
        mbEmokitMode = getIntent().getBooleanExtra("emokitMode", false);

        mBloodPressValue = (TextView) findViewById(R.id.blood_pressure_value);
        mHeartRateValue = (TextView) findViewById(R.id.heartrate_value);
        mKKKValue = (TextView) findViewById(R.id.kkk_value);
        mOxygenValue = (TextView) findViewById(R.id.oxygen_value);

        mBloodPressContent = (TextView) findViewById(R.id.blood_pressure_content);
        mHeartRateContent = (TextView) findViewById(R.id.heartrate_content);
        mKKKContent = (TextView) findViewById(R.id.kkk_content);
        mOxygenContent = (TextView) findViewById(R.id.oxygen_content);

        mWaveView = (WaveView) findViewById(R.id.wave_view);

        mEmoValue = (TextView) findViewById(R.id.emokit_value);
        mEmoContent = (TextView) findViewById(R.id.emokit_content);

        mBloodPressCoin = (CheckedTextView) findViewById(R.id.blood_pressure_coin);
        mHeartRateCoin = (CheckedTextView) findViewById(R.id.heartrate_coin);
        mKKKCoin = (CheckedTextView) findViewById(R.id.kkk_coin);
        mOxygenCoin = (CheckedTextView) findViewById(R.id.oxygen_coin);
        mWaveCoin = (CheckedTextView) findViewById(R.id.wave_coin);

        mEmoCoin = (CheckedTextView) findViewById(R.id.emokit_coin);

        mWebImage = (WebImageView) findViewById(R.id.check_body_ad);
        mWebImage.setVisibility(View.GONE);

        mFixBtn = findViewById(R.id.btn_fix);
        mFixInfo = (TextView) findViewById(R.id.fix_info);

        // The fix note is hidden unless "cc3" is set. Otherwise it names the user and shows the
        // "cc4" value, and an empty user name is replaced by a fixed placeholder.
        if (TextUtils.isEmpty(PreferenceUtils.get(this, "cc3", ""))) {
            mFixInfo.setVisibility(View.GONE);
        } else {
            String user = BloodApp.getInstance().getCCUser().Username;
            String v = PreferenceUtils.get(this, "cc4", "");

            if (TextUtils.isEmpty(user))
                user = " 未登陆用户 ";

            mFixInfo.setText(getString(R.string.jiaozhun_base_data) + user + " : " + v + getString(R.string.jiaozhun_base_if_you_not) + " " + user + getString(R.string.jiaozhun_base_jiaozhun_for_youself));
        }

        mFixBtn.setOnClickListener(new FixByHandClickListener(this));

        // Runs only after the coin views exist, because it changes the labels of items already
        // gained today.
        mCoinNum = getmCoinNumCheck();

        int levelS = BloodPressureEvaluator.getBloodPressLevel(nHighBloodPressure, nLowBloodPressure);
        mBloodPressValue.setText(nHighBloodPressure + "/" + nLowBloodPressure);
        mHeartRateValue.setText(nHeartReate + "");
        mKKKValue.setText(nK + "");
        mOxygenValue.setText(nOxygen + "");

        ((View) mBloodPressContent.getParent()).setOnClickListener(mBloodPressureClick);
        ((View) mHeartRateContent.getParent()).setOnClickListener(mHeartRateClick);
        ((View) mOxygenContent.getParent()).setOnClickListener(mOxygenClick);
        ((View) mKKKContent.getParent()).setOnClickListener(mKKKClick);
        ((View) mWaveView.getParent()).setOnClickListener(mWaveClick);
        ((View) mEmoContent.getParent()).setOnClickListener(mEmoClick);

        // The level computed above selects the long text, while the other three rows use their
        // threshold helpers.
        mBloodPressContent.setText(getResources().getText(getLongResourceIDByLevel(levelS)));
        mHeartRateContent.setText(getHeartRateContent(nHeartReate));
        mOxygenContent.setText(getOxygenContent(nOxygen));
        mKKKContent.setText(getKKKContent(nK));

        mWaveView.updateVisualizer(nWave);

        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = (TextView) findViewById(R.id.coin_info);
        mCoinDone = (TextView) findViewById(R.id.coin_info_done);

        mTakeBtn.setOnClickListener(new TakeCoinClickListener(this));

        // Shows the initial coin count before the emotion and banner requests are sent.
        updateCoinState();
        getEmoData();
        getADInfo();

        // Any exception while wiring this upgrade button, such as the view being absent from the
        // layout, is ignored.
        try {
            findViewById(R.id.btn_pro).setOnClickListener(new UpgradeGuideClickListener2(this));
        } catch (Exception e) {
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        initShareData();

        // Posts ShareRunnable on the main looper 1000 ms after creation.
        new Handler(getMainLooper()).postDelayed(new ShareRunnable(this), 1 * 1000);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies the share body to the clipboard, then shows the guide view in two long toasts placed
     * 20 × margin1 above the bottom. The toasts are queued one after the other, so the guide stays
     * visible longer than with a single toast.
     */
    protected void showGuide() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(mContent);

        final View windowView = getLayoutInflater().inflate(R.layout.view_ad_guide, null);
        ((TextView) windowView.findViewById(R.id.ad_content)).setText(getString(R.string.facebook_guide));

        final int nOffsetX = getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toastStart = new Toast(getApplicationContext());
        toastStart.setDuration(Toast.LENGTH_LONG);
        toastStart.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, nOffsetX * 20);
        toastStart.setView(windowView);
        toastStart.show();

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, nOffsetX * 20);
        toast.setView(windowView);
        toast.show();
    }
}
