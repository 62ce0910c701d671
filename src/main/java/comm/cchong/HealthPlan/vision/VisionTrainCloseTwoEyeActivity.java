package comm.cchong.HealthPlan.vision;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.TimerTask;

/**
 * Close-both-eyes exercise: the closed-eye cover comes up, the eyes rest until a tone sounds 1 to 4
 * seconds later, then the cover goes. After 90 ticks it is recorded as training 2.
 */
@ContentView(id = R.layout.activity_vision_close_two_eye)
@FullScreen
public class VisionTrainCloseTwoEyeActivity extends VisionTrainTimedActivity {

	View mBallCover;
	Animation mAnimationHide;
	private Animation mAnimationShow;
	Handler mHandler = new CloseEyeHandler(this);
	SoundPool soundPool;

	@Override
	Runnable newCountdown() {
		return new CloseEyeCountdownStart(this);
	}

	@Override
	TimerTask newTimerTask() {
		return new CloseEyeClockTask(this);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mBallCover = findViewById(R.id.cc_ball_close);
		mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
		mAnimationHide.setAnimationListener(new CloseEyeAnimationHideEnd(this));
		mAnimationShow = AnimationUtils.loadAnimation(this, R.anim.anni_show_fast);
		mAnimationShow.setAnimationListener(new CloseEyeAnimationShowEnd(this));
		// The tone loads as sound 1, the id the cue plays.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(this, R.raw.cc_ding, 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}

	public void showBall() {
		// A new rest starts once the last cover has gone.
		if (tick(90, 2) && mBallCover.getVisibility() != View.VISIBLE && !mbQuit) {
			mBallCover.setVisibility(View.VISIBLE);
			mBallCover.startAnimation(mAnimationShow);
		}
	}
}
