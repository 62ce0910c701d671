/*
 * Shows the weak-colour result using the shared result screen in VisionCheckResultActivity. It
 * supplies that class with the key "visonSeruo", its name, a normal or abnormal value text and
 * verdict, and its own listeners, callbacks and runnables. A share runnable is posted to run
 * shortly after the screen is built.
 */
package comm.cchong.Measure.vision;

import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BreathRate.R;

/**
 * Result of the weak-colour plate: int extra "value" is 1 when the plate was read right, else 0.
 */
public class VisionSeruoResultActivity extends VisionCheckResultActivity {
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getCCSupportActionBar().setNaviBtn(getString(R.string.share), new SeruoShareAppClickListener(this));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new SeruoTrendButtonListener(this));
		findViewById(R.id.result_ly).setOnClickListener(new SeruoTrendLinkListener(this));
		findViewById(R.id.result_trend).setOnClickListener(new SeruoTrendClickListener(this));
		findViewById(R.id.result_history).setOnClickListener(new SeruoHistoryClickListener(this));
		findViewById(R.id.coin_gain).setOnClickListener(new SeruoTakeCoinClickListener(this));
		findViewById(R.id.goto_doex).setOnClickListener(new SeruoTrainFocusClickListener(this));
		findViewById(R.id.btn_pro).setOnClickListener(new SeruoUpgradeClickListener(this));
		// Runs on the main thread 1500 ms after creation, once the base layout exists.
		new Handler(getMainLooper()).postDelayed(new SeruoShareRunnable(this), 1500);
	}

	@Override
	String getKey() {
		// Spelled exactly as VisionSeruoFragment reports it, because both must use the same record
		// key.
		return "visonSeruo";
	}

	@Override
	int getNameRes() {
		return R.string.cc_data_vision_seruo;
	}

	@Override
	String getValueText() {
		// Only the value 1 counts as normal, and any other value, including a missing extra that
		// left 0, shows the abnormal text.
		return getString(mValue == 1 ? R.string.cc_data_normal : R.string.cc_data_disnormal);
	}

	@Override
	String getResultText() {
		// Uses the same rule as the value text: 1 gives the normal verdict and anything else the
		// abnormal one.
		return getString(mValue == 1 ? R.string.cc_measure_check_seruo_result_normal
				: R.string.cc_measure_check_seruo_result_disnormal);
	}

	@Override
	OperationListener newBannerListener() {
		return new SeruoBannerCallback(this);
	}

	@Override
	OperationCallback newCoinCallback() {
		return new SeruoCoinCallback(this, this);
	}

	@Override
	View.OnClickListener newShareTargetListener(ResolveInfo info) {
		return new SeruoShareTargetListener(this, info);
	}

	@Override
	Runnable newLayoutRunnable() {
		// Each factory builds a new object bound to this activity on each call from the base
		// class.
		return new SeruoResetLayoutRunnable(this);
	}
}
