/*
 * All work runs on the main thread through mHandler. onResume queues a COUNTDOWN message, and
 * countdown queues the next one each second until mCount reaches 0. Then playContent starts the
 * clip and TrainClock, whose ListenTimerTask posts TICK messages that advance the arc. onPause
 * sets mbQuit, pauses the clip and stops the timer; onResume restarts them.
 * ListenCompletionListener calls done when the clip ends.
 */
package comm.cchong.HealthPlan.listen;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;
import comm.cchong.HealthPlan.TrainClock;
import comm.cchong.HealthPlan.vision.VisionTrainResultActivity;

/**
 * One of the five ear exercises (extra "step", 1 to 5). After a 2, 1, 0 countdown the counted
 * clip plays while the arc clock turns; at its end the step is recorded (listenTrain1..5) and the
 * result screen opens.
 */
@ContentView(id = R.layout.activity_listen_train_exerice)
@FullScreen
public class ListenTrainExericeActivity extends CCDoctorActivity40 {

	/**
	 * These three arrays are indexed by mStep - 1, so the step extra must be 1 to 5 or
	 * onContinueCreate throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] TITLES = {R.string.cc_train_listen_1, R.string.cc_train_listen_2,
			R.string.cc_train_listen_3, R.string.cc_train_listen_4, R.string.cc_train_listen_5};
	private static final int[] TEXTS = {R.string.cc_train_listen_1_long, R.string.cc_train_listen_2_long,
			R.string.cc_train_listen_3_long, R.string.cc_train_listen_4_long, R.string.cc_train_listen_5_long};
	private static final int[] IMAGES = {R.drawable.listen_train_1, R.drawable.listen_train_2,
			R.drawable.listen_train_3, R.drawable.listen_train_4, R.drawable.listen_train_5};

	int mStep;
	/**
	 * This stays null until the countdown ends, and onResume uses that to choose between running
	 * the countdown and resuming the clip.
	 */
	MediaPlayer mediaPlayer = null;
	private ArcView mClock;
	private TextView mTimeBack;
	/**
	 * It is true while paused, so a countdown step arriving after onPause hides the digit but does
	 * not start the clip.
	 */
	boolean mbQuit = false;
	private int mCount = 3;
	private int mNumber = 0;
	final Handler mHandler = new ListenClockHandler(this);
	private final TrainClock mTimer = new TrainClock();

	/** One step of the 2, 1, 0 countdown; after it the clip starts. */
	void countdown() {
		// mCount starts at 3, so successive calls show 2, 1 and 0. The fourth call finds 0 and
		// starts the clip.
		if (mCount > 0) {
			mTimeBack.setText(String.valueOf(--mCount));
			mHandler.sendEmptyMessageDelayed(ListenClockHandler.COUNTDOWN, 1000);
		} else {
			mTimeBack.setVisibility(View.INVISIBLE);
			if (!mbQuit) {
				playContent();
			}
		}
	}

	/** One second of the clip: the clock turns once over its length. */
	void tick() {
		mNumber++;
		// The multiply comes before the integer divide. With 29 seconds, tick 1 gives 360/29 = 12,
		// so the end is -78; tick 29 gives 360 - 90 = 270, one full turn from -90.
		mClock.setDegreeTo(mNumber * 360 / TrainClock.countSeconds() - 90);
		mClock.invalidate();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mStep = getIntent().getIntExtra("step", 1);
		((TextView) findViewById(R.id.cc_ball_title)).setText(TITLES[mStep - 1]);
		((TextView) findViewById(R.id.cc_ball_text)).setText(TEXTS[mStep - 1]);
		((ImageView) findViewById(R.id.cc_ball)).setImageResource(IMAGES[mStep - 1]);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		// The arc starts empty at -90, the top.
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
	}

	@Override
	public void onResume() {
		super.onResume();
		mbQuit = false;
		if (mediaPlayer == null) {
			// This drops any pending step so the countdown never runs twice. If it already
			// finished while paused, mCount is 0 and this message starts the clip one second
			// later.
			mHandler.removeMessages(ListenClockHandler.COUNTDOWN);
			mHandler.sendEmptyMessageDelayed(ListenClockHandler.COUNTDOWN, 1000);
		} else {
			mediaPlayer.start();
			// mNumber is not reset, so the arc continues from where it stopped.
			mTimer.start(new ListenTimerTask(this));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		// TrainClock.start ignores a call while a timer exists, so it must be stopped here for
		// onResume to schedule a new one.
		mTimer.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

	void playContent() {
		mediaPlayer = TrainClock.playCount(this, new ListenCompletionListener(this));
		mTimer.start(new ListenTimerTask(this));
	}

	/** The clip is over: the step is recorded and the result screen opens. */
	void done() {
		mTimer.stop();
		mediaPlayer.release();
		// Step 3, for example, stores "1" under listenTrain3.
		LocalDataStore.writeData(this, "listenTrain" + mStep, "1");
		// Finishing first keeps this screen off the back stack behind the result screen.
		finish();
		Intent intent = new Intent(this, VisionTrainResultActivity.class);
		intent.putExtra("coin_num", 1);
		intent.putExtra("train_type", "listen");
		intent.putExtra("train_id", mStep);
		startActivity(intent);
	}
}
