/*
 * Middle countdown step: it shows 1 on the activity's text, then posts a LeftRightCountdownEnd
 * that holds this step as its back-link, to run 1000 ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class LeftRightCountdownMid implements Runnable {
	final LeftRightCountdownStart previous;

	LeftRightCountdownMid(LeftRightCountdownStart previous) {
		this.previous = previous;
	}
	
	@Override
	public void run() 
	{
		previous.activity.mTimeBack.setText("1");
		Handler handler = new Handler();
		handler.postDelayed(new LeftRightCountdownEnd(LeftRightCountdownMid.this), 1000);	
	}
}
