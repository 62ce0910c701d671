/*
 * Builds the tab pager, then starts the account and launch work in order. It logs in with the
 * stored account, opens the guide if this version has not shown it, and schedules the update,
 * event and rating checks on mHandler. If a PIN is stored, it starts the PIN screen for a result.
 * All delayed work is dropped in onDestroy, and a failed PIN result finishes the screen.
 */
package comm.cchong.MainPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import comm.cchong.BloodApp.AppVersion;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.operation.data.VersionCheckResult;
import comm.cchong.BloodAssistant.rating.RatingManager;
import comm.cchong.BloodAssistant.tab.TabItem;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Dialog.AlertDialogFragment;
import comm.cchong.Common.Widget.LockTouchViewPage;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.Measure.MeasureFixGuideActivity;
import comm.cchong.PersonCenter.CheckPinActivity;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;
import comm.cchong.PersonCenter.account.NewMsgCheckResult;
import comm.cchong.PersonCenter.api.login.LoginOperation;
import comm.cchong.user.model.CCUser;

import java.util.ArrayList;

/**
 * The launcher and main screen: five tabs over a pager. At its start it has the app initialised,
 * logs the stored account in (then checks for new messages), opens the guide once per version,
 * and a little later checks for a newer version and an event, and asks for a rating when due.
 * While a PIN is kept it asks for it over all of that, and closes without it.
 */
@ContentView(id = R.layout.activity_main)
public class MainActivity extends CCSupportNetworkActivity {
    /**
     * Delay in milliseconds before the update check. The rating prompt waits twice as long, 6000
     * ms.
     */
    static final long CHECK_DELAY = 3000;
    /**
     * Request code for the PIN screen, matched again in onActivityResult.
     */
    static final int REQUEST_PIN = 22;

    @ViewBinding(id = R.id.main_pager)
    LockTouchViewPage mViewPager;

    @ViewBinding(id = R.id.main_tab_bar)
    MainTabBar mTabBar;

    /**
     * True only between onResume and onPause.
     */
    boolean mFragmentViewCreated;
    private final Handler mHandler = new Handler();

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Asks for app initialisation through a local broadcast, which stays within this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BloodApp.ACTION_APP_INIT));
        // The list order is the page order. The same list feeds both the adapter and the tab bar,
        // so tabs and pages line up.
        ArrayList<TabItem> tabs = new ArrayList<TabItem>();
        tabs.add(new TabItem("measure", getString(R.string.tab_bar_measure)));
        tabs.add(new TabItem("data", getString(R.string.tab_bar_data)));
        tabs.add(new TabItem("healthplan", getString(R.string.tab_bar_health_plan)));
        tabs.add(new TabItem("forum", getString(R.string.tab_bar_news)));
        tabs.add(new TabItem("usercenter", getString(R.string.tab_bar_user_center)));
        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        adapter.setTabs(tabs);
        mViewPager.setAdapter(adapter);
        mTabBar.setTabs(tabs, mViewPager);

        login();
        // The key includes the short app version, so the guide shows once per version. The flag is
        // set before navigating, so a recreated screen does not reopen it.
        String guideKey = "guide_" + AppVersion.getShortAppVersion();
        if (!PreferenceUtils.get(this, guideKey, false)) {
            PreferenceUtils.set(this, guideKey, true);
            NV.o(this, MeasureFixGuideActivity.class);
        }
        // Both delayed checks post to mHandler, whose callbacks onDestroy clears, so a screen
        // closed within the delay never runs them.
        mHandler.postDelayed(new CheckUpdateRunnable(this), CHECK_DELAY);
        // The rating prompt is scheduled only when countLaunch returns true for this launch.
        if (RatingManager.countLaunch(this)) {
            mHandler.postDelayed(new ScoreDialogRunnable2(this), CHECK_DELAY * 2);
        }
        // A null savedInstanceState means a fresh start rather than a recreation, so rotating does
        // not ask for the PIN again. Any non-empty stored pin_code triggers the request.
        if (savedInstanceState == null && !TextUtils.isEmpty(PreferenceUtils.get(this, "pin_code", ""))) {
            NV.or(this, REQUEST_PIN, CheckPinActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK closes the main screen, including backing out of the PIN
        // screen, which returns RESULT_CANCELED.
        if (requestCode == REQUEST_PIN && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragmentViewCreated = true;
    }

    @Override
    protected void onPause() {
        // The flag is cleared before the base class pauses.
        mFragmentViewCreated = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void login() {
        String account = PreferenceUtils.get(this, "cc1", "");
        String password = PreferenceUtils.get(this, "cc2", "");
        // With no stored account there is no login attempt. The password goes both to the
        // operation and to the result handler.
        if (!TextUtils.isEmpty(account)) {
            getScheduler().sendOperation(new LoginOperation(account, password, new LoginResultHandler(this, this, password)));
        }
    }

    void updateMsgStatus(CCUser user) {
        // The username is URI-encoded so that characters such as & or spaces cannot break the
        // query string.
        getScheduler().sendOperation(new ResultUrlOperation(versionApi() + "checkNewMsg&username=" + Uri.encode(user.Username),
                NewMsgCheckResult.class, new NewMsgStatusCallback(this, user)));
    }

    /** The upgrade dialog speaks the user's language: Chinese for CN, English otherwise. */
    void tryCheckNewVersion() {
        OperationListener callback = BloodApp.getInstance().isLanguageCN() ? new MainActivity2UpgradeCheckCallback(this)
                : new UpgradeCheckCallback(this);
        getScheduler().sendOperation(new ResultUrlOperation(versionApi() + "checkVersion", VersionCheckResult.class, callback));
    }

    void tryCheckHuodong() {
        // The action takes the _en suffix outside the CN language, and the reply is parsed into a
        // BannerResult.
        String action = BloodApp.getInstance().isLanguageCN() ? "getHuodong" : "getHuodong_en";
        getScheduler().sendOperation(new ResultUrlOperation("http://www.app-server.example/api/do_banner.php?Action=" + action,
                BannerResult.class, new HuodongCallback(this)));
    }

    void showScoreDialog() {
        // The dialog is shown under the tag rate, and its two buttons report to
        // RateDialogListener.
        showDialog(new AlertDialogFragment().setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.rate_app_message)).setButtons(getString(R.string.rate_app_now), getString(R.string.rate_app_later))
                .setOnButtonClickListener(new RateDialogListener(this)), "rate");
    }

    /**
     * Base of the version and message queries. Callers append the action name and any parameters,
     * for example checkVersion.
     */
    private static String versionApi() {
        return BloodApp.getInstance().isLanguageCN() ? "http://www.health-app.example/api/do_version.php?Action="
                : "http://www.health-app.example/api/do_default_en.php?Action=";
    }
}
