/*
 * Runs a guided ten-step exercise session: each step shows a title, an image and a text, and plays
 * a language-dependent audio asset while an arc indicator sweeps once per second in step with the
 * sound. On start, a chain of posted countdown runnables shows 2, 1, 0, and then starts the first
 * playback. When a step's playback completes, the session moves to the next step, and the tenth
 * step closes the screen. A java.util.Timer thread posts tick messages to a main-thread handler,
 * which advances mNumber and redraws the arc; pausing or stopping cancels the timer, and resuming
 * restarts it from the player's position. The package-private fields mTitleID, mediaPlayer,
 * mNumber, mbInit and mbQuit are shared with the listener and task classes that drive these
 * transitions.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/*
 * @descrip 血压训练指导页面
 * 
 * @file BloodPressTrainExericeActivity.java
 * 
 */
@ContentView(id = R.layout.activity_blood_pressure_exerice)
@FullScreen
public class BloodPressTrainExericeActivity extends CCDoctorActivity40 {

	private ImageView mBall;
	// 圆指针对象
	ArcView mClock;
	/**
	 * Shows the 2, 1, 0 countdown texts set by the countdown tasks, and is hidden once the
	 * countdown finishes.
	 */
	TextView mTimeBack;
	/**
	 * Previous and next step buttons; their visibility is decided only in updateIndicator.
	 */
	private View mPre;
	private View mNext;
	private TextView mTrainTxt;
	private TextView mTrainTitle;

	/**
	 * Stays false until the countdown finishes; while false, updateIndicator hides both step
	 * buttons, so stepping is only possible once playContent has created a player.
	 */
	boolean mbInit = false;

	/**
	 * Null until the first playContent; replaced for every step, and released and set to null on
	 * completion or in onDestroy.
	 */
	MediaPlayer mediaPlayer = null;

	// 用以控制增加页面索引
	int mTitleID = 1;
	/**
	 * True while paused; CountdownFinishTask checks it so that a countdown ending in the
	 * background does not start playback. onStart and onResume set it back to false.
	 */
	boolean mbQuit = false;
	/**
	 * Both are created lazily by startTimer and set to null by stopTimer, because a cancelled
	 * Timer or TimerTask cannot be scheduled again.
	 */
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;

	// 语音长度（秒），为了方便圆指针对应刻度（运动时间）
	final int getSndLenth() {
		// The Chinese asset is 55 s and the other is 29 s; TickHandler divides by this, so one
		// full 360-degree sweep lasts as long as the sound.
		boolean isCN = BloodApp.getInstance().isLanguageCN();
		return isCN ? 55 : 29;
	}

	// 用以控制圆指针刻度
	int mNumber = 0;

	/**
	 * Acquired in every onResume and released in onPause, so the screen stays on only while in the
	 * foreground.
	 */
	private PowerManager.WakeLock mWakeLock = null;

	/**
	 * Created in a field initializer on the main thread, so its messages are handled where views
	 * may be changed; TickTask runs on the Timer thread and only posts to it.
	 */
	Handler mHandler = new TickHandler(this);

	/**
	 * Schedules a tick after 1 s and then every 1 s. If the task is already scheduled, schedule
	 * throws IllegalStateException, which is swallowed, so a second call while running keeps the
	 * existing schedule.
	 */
	private void startTimer() {
		if (this.mTimer == null) {
			this.mTimer = new Timer();
		}

		if (this.mTimerTask == null) {
			this.mTimerTask = new TickTask(this);
		}

		if (this.mTimer != null && this.mTimerTask != null) {
			try {
				this.mTimer.schedule(mTimerTask, 1000, 1000);
			} catch (IllegalStateException e) {

			}
		}
	}

	/**
	 * Cancels and clears both objects, so the next startTimer builds fresh ones; when already
	 * stopped it does nothing.
	 */
	final void stopTimer() {
		if (this.mTimer != null) {
			this.mTimer.cancel();
			this.mTimer = null;
		}

		if (this.mTimerTask != null) {
			this.mTimerTask.cancel();
			this.mTimerTask = null;
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		mBall = (ImageView) findViewById(R.id.cc_ball);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mPre = findViewById(R.id.cc_pre);
		mNext = findViewById(R.id.cc_next);
		mPre.setVisibility(View.INVISIBLE);
		mTrainTxt = (TextView) findViewById(R.id.cc_ball_text);
		mTrainTitle = (TextView) findViewById(R.id.cc_ball_title);

		// -90 to -89 is the empty-arc state that playContent and PlaybackCompletionListener also
		// restore before each step.
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-89);
		updateStepInfo();
		mPre.setOnClickListener(new PreStepListener(this));

		mNext.setOnClickListener(new NextStepListener(this));
	}

