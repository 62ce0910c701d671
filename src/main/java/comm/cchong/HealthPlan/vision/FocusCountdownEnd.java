/*
 * Last countdown step, reaching the activity through two back-links: it shows 0, then starts the
 * timer only if mbQuit is still false.
 */
package comm.cchong.HealthPlan.vision;

class FocusCountdownEnd implements Runnable {
	final FocusCountdownMid previous;

	FocusCountdownEnd(FocusCountdownMid previous) {
		this.previous = previous;
	}
	
	@Override
	public void run() 
	{
		previous.previous.activity.mTimeBack.setText("0");
		if (!previous.previous.activity.mbQuit) {
			previous.previous.activity.startTimer();
		}
	}
}
