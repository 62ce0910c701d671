/*
 * Shows the colour-plate score using the shared result screen in VisionCheckResultActivity. It
 * supplies that class with the record key, the name, the value and verdict texts, and its own
 * listeners, callbacks and runnables for sharing, the trend, history, coins, training and upgrade.
 * A share prompt is posted to run shortly after the screen is built.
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
 * Result of the colour-blindness plates: int extra "value" is the share of plates read right (0..100).
 */
public class VisionSemangResultActivity extends VisionCheckResultActivity {
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// Every listener gets this activity, so none of them outlives the screen on its own.
		getCCSupportActionBar().setNaviBtn(getString(R.string.share), new SemangResultShareClickListener(this));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_calendar, new SemangTrendButtonListener(this));
		findViewById(R.id.result_ly).setOnClickListener(new SemangTrendClickListener(this));
		findViewById(R.id.result_trend).setOnClickListener(new SemangTrendTabListener(this));
		findViewById(R.id.result_history).setOnClickListener(new SemangHistoryClickListener(this));
		findViewById(R.id.coin_gain).setOnClickListener(new SemangCoinClickListener(this));
		findViewById(R.id.goto_doex).setOnClickListener(new SemangFocusTrainClickListener(this));
		findViewById(R.id.btn_pro).setOnClickListener(new SemangUpgradeGuideClickListener(this));
		// Runs on the main thread 1500 ms after creation, when the result layout has already been
		// set up.
		new Handler(getMainLooper()).postDelayed(new SemangShareAppRunnable(this), 1500);
	}

	@Override
	String getKey() {
		// Has to match the key VisionSemangFragment reports under, or the trend and history would
		// read other records.
		return "visionSemang";
	}

	@Override
	int getNameRes() {
		return R.string.cc_data_vision_semang;
	}

	@Override
	String getValueText() {
		// The raw score, such as "80", with no percent sign added.
		return "" + mValue;
	}

	@Override
	String getResultText() {
		// Checked from the top down, so each band takes the lowest score it covers. For example,
		// 100 gets the top text, 90 gets the 80 text, 65 gets the 60 text and 59 or less gets the
		// 40 text.
		if (mValue >= 100) {
			return getString(R.string.cc_measure_check_semang_score_100);
		} else if (mValue >= 80) {
			return getString(R.string.cc_measure_check_semang_score_80);
		} else if (mValue >= 60) {
			return getString(R.string.cc_measure_check_semang_score_60);
		}
		return getString(R.string.cc_measure_check_semang_score_40);
	}

	@Override
	OperationListener newBannerListener() {
		// Each factory below builds a new object bound to this activity whenever the base class
		// asks for one.
		return new SemangBannerLoadCallback(this);
	}

	@Override
	OperationCallback newCoinCallback() {
		return new SemangCoinOperationCallback(this, this);
	}

	@Override
	View.OnClickListener newShareTargetListener(ResolveInfo info) {
		return new SemangShareTargetListener(this, info);
	}

	@Override
	Runnable newLayoutRunnable() {
		return new SemangLayoutRunnable(this);
	}
}
