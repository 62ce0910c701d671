/*
 * First countdown step: it shows 2 on the activity's countdown text, then posts RandomCountdownMid
 * to run 1000 ms later, so the chain counts down one second per step.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class RandomCountdownStart implements Runnable {
	final VisionTrainRandomBallActivity activity;

	RandomCountdownStart(VisionTrainRandomBallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		activity.mTimeBack.setText("2");
		Handler handler = new Handler();
		handler.postDelayed(new RandomCountdownMid(RandomCountdownStart.this), 1000);	
	}
}
