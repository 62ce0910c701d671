/*
 * Last countdown step: it shows 0 and starts the activity's timer with no mbQuit check. It then
 * posts LeftRightWaveStart, which makes that check before playing the wave.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class LeftRightCountdownEnd implements Runnable {
	final LeftRightCountdownMid previous;

	LeftRightCountdownEnd(LeftRightCountdownMid previous) {
		this.previous = previous;
	}
	
	@Override
	public void run() 
	{
		previous.previous.activity.mTimeBack.setText("0");
		previous.previous.activity.startTimer();	
		
		// Start the wave one second after the timer
		Handler handler = new Handler();
		handler.postDelayed(new LeftRightWaveStart(LeftRightCountdownEnd.this), 1000);	
	}
}
