/*
 * Builds the shared result screen for the colour checks. Subclasses supply the stored key, the
 * title resource, the two texts, and the listeners for the banner, coin, share icons and layout.
 * onContinueCreate reads the value, then fills the texts, the coin state, the share icons and an
 * AdView ad. Every onResume requests the site banner for the key and resizes the spacer. The coin
 * key is getKey() + "Coin" both when checking today's claim and when sending it, so the two must
 * stay in step.
 */
package comm.cchong.Measure.vision;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.MPChart.HistoryBubbleChartActivity;
import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.MainPage.PopupRequest;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.util.List;

/**
 * What the colour-blindness and weak-colour result screens share: the stored key (history, trend,
 * banner type), the daily coin under key + "Coin", sharing, the banner and the layout filler. The
 * screen shows int extra "value" as getValueText and getResultText.
 */
abstract class VisionCheckResultActivity extends CCSupportNetworkActivity {
	int mValue;
	String mTitle = "";
	String mSubject = "";
	String mContent = "";
	WebImageView mWebImage;
	private View mTakeBtn;
	private TextView mCoinTxt;

	abstract String getKey();

	abstract int getNameRes();

	abstract String getValueText();

	abstract String getResultText();

	abstract OperationListener newBannerListener();

	abstract OperationCallback newCoinCallback();

	abstract View.OnClickListener newShareTargetListener(ResolveInfo info);

	abstract Runnable newLayoutRunnable();

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setContentView(R.layout.activity_result_vision_check);
		setTitle(getString(getNameRes()));
		// mValue is read before the two text hooks run, so they can format it; it is 0 when the
		// extra is missing.
		mValue = getIntent().getIntExtra("value", 0);
		((TextView) findViewById(R.id.bmp_info)).setText(getValueText());
		((TextView) findViewById(R.id.result_txt)).setText(getResultText());
		mTakeBtn = findViewById(R.id.coin_gain);
		mCoinTxt = (TextView) findViewById(R.id.coin_info);
		mWebImage = (WebImageView) findViewById(R.id.image_ad);
		mWebImage.setVisibility(View.GONE);
		// Needs mTakeBtn and mCoinTxt, which are found just above.
		updateCoinState();
		initShareData();
		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		resetLayout();
		// The banner action depends on the app language. The request goes out on every resume, so
		// the banner can change between visits.
		String action = BloodApp.getInstance().isLanguageCN() ? "getCheckAd" : "getCheckAd_en";
		new OperationSender(this).sendOperation(new PopupRequest("http://www.service.example/api/do_banner.php?type="
				+ getKey() + "&Action=" + action, newBannerListener()));
	}

	final void resetLayout() {
		// Deferred through the main loop so the subclass runnable runs after the current pass,
		// when views laid out in that pass have their heights.
		new Handler().postDelayed(newLayoutRunnable(), 10);
	}

	final void resetLayoutProc() {
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// Computes the free height below the content. For example, a 1920 px screen − 112 action
		// bar − 72 status area − 900 result − 400 share leaves 436 px for the spacer; a negative
		// result falls back to margin10.
		int free = getResources().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(
				R.dimen.actionbar_height) - frame.top - findViewById(R.id.ly_result).getHeight()
				- findViewById(R.id.ly_share).getHeight();
		View idle = findViewById(R.id.ly_idle);
		ViewGroup.LayoutParams params = idle.getLayoutParams();
		params.height = Math.max(free, getResources().getDimensionPixelSize(R.dimen.margin10));
		idle.setLayoutParams(params);
	}

	final void updateCoinState() {
		boolean gained = LocalDataStore.hasGainCoinToday(this, getKey() + "Coin");
		mTakeBtn.setVisibility(gained ? View.GONE : View.VISIBLE);
		// If the coin was already claimed today, the button is hidden and the had-gained text
		// shows; otherwise the button stays with the task-done text.
		mCoinTxt.setText(gained ? R.string.cc_measure_check_you_had_gained_today : R.string.cc_measure_check_task_had_done);
	}

	final void takeCoin() {
		CCUser user = BloodApp.getInstance().getCCUser();
		// Sends the user name, password, type "3" and the current coin total under the same key
		// updateCoinState checks. The screen is blocked with the taking-coin text while the
		// request runs.
		new OperationSender(this).sendBlockOperation(this, new CoinGainRequest(user.Username, user.Password, "3",
				user.Coin, getKey() + "Coin", newCoinCallback()), getString(R.string.stepcounter_taking_coin));
	}

	final void gotoResultHistory() {
		NV.o(this, HistoryBubbleChartActivity.class, "type", getKey(), "type_name", getString(getNameRes()));
	}

	final void gotoResultTrend() {
		NV.o(this, HistoryGrapActivity.class, "type", getKey(), "type_name", getString(getNameRes()));
	}

	private void initShareData() {
		mSubject = getResultText() + "\n" + getString(R.string.cc_measure_result_share_try) + "\r\n";
		mContent = mSubject + getString(R.string.cc_measure_result_share_download_link)
				+ "http://www.app.example/share_en.php";
		mTitle = getString(R.string.share);
		int[] ids = { R.id.dialog_dau_share_img_1, R.id.dialog_dau_share_img_2, R.id.dialog_dau_share_img_3,
				R.id.dialog_dau_share_img_4, R.id.dialog_dau_share_img_5 };
		// The id array holds five icons, so the list from getkeyFive must not be longer than five.
		List<ResolveInfo> list = CChongShareDialogEn.getkeyFive(getShareTargets());
		for (int i = 0; i < list.size(); i++) {
			RoundedImageView img = (RoundedImageView) findViewById(ids[i]);
			img.setImageDrawable(list.get(i).activityInfo.loadIcon(getPackageManager()));
			img.setOnClickListener(newShareTargetListener(list.get(i)));
		}
		TextView coinAdd = (TextView) findViewById(R.id.dialog_add_coin_number);
		// The add-coin number pulses only while no shareCoin entry exists for today; after that it
		// is blanked.
		if (TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(LocalDataStore.getCurrentDate(),
				"shareCoin").getValue())) {
			coinAdd.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
		} else {
			coinAdd.setText("");
		}
	}

	private List<ResolveInfo> getShareTargets() {
		return getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
	}

	protected void gotoShareApp() {
		CChongShareDialogEn dialog = new CChongShareDialogEn();
		dialog.setData(this);
		dialog.setDauInfo(mTitle, mSubject, mContent);
		dialog.setResolveData(getShareTargets());
		showDialog(dialog, "DAUshare");
	}

	protected void showGuide() {
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(mContent);
		View view = getLayoutInflater().inflate(R.layout.view_ad_guide, null);
		((TextView) view.findViewById(R.id.ad_content)).setText(R.string.facebook_guide);
		// The same long toast is shown twice; toasts queue, so the guide stays up about twice as
		// long.
		for (int i = 0; i < 2; i++) {
			Toast toast = new Toast(getApplicationContext());
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
					20 * getResources().getDimensionPixelSize(R.dimen.margin1));
			toast.setView(view);
			toast.show();
		}
	}
}
