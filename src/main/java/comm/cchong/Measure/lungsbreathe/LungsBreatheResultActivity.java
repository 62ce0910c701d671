/*
 * Shows one lung-breath result passed in the "rate" extra: the number in a digital font, a level
 * text, a bar animated in proportion to the value, a coin reward area, share targets, and links to
 * history and trend charts. onContinueCreate wires the views and listeners and fills the share
 * text. onResume resizes a spacer so the page fills the screen, requests a banner and starts the
 * bar animation. Coin state is read with the "lungsBreathCoin" key, and share state from today's
 * "shareCoin" entry.
 */
package comm.cchong.Measure.lungsbreathe;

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

import com.google.android.gms.ads.AdRequest;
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
import comm.cchong.DataRecorder.MPChart.HistoryBarChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LungsBreatheResultActivity extends CCSupportNetworkActivity
{
    /**
     * Set from the showCoin extra, which defaults to true; false hides the coin area.
     */
    private boolean bShowCoinArea = true;
    /**
     * Holds the measured value. onContinueCreate overwrites this initial 1000 with the "rate"
     * extra, or with 0 when the extra is absent.
     */
    private int oxygen = 1000;

    private View mLyResult;
    private View mLyIdle;
    private View mLyShare;
    private View mTakeBtn;

    View mHeartView;

    private TextView mResultTxt;
    private TextView mBpmText;
    private TextView mCoinTxt;
    private View mCoinRect;

    WebImageView mWebImage;

    /**
     * Picks the banner action by language, getCheckAd for Chinese and getCheckAd_en otherwise, and
     * sends a PopupRequest whose reply goes to BannerLoadListener. It is called on every resume,
     * so each resume sends a new request.
     */
    private void getADInfo()
    {
        String url;
        if (BloodApp.getInstance().isLanguageCN())
        {
            url = "http://www.api-host.example/"
                    + "api/do_banner.php?type=lungsBreath&Action="
                    + "getCheckAd";
        }
        else
        {
            url = "http://www.api-host.example/"
                    + "api/do_banner.php?type=lungsBreath&Action="
                    + "getCheckAd_en";
        }

        PopupRequest packet = new PopupRequest(url, new BannerLoadListener(this));
        new OperationSender(this).sendOperation(packet);
    }

    /**
     * Formats today in the default time zone as yyyy-MM-dd, for example 2 March becomes "…-03-02",
     * which is the day key used by hasCheckToday.
     */
    private String getCurrentDate()
    {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }

    final void gotoResultHistory()
    {
        NV.o(this, HistoryBarChartActivity.class, "type", "lungsBreath", "type_name",this.getString(R.string.cc_data_lungsbreath));
    }

    final void gotoResultTrend()
    {
        HistoryGrapActivity.openHistoryGrapActivity_LungsBreath(this);
    }

    /**
     * True only when today's stored item of this type has a non-empty value.
     */
    private boolean hasCheckToday(String type)
    {
        if (!TextUtils.isEmpty(LocalDataStore.getInstance(this)
                .getTijianItemByDay(getCurrentDate(), type).getValue()))
            return true;
        return false;
    }

    final void resetLayout()
    {
        // Posted 10 ms later, so the sizing runs after the current message and can read the
        // measured heights of the result and share blocks.
        new Handler().postDelayed(new ResetLayoutRunnable(this), 10);
    }

    /**
     * Gives mLyIdle whatever screen height remains below the action bar and status bar after the
     * result and share blocks, so the page fills the screen. For example, a screen height of 1920,
     * an action bar of 144, a status bar of 72, a result block of 900 and a share block of 500
     * leave 304 for the spacer. If nothing positive remains, the spacer falls back to margin10.
     */
    final void resetLayoutProc()
    {
        int sbHeight = getResources().getDimensionPixelSize(
                R.dimen.actionbar_height);
        int marginTop = getResources().getDimensionPixelSize(R.dimen.margin10);

        // Fills ScreenInfo from the display when no width has been recorded yet. On any failure it
        // records 0 by 0.
        if (ScreenInfo.getInstance(this).getScreenWidth() == 0)
        {
            try
            {
                Display display = getWindowManager().getDefaultDisplay();
                int h = display.getHeight();
                int w = display.getWidth();
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                ScreenInfo.getInstance(getApplicationContext())
                        .setScreenResolution(h, w);
                ScreenInfo.getInstance(getApplicationContext())
                        .setScreenDensity(metrics.density);
            }
            catch (Exception e)
            {
                ScreenInfo.getInstance(getApplicationContext())
                        .setScreenResolution(0, 0);
            }
        }

        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is the space taken by the status bar.
        int statusBarHeight = frame.top;

        int screenHeight = ScreenInfo.getInstance(this).getScreenHeight();
        if (screenHeight - sbHeight - statusBarHeight > mLyResult.getHeight()
                + mLyShare.getHeight())
        {
            ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
            params.height = screenHeight - sbHeight - statusBarHeight
                    - mLyResult.getHeight() - mLyShare.getHeight();
            mLyIdle.setLayoutParams(params);
        }
        else
        {
            ViewGroup.LayoutParams params = mLyIdle.getLayoutParams();
            params.height = marginTop;
            mLyIdle.setLayoutParams(params);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);

        setContentView(R.layout.activity_result_lungs_breathe);

        setTitle(getResources().getString(R.string.cc_measure_lungsbreath_result));

        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.share), new ShareButtonClickListener(this));

        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new LungsTrendClickListener(this));

        findViewById(R.id.result_ly).setOnClickListener(new LungsTrendButtonListener(this));

        findViewById(R.id.result_history).setOnClickListener(new LungsHistoryClickListener(this));

        findViewById(R.id.result_trend).setOnClickListener(new LungsTrendCardListener(this));

        oxygen = getIntent().getIntExtra("rate", 0);
        bShowCoinArea = getIntent().getBooleanExtra("showCoin", true);

        mHeartView = findViewById(R.id.heart);
        mBpmText = ((TextView) findViewById(R.id.bmp_info));
        mTakeBtn = findViewById(R.id.coin_gain);
        mCoinTxt = ((TextView) findViewById(R.id.coin_info));

        mCoinRect = findViewById(R.id.coin_rect);
        if (bShowCoinArea)
        {
            mCoinRect.setVisibility(View.VISIBLE);
        }
        else
        {
            mCoinRect.setVisibility(View.GONE);
        }

        mLyResult = findViewById(R.id.ly_result);
        mLyIdle = findViewById(R.id.ly_idle);
        mLyShare = findViewById(R.id.ly_share);

        mWebImage = (WebImageView) findViewById(R.id.image_ad);
        mWebImage.setVisibility(View.GONE);

        mResultTxt = ((TextView) findViewById(R.id.result_txt));
        mBpmText.setText("" + oxygen);
        // LungsBreatheStateChecker picks the text from the value.
        mResultTxt.setText(LungsBreatheStateChecker.getRandomStringByLevel(
                this, oxygen));

        Typeface font = Typeface.createFromAsset(getAssets(),
                "fonts/digital.ttf");
        mBpmText.setTypeface(font);

        mTakeBtn.setOnClickListener(new LungsTakeCoinClickListener(this));

        updateCoinState();

        initShareData();

        // If the layout has no btn_pro, the call on the null view throws and the exception is
        // swallowed, leaving the rest of setup intact.
        try
        {
            findViewById(R.id.btn_pro).setOnClickListener(
                    new ProButtonClickListener(this));
        }
        catch (Exception e)
        {
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Runs 1500 ms later on the main thread, the same length as the bar animation started in
        // onResume.
        new Handler(this.getMainLooper()).postDelayed(new DelayedResultRunnable(this),
                1500);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        resetLayout();
        getADInfo();

        // ValueAnimator needs API 11 or later; on older systems the bar is not animated.
        if (Build.VERSION.SDK_INT >= 11)
        {
            // Start offset of the bar: margin10 minus 18 px, clamped at 0.
            int first = getResources().getDimensionPixelSize(R.dimen.margin10) - 18;
            if ( first < 0 )
                first = 0;
            // Full bar length: display width minus margin20.
            int maxV = this.getWindowManager().getDefaultDisplay().getWidth();
            maxV -= getResources().getDimensionPixelSize(R.dimen.margin20);

            // Piecewise scale in which 1500 maps to a quarter of maxV, 2500 to half, 4000 to three
            // quarters and 5500 to the full length; larger values are pinned to maxV. For example,
            // with maxV 1000 and a value of 3000, f = 500 + 1000*500/6000 = 583 in integer math.
            int f = oxygen;
            if (f <= 1500)
            {
                f = maxV * oxygen / 6000;
            }
            else if (f <= 2500)
            {
                f = maxV / 4 + maxV * (oxygen - 1500) / 4000;
            }
            else if (f <= 4000)
            {
                f = maxV / 2 + maxV * (oxygen - 2500) / 6000;
            }
            else if (f <= 5500)
            {
                f = maxV * 3 / 4 + maxV * (oxygen - 4000) / 6000;
            }
            else
            {
                f = maxV;
            }

            f += first;

            // After the offset is added, the end point is capped at maxV plus margin10.
            if (f > maxV + getResources().getDimensionPixelSize(R.dimen.margin10))
            {
                f = maxV + getResources().getDimensionPixelSize(R.dimen.margin10);
            }

            // Animates from the start offset to f over 1500 ms, with ProgressUpdateListener
            // applying each value.
            ValueAnimator anim = ValueAnimator.ofInt(first, f);
            anim.addUpdateListener(new ProgressUpdateListener(this));
            anim.setDuration(1500);
            anim.start();
		}
    }

    /**
     * If the "lungsBreathCoin" reward was already gained today, the take button is hidden and the
     * already-gained text is shown; otherwise the button is shown.
     */
    final void updateCoinState()
    {
        if (LocalDataStore.hasGainCoinToday(this, "lungsBreathCoin"))
        {
            mTakeBtn.setVisibility(View.GONE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_you_had_gained_today));
        }
        else
        {
            mTakeBtn.setVisibility(View.VISIBLE);
            mCoinTxt.setText(getResources().getString(R.string.cc_measure_check_task_had_done));
        }
    }

    final void takeCoin()
    {
        // Builds a CoinGainRequest from the current user's name, password and coin count, with "3"
        // and the "lungsBreathCoin" key. It sends the request as a blocking operation showing the
        // taking-coin text, and TakeCoinListener handles the reply.
        TakeCoinListener listener = new TakeCoinListener(this,this);

        CCUser ccuser = BloodApp.getInstance().getCCUser();
        CoinGainRequest httpRequest = new CoinGainRequest(ccuser.Username,
                ccuser.Password, "3",
                ccuser.Coin, "lungsBreathCoin", listener);

        OperationSender operationSender = new OperationSender(this);
        operationSender.sendBlockOperation(this, httpRequest,
                getString(R.string.stepcounter_taking_coin));
    }

    /*
     * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     * Begin: 分享操作
     * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     */
    protected void gotoShareApp()
    {
        // Lists every activity that accepts a plain-text ACTION_SEND and hands that list to the
        // share dialog. The title, subject and content are the ones initShareData filled.
        CChongShareDialogEn dialog = new CChongShareDialogEn();

        dialog.setData(this);
        dialog.setDauInfo(mTitle, mSubject, mContent);
        Intent shareTypeIntent = new Intent(Intent.ACTION_SEND);
        shareTypeIntent.setType("text/plain");
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(
                shareTypeIntent, 0);
        dialog.setResolveData(resInfo);

        showDialog(dialog, "DAUshare");
    }

    private void checkAndShare(ShareAction share)
    {
        // A null action gives a share-failed toast instead of a share.
        if (share == null)
        {
            showToast(getString(R.string.share_failed));
        }
        else
        {
            share.share();
        }
    }

    /**
     * Share texts that stay empty until initShareData fills them.
     */
    String mTitle = "";
    String mSubject = "";
    String mContent = "";

    protected void showGuide()
    {
        // Copies the full share content, text plus link, to the clipboard before showing the
        // guide.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(mContent);

        View view = this.getLayoutInflater().inflate(
                R.layout.view_ad_guide, null);
        TextView tv = (TextView)view.findViewById(R.id.ad_content);
        tv.setText(getString(R.string.facebook_guide));
        int toastGap = getResources().getDimensionPixelSize(R.dimen.margin1);

        Toast toast = new Toast(this.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, toastGap * 20);
        toast.setView(view);
        toast.show();

        // A second toast with the same view is queued behind the first, so the guide stays visible
        // about twice as long.
        toast = new Toast(this.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, toastGap * 20);
        toast.setView(view);
        toast.show();
    }

    protected void initShareData()
    {
        try
        {
            // The share text embeds the measured value, for example "… 3200." followed by the
            // try-it line and hashtags. The subject gets this text alone, and the content gets it
            // followed by the download link.
            String content = this.getString(R.string.cc_measure_result_share_my_fvc_is)
                    + " "
                    + oxygen
                    + ".\n"
                    + getString(R.string.cc_measure_result_share_try)
                    + "\n " + "#VitalTrackerApp# @VitalTracker" + "\r\n";

            String link = getString(R.string.cc_measure_result_share_download_link)
                    + "http://www.share-host.example/share_en.php";
            
            mSubject = content;
            mContent = content + link;

            mTitle = this.getString(R.string.share);

            // Five icon slots. The trimmed target list must fit them, because DAU_IDS[i] is
            // indexed by list position.
            int DAU_IDS[] = new int[] { R.id.dialog_dau_share_img_1,
                    R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3,
                    R.id.dialog_dau_share_img_4, R.id.dialog_dau_share_img_5 };

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(
                    share, 0);

            // getkeyFive reduces the full list of share targets to the ones shown in the five
            // slots.
            list = CChongShareDialogEn.getkeyFive(list);

            for (int i = 0; i < list.size(); i++)
            {
                final ResolveInfo info = list.get(i);

                RoundedImageView img = (RoundedImageView) findViewById(DAU_IDS[i]);
                img.setImageDrawable(info.activityInfo.loadIcon(getPackageManager()));

                // Each icon opens its own share target through ShareTargetClickListener.
                img.setOnClickListener(new ShareTargetClickListener(this, info));
            }

            TextView coin_add = (TextView) findViewById(R.id.dialog_add_coin_number);
            // If a share was already recorded today, the coin label is cleared; otherwise it gets
            // the scale animation to draw attention.
            if (hasCheckToday("shareCoin"))
            {
                coin_add.setText("");
            }
            else
            {
            	coin_add.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
            }
        }
        catch (Exception e)
        {

        }
    }

    /*
     * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     * End: 分享操作
     * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     */
}
