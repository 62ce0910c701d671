package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.HealthPlan.TrainClock;

import java.util.TimerTask;

/**
 * What the timed eye trainings share: a 2, 1, 0 countdown from each resume, then a one-second tick
 * that turns the arc clock once; after the last tick the training is recorded (visionTrainN) and
 * the result screen opens with its coin.
 */
abstract class VisionTrainTimedActivity extends CCDoctorActivity40 {

	TextView mTimeBack;
	boolean mbQuit = false;
	private ArcView mClock;
	private View mGuide;
	private int mNumber = 0;
	private final TrainClock mTimer = new TrainClock();

	/** The first countdown step, posted a second after each resume. */
	abstract Runnable newCountdown();

	/** The task that sends the screen's handler one message a second. */
	abstract TimerTask newTimerTask();

	void startTimer() {
		mTimer.start(newTimerTask());
	}

	private void stopTimer() {
		mTimer.stop();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mGuide = findViewById(R.id.cc_guide);
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
	}

	@Override
	public void onResume() {
		super.onResume();
		mbQuit = false;
		new Handler().postDelayed(newCountdown(), 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		stopTimer();
	}

	/**
	 * One tick of a training of the given length: false once it is over, recorded as training
	 * trainID and handed to the result screen.
	 */
	boolean tick(int ticks, int trainID) {
		mGuide.setVisibility(View.INVISIBLE);
		if (mNumber >= ticks) {
			stopTimer();
			LocalDataStore.writeData(this, "visionTrain" + trainID, "1");
			finish();
			Intent intent = new Intent(this, VisionTrainResultActivity.class);
			intent.putExtra("coin_num", 1);
			intent.putExtra("train_type", "vision");
			intent.putExtra("train_id", trainID);
			startActivity(intent);
			return false;
		}
		mNumber++;
		mClock.setDegreeTo(360 * mNumber / ticks - 90);
		mClock.invalidate();
		return true;
	}
}
