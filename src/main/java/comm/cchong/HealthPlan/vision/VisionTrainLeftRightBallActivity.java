package comm.cchong.HealthPlan.vision;

import android.os.Bundle;
import android.os.Handler;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;
import comm.cchong.HealthPlan.vision.View.VisionTrainUpDownTable;

import java.util.TimerTask;

/**
 * Left-right exercise: the eyes follow a ball that swings from side to side (the up-down table
 * turned on its side). After 72 ticks it is recorded as training 5.
 */
@ContentView(id = R.layout.activity_vision_left_right_ball)
@FullScreen
public class VisionTrainLeftRightBallActivity extends VisionTrainTimedActivity {

	VisionTrainUpDownTable mBkg;
	Handler mHandler = new LeftRightHandler(this);

	@Override
	Runnable newCountdown() {
		return new LeftRightCountdownStart(this);
	}

	@Override
	TimerTask newTimerTask() {
		return new LeftRightTimerTask(this);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mBkg = (VisionTrainUpDownTable) findViewById(R.id.cc_bkg);
	}

	@Override
	public void onPause() {
		super.onPause();
		mBkg.stopWave();
	}

	public void updateClock() {
		if (!tick(72, 5)) {
			mBkg.stopWave();
		}
	}
}
