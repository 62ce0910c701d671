package comm.cchong.HealthPlan.vision;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.Random;
import java.util.TimerTask;

/**
 * Blind-move exercise: each second the ball glides to a new place and fades there, and the eyes
 * follow it. After 72 ticks it is recorded as training 3.
 */
@ContentView(id = R.layout.activity_vision_blind_move)
@FullScreen
public class VisionTrainBlindMoveActivity extends VisionTrainTimedActivity {

	ImageView mBall;
	Animation mAnimationHide;
	Handler mHandler = new BlindMoveHandler(this);
	private final Random mRandom = new Random();

	@Override
	Runnable newCountdown() {
		return new BlindMoveCountdownStart(this);
	}

	@Override
	TimerTask newTimerTask() {
		return new BlindMoveClockTask(this);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mBall = (ImageView) findViewById(R.id.cc_ball);
		mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
	}

	public void showBall() {
		if (!tick(72, 3)) {
			return;
		}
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
