package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;
import comm.cchong.HealthPlan.vision.View.VisionTrainUpDownTable;

import java.util.Timer;

/**
 * Left-right exercise: the eyes follow a ball that swings from side to side (the up-down table
 * turned on its side). After 72 ticks it records completion (visionTrain5) and opens the result
 * screen.
 */
@ContentView(id = R.layout.activity_vision_left_right_ball)
@FullScreen
public class VisionTrainLeftRightBallActivity extends CCDoctorActivity40 {

	VisionTrainUpDownTable mBkg;
	Handler mHandler = new LeftRightHandler(this);
	TextView mTimeBack;
	boolean mbQuit = false;
	private ArcView mClock;
	private View mGuide;
	private int mNumber = 0;
	private Timer mTimer = null;

	void startTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
			mTimer.schedule(new LeftRightTimerTask(this), 1000, 1000);
		}
	}

	private void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mBkg = (VisionTrainUpDownTable) findViewById(R.id.cc_bkg);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mGuide = findViewById(R.id.cc_guide);
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
	}

	@Override
	public void onResume() {
		super.onResume();
		mbQuit = false;
		new Handler().postDelayed(new LeftRightCountdownStart(this), 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		stopTimer();
		mBkg.stopWave();
	}

	public void updateClock() {
		mGuide.setVisibility(View.INVISIBLE);
		if (mNumber >= 72) {
			stopTimer();
			mBkg.stopWave();
			LocalDataStore.writeData(this, "visionTrain5", "1");
			finish();
			Intent intent = new Intent(this, VisionTrainResultActivity.class);
			intent.putExtra("coin_num", 1);
			intent.putExtra("train_type", "vision");
			intent.putExtra("train_id", 5);
			startActivity(intent);
			return;
		}
		mNumber++;
		mClock.setDegreeTo(5 * mNumber - 90);
		mClock.invalidate();
	}
}
