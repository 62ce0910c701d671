/*
 * Plugs the circle-focus exercise into the timed base class. The base posts the runnable from
 * newCountdown a second after each resume and starts ticks with the task from newTimerTask.
 * showBall lets the base count each tick and, while the training lasts, plays a shrink animation
 * whose listener handles what follows.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.TimerTask;

/**
 * Circle-focus exercise: each second the circle shrinks to its centre, where the eyes focus, and
 * fades. After 72 ticks it is recorded as training 7.
 */
@ContentView(id = R.layout.activity_vision_focus)
@FullScreen
public class VisionTrainFocusActivity extends VisionTrainTimedActivity {

	ImageView mBall;
	Animation mAnimationHide;
	Handler mHandler = new FocusHandler(this);

	@Override
	Runnable newCountdown() {
		return new FocusCountdownStart(this);
	}

	@Override
	TimerTask newTimerTask() {
		return new FocusTimerTask(this);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mBall = (ImageView) findViewById(R.id.cc_ball);
		mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
	}

	public void showBall() {
		// tick returns false on the 73rd call. After 72 counted ticks it has already recorded
		// training 7 and opened the result screen, so nothing more is animated.
		if (!tick(72, 7)) {
			return;
		}
		// Scales from full size down to a tenth, pivoting on the view's own centre, so the circle
		// closes in on one point. It runs 700 ms, which is shorter than a tick.
		Animation focus = new ScaleAnimation(1f, 0.1f, 1f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		focus.setDuration(700);
		focus.setAnimationListener(new FocusBallAnimListener(this));
		mBall.startAnimation(focus);
	}
}
