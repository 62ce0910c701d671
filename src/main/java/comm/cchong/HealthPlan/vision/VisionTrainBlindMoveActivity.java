package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.Random;
import java.util.Timer;

/**
 * Blind-move exercise: each second the ball glides to a new place and fades there, and the eyes
 * follow it. After 72 ticks it records completion (visionTrain3) and opens the result screen.
 */
@ContentView(id = R.layout.activity_vision_blind_move)
@FullScreen
public class VisionTrainBlindMoveActivity extends CCDoctorActivity40 {

	ImageView mBall;
	Animation mAnimationHide;
	Handler mHandler = new BlindMoveHandler(this);
	TextView mTimeBack;
	boolean mbQuit = false;
	private ArcView mClock;
	private View mGuide;
	private int mNumber = 0;
	private Timer mTimer = null;
	private final Random mRandom = new Random();

	void startTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
			mTimer.schedule(new BlindMoveClockTask(this), 1000, 1000);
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
		new Handler().postDelayed(new BlindMoveCountdownStart(this), 1000);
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
			LocalDataStore.writeData(this, "visionTrain3", "1");
			finish();
			Intent intent = new Intent(this, VisionTrainResultActivity.class);
			intent.putExtra("coin_num", 1);
			intent.putExtra("train_type", "vision");
			intent.putExtra("train_id", 3);
			startActivity(intent);
			return;
		}
		mNumber++;
		mClock.setDegreeTo(5 * mNumber - 90);
		mClock.invalidate();
		// The ball takes its new place at once and the animation glides it there from the old one.
		View parent = (View) mBall.getParent();
		float x = (mRandom.nextFloat() - 0.5f) * (parent.getWidth() - mBall.getWidth());
		float y = (mRandom.nextFloat() - 0.5f) * (parent.getHeight() - mBall.getHeight());
		Animation move = new TranslateAnimation(mBall.getTranslationX() - x, 0, mBall.getTranslationY() - y, 0);
		move.setDuration(600);
		move.setAnimationListener(new BlindMoveBallAnimListener(this));
		mBall.setTranslationX(x);
		mBall.setTranslationY(y);
		mBall.startAnimation(move);
	}
}
