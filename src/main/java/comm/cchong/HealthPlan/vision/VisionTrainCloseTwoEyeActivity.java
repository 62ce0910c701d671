package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.Timer;

/**
 * Close-both-eyes exercise: the closed-eye cover comes up, the eyes rest until a tone sounds 1 to 4
 * seconds later, then the cover goes. After 90 one-second ticks it records completion
 * (visionTrain2) and opens the result screen.
 */
@ContentView(id = R.layout.activity_vision_close_two_eye)
@FullScreen
public class VisionTrainCloseTwoEyeActivity extends CCDoctorActivity40 {

	View mBallCover;
	Animation mAnimationHide;
	private Animation mAnimationShow;
	Handler mHandler = new CloseEyeHandler(this);
	TextView mTimeBack;
	boolean mbQuit = false;
	SoundPool soundPool;
	private ArcView mClock;
	private View mGuide;
	private int mNumber = 0;
	private Timer mTimer = null;

	void startTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
			mTimer.schedule(new CloseEyeClockTask(this), 1000, 1000);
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
		mBallCover = findViewById(R.id.cc_ball_close);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mGuide = findViewById(R.id.cc_guide);
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
		mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
		mAnimationHide.setAnimationListener(new CloseEyeAnimationHideEnd(this));
		mAnimationShow = AnimationUtils.loadAnimation(this, R.anim.anni_show_fast);
		mAnimationShow.setAnimationListener(new CloseEyeAnimationShowEnd(this));
		// The tone loads as sound 1, the id the cue plays.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(this, R.raw.cc_ding, 1);
	}

	@Override
	public void onResume() {
		super.onResume();
		mbQuit = false;
		new Handler().postDelayed(new CloseEyeCountdownStart(this), 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		stopTimer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}

	public void showBall() {
		mGuide.setVisibility(View.INVISIBLE);
		if (mNumber >= 90) {
			stopTimer();
			LocalDataStore.writeData(this, "visionTrain2", "1");
			finish();
			Intent intent = new Intent(this, VisionTrainResultActivity.class);
			intent.putExtra("coin_num", 1);
			intent.putExtra("train_type", "vision");
			intent.putExtra("train_id", 2);
			startActivity(intent);
			return;
		}
		mNumber++;
		mClock.setDegreeTo(4 * mNumber - 90);
		mClock.invalidate();
		// A new rest starts once the last cover has gone.
		if (mBallCover.getVisibility() != View.VISIBLE && !mbQuit) {
			mBallCover.setVisibility(View.VISIBLE);
			mBallCover.startAnimation(mAnimationShow);
		}
	}
}
