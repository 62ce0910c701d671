/*
 * First countdown step: it shows 2 on the activity's countdown text, then posts
 * LeftRightCountdownMid to run 1000 ms later, which builds the 2, 1, 0 chain.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class LeftRightCountdownStart implements Runnable {
	final VisionTrainLeftRightBallActivity activity;

	LeftRightCountdownStart(VisionTrainLeftRightBallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		activity.mTimeBack.setText("2");
		Handler handler = new Handler();
		handler.postDelayed(new LeftRightCountdownMid(LeftRightCountdownStart.this), 1000);	
	}
}
