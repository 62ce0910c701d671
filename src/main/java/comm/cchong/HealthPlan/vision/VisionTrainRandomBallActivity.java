/*
 * Runs the random-ball exercise on the timed base class, which supplies the countdown, the
 * one-second tick, the clock and the hand-off to the result screen. On each counted tick, showBall
 * moves the ball to a random offset and plays the show animation, whose listener takes over once
 * it ends.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.Random;
import java.util.TimerTask;

/**
 * Random-ball exercise: each second the ball flashes up at a random place and fades, and the eyes
 * jump to it. After 72 ticks it is recorded as training 4.
 */
@ContentView(id = R.layout.activity_vision_random_ball)
@FullScreen
public class VisionTrainRandomBallActivity extends VisionTrainTimedActivity {

	ImageView mBall;
	Animation mAnimationHide;
	private Animation mAnimationShow;
	Handler mHandler = new RandomHandler(this);
	private final Random mRandom = new Random();

	@Override
	Runnable newCountdown() {
		return new RandomCountdownStart(this);
	}

	@Override
	TimerTask newTimerTask() {
		return new RandomTimerTask(this);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mBall = (ImageView) findViewById(R.id.cc_ball);
		mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
		mAnimationShow = AnimationUtils.loadAnimation(this, R.anim.anni_show_fast);
		// Only the show animation gets a listener here. The hide animation is loaded without one.
		mAnimationShow.setAnimationListener(new RandomBallAnimListener(this));
	}

	public void showBall() {
		// This returns false on the 73rd call, once training 4 has been recorded and the result
		// screen opened.
		if (!tick(72, 4)) {
			return;
		}
		View parent = (View) mBall.getParent();
		// nextFloat() - 0.5 lies in [-0.5, 0.5), so the offset stays within half the free space on
		// either side of the ball's laid-out place. For example, with a parent 1000 px wide, a
		// ball 200 px wide and a draw of 0.9: 0.4 × 800 = 320 px to the right, which keeps a
		// centred ball inside the parent.
		mBall.setTranslationX((mRandom.nextFloat() - 0.5f) * (parent.getWidth() - mBall.getWidth()));
		mBall.setTranslationY((mRandom.nextFloat() - 0.5f) * (parent.getHeight() - mBall.getHeight()));
		mBall.startAnimation(mAnimationShow);
	}
}
