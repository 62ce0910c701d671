/*
 * First countdown step: it shows 2 on the activity's countdown text, then posts FocusCountdownMid
 * for one second later, so each step follows the last by 1000 ms.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class FocusCountdownStart implements Runnable {
	final VisionTrainFocusActivity activity;

	FocusCountdownStart(VisionTrainFocusActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		activity.mTimeBack.setText("2");
		Handler handler = new Handler();
		handler.postDelayed(new FocusCountdownMid(FocusCountdownStart.this), 1000);	
	}
}
