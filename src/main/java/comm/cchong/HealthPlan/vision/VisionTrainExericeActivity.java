package comm.cchong.HealthPlan.vision;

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

/**
 * Eye exercises in four sections. After a 2, 1, 0 countdown each section plays its title clip, then
 * the counted content clip while the arc clock goes round once. After the fourth section it records
 * completion (visionTrain1) and opens the result screen.
 */
@ContentView(id = R.layout.activity_vision_train_exerice)
@FullScreen
public class VisionTrainExericeActivity extends CCDoctorActivity40 {

	MediaPlayer mediaPlayer = null;
	int mTitleID = 1;
	ArcView mClock;
	int mNumber = 0;
	TextView mTimeBack;
	View mGuide;
	boolean mbQuit = false;
	boolean mbContent = false;
	Handler mHandler = new ExerciseClockHandler(this);
	private ImageView mBkgImg;
	private final TrainClock mTimer = new TrainClock();

	/** Length of the content clip in seconds; one turn of the clock takes this long. */
	int getSndLenth() {
		return TrainClock.countSeconds();
	}

	private void startTimer() {
		mTimer.start(new ExericeTimerTask(this));
	}

	private void stopTimer() {
		mTimer.stop();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mBkgImg = (ImageView) findViewById(R.id.cc_ball);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mGuide = findViewById(R.id.cc_guide);
		findViewById(R.id.cc_pre).setOnClickListener(new ExerciseTitlePreviousClickListener(this));
		findViewById(R.id.cc_next).setOnClickListener(new ExerciseTitleNextClickListener(this));
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
		setBgImg1();
	}

	@Override
	public void onResume() {
		super.onResume();
		mbQuit = false;
		// The countdown runs until a clip plays; later resumes resume the paused clip.
		if (mediaPlayer == null) {
			new Handler().postDelayed(new ExerciseCountdownStart(this), 1000);
		} else {
			mediaPlayer.start();
			if (mbContent) {
				startTimer();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		stopTimer();
	}

	@Override
	public void onDestroy() {
		stopTimer();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	private void playTitle(int titleID, MediaPlayer.OnCompletionListener listener) {
		stopTimer();
		mbContent = false;
		mTitleID = titleID;
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mClock.setDegreeTo(-90);
		mClock.invalidate();
		mediaPlayer = TrainClock.play(this, "snd/eye_title_" + titleID + ".wav", listener);
	}

	void playTitle1() {
		playTitle(1, new ExerciseFirstMediaCompletion(this));
	}

	void playTitle2() {
		playTitle(2, new ExerciseSecondMediaCompletion(this));
	}

	void playTitle3() {
		playTitle(3, new ExerciseSecondMediaCompletion(this));
	}

	void playTitle4() {
		playTitle(4, new ExerciseSecondMediaCompletion(this));
	}

	void setBgImg1() {
		mBkgImg.setImageResource(R.drawable.vision_exercise_1);
	}

	void setBgImg2() {
		mBkgImg.setImageResource(R.drawable.vision_exercise_2);
	}

	void setBgImg3() {
		mBkgImg.setImageResource(R.drawable.vision_exercise_3);
	}

	void setBgImg4() {
		mBkgImg.setImageResource(R.drawable.vision_exercise_4);
	}

	/** Plays the counted content of the current section while the clock turns. */
	void playContent() {
		mNumber = 0;
		mbContent = true;
		mediaPlayer = TrainClock.playCount(this, new ContentCompletion());
		startTimer();
	}

	/** A section's content is over: the next section's title, or the end of the exercise. */
	class ContentCompletion implements MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer mp) {
			mediaPlayer.release();
			mediaPlayer = null;
			stopTimer();
			if (mTitleID == 1) {
				playTitle2();
				setBgImg2();
			} else if (mTitleID == 2) {
				playTitle3();
				setBgImg3();
			} else if (mTitleID == 3) {
				playTitle4();
				setBgImg4();
			} else {
				LocalDataStore.writeData(VisionTrainExericeActivity.this, "visionTrain1", "1");
				finish();
				Intent intent = new Intent(VisionTrainExericeActivity.this, VisionTrainResultActivity.class);
				intent.putExtra("coin_num", 1);
				intent.putExtra("train_type", "vision");
				intent.putExtra("train_id", 1);
				startActivity(intent);
			}
		}
	}
}