	@Override
	public void onPause() {
		super.onPause();

		// Set before anything else, so that a countdown still in flight sees the pause.
		mbQuit = true;

		if (this.mediaPlayer != null) {
			// Pausing rather than stopping keeps the position, which onResume reads back.
			this.mediaPlayer.pause();
		}

		stopTimer();

		if (this.mWakeLock != null) {
			try {
				this.mWakeLock.release();
				this.mWakeLock = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		PowerManager powerManager = (PowerManager) (getSystemService(Context.POWER_SERVICE));
		this.mWakeLock = powerManager.newWakeLock(
				PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Locked");

		// The flags turn the screen on when the lock is acquired and keep it fully on until
		// onPause releases the lock.
		this.mWakeLock.acquire();

		// Resumes the paused sound, and the timer from the sound's position.
		mbQuit = false;
		if (mediaPlayer != null) {
			mediaPlayer.start();
			// Reseeds the tick count from the playback position so the arc continues where the
			// sound is: 12,400 ms becomes 12 s.
			this.mNumber = mediaPlayer.getCurrentPosition() / 1000;
			this.startTimer();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		stopTimer();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Whenever no player exists at start, a new countdown chain begins: 2 after 1 s, 1 after 2
		// s, 0 after 3 s, and playback after 4 s.
		mbQuit = false;

		if (mediaPlayer == null) {
			Handler mHandler = new Handler();
			CountdownTwoTask mCountdownTwo = new CountdownTwoTask(this);
			mHandler.postDelayed(mCountdownTwo, 1000);
		} else {
			mediaPlayer.start();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		stopTimer();
		// The count is rebuilt from the player position in onResume, so clearing it here loses
		// nothing.
		this.mNumber = 0;
	}

	/**
	 * Resets the arc, the counter and the timer, refreshes the buttons, and then loads, prepares
	 * and starts the step's asset synchronously. On IOException nothing plays and the timer stays
	 * stopped.
	 */
	public void playContent() {
		AssetManager assetManager = getAssets();
		this.mClock.setDegreeTo(-89);
		mClock.invalidate();
		this.mNumber = 0;
		stopTimer();
		this.updateIndicator();
		String snd;
		try {
			boolean isCN = BloodApp.getInstance().isLanguageCN();
			snd = isCN ? "snd/cc_1234.mp3" : "snd/cc_1234_en.mp3";
			AssetFileDescriptor fileDescriptor = assetManager.openFd(snd);
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			fileDescriptor.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
			// The timer starts right after the sound, so tick n lines up with second n of the
			// audio.
			this.startTimer();
			// The completion listener chains to the next step, which calls playContent again.
			mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Step 1 hides previous, step 10 (or above) hides next, and steps in between show both. Until
	 * mbInit is set, both stay hidden whatever the step.
	 */
	public void updateIndicator() {
		if (mTitleID < 2) {
			mPre.setVisibility(View.INVISIBLE);
			mNext.setVisibility(View.VISIBLE);
		} else if (mTitleID > 9) {
			mPre.setVisibility(View.VISIBLE);
			mNext.setVisibility(View.INVISIBLE);
		} else {
			mPre.setVisibility(View.VISIBLE);
			mNext.setVisibility(View.VISIBLE);
		}
		if (!mbInit) {
			mPre.setVisibility(View.INVISIBLE);
			mNext.setVisibility(View.INVISIBLE);
		}
		mPre.invalidate();
		mNext.invalidate();
	}

	/**
	 * Maps mTitleID 1 to 10 onto the matching string and drawable resources. Any other value
	 * leaves the views as they are, but still refreshes the buttons.
	 */
	public void updateStepInfo() {
		if (mTitleID == 1) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_1));
			mBall.setImageResource(R.drawable.blood_pressure_ex1);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_1_long));
		} else if (mTitleID == 2) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_2));
			mBall.setImageResource(R.drawable.blood_pressure_ex2);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_2_long));
		} else if (mTitleID == 3) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_3));
			mBall.setImageResource(R.drawable.blood_pressure_ex3);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_3_long));
		} else if (mTitleID == 4) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_4));
			mBall.setImageResource(R.drawable.blood_pressure_ex4);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_4_long));
		} else if (mTitleID == 5) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_5));
			mBall.setImageResource(R.drawable.blood_pressure_ex5);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_5_long));
		} else if (mTitleID == 6) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_6));
			mBall.setImageResource(R.drawable.blood_pressure_ex6);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_6_long));
		} else if (mTitleID == 7) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_7));
			mBall.setImageResource(R.drawable.blood_pressure_ex7);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_7_long));
		} else if (mTitleID == 8) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_8));
			mBall.setImageResource(R.drawable.blood_pressure_ex8);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_8_long));
		} else if (mTitleID == 9) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_9));
			mBall.setImageResource(R.drawable.blood_pressure_ex9);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_9_long));
		} else if (mTitleID == 10) {
			mTrainTitle.setText(this.getResources().getString(R.string.cc_train_bloodpress_10));
			mBall.setImageResource(R.drawable.blood_pressure_ex10);
			mTrainTxt.setText(this.getResources().getString(R.string.cc_train_bloodpress_10_long));
		}
		mTrainTitle.invalidate();
		mBall.invalidate();
		mTrainTxt.invalidate();
		updateIndicator();
	}
}
