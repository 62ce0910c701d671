package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.Timer;

/**
 * Circle-focus exercise: each second the circle shrinks to its centre, where the eyes focus, and
 * fades. After 72 ticks it records completion (visionTrain7) and opens the result screen.
 */
@ContentView(id = R.layout.activity_vision_focus)
@FullScreen
public class VisionTrainFocusActivity extends CCDoctorActivity40 {

	ImageView mBall;
	Animation mAnimationHide;
	Handler mHandler = new FocusHandler(this);
	TextView mTimeBack;
	boolean mbQuit = false;
	private ArcView mClock;
	private View mGuide;
	private int mNumber = 0;
	private Timer mTimer = null;

	void startTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
			mTimer.schedule(new FocusTimerTask(this), 1000, 1000);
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
		mBall = (ImageView) findViewById(R.id.cc_ball);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mGuide = findViewById(R.id.cc_guide);
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
		mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
	}

	@Override
	public void onResume() {
		super.onResume();
		mbQuit = false;
		new Handler().postDelayed(new FocusCountdownStart(this), 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		stopTimer();
	}

	public void showBall() {
		mGuide.setVisibility(View.INVISIBLE);
		if (mNumber >= 72) {
			stopTimer();
			LocalDataStore.writeData(this, "visionTrain7", "1");
			finish();
			Intent intent = new Intent(this, VisionTrainResultActivity.class);
			intent.putExtra("coin_num", 1);
			intent.putExtra("train_type", "vision");
			intent.putExtra("train_id", 7);
			startActivity(intent);
			return;
		}
		mNumber++;
		mClock.setDegreeTo(5 * mNumber - 90);
		mClock.invalidate();
		Animation focus = new ScaleAnimation(1f, 0.1f, 1f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		focus.setDuration(700);
		focus.setAnimationListener(new FocusBallAnimListener(this));
		mBall.startAnimation(focus);
	}
}
