/*
 * Middle countdown step: it shows 1, then posts a FocusCountdownEnd that holds this step as its
 * back-link, to run one second later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class FocusCountdownMid implements Runnable {
	final FocusCountdownStart previous;

	FocusCountdownMid(FocusCountdownStart previous) {
		this.previous = previous;
	}
	
	@Override
	public void run() 
	{
		previous.activity.mTimeBack.setText("1");
		Handler handler = new Handler();
		handler.postDelayed(new FocusCountdownEnd(FocusCountdownMid.this), 1000);	
	}
}
