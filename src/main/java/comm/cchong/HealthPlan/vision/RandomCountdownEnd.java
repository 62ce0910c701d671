/*
 * Last countdown step, reached through the Mid and Start back-links: it shows 0 and starts the
 * activity's timer.
 */
package comm.cchong.HealthPlan.vision;

class RandomCountdownEnd implements Runnable {
	final RandomCountdownMid previous;

	RandomCountdownEnd(RandomCountdownMid previous) {
		this.previous = previous;
	}
	
	@Override
	public void run() 
	{
		previous.previous.activity.mTimeBack.setText("0");
		previous.previous.activity.startTimer();				
	}
}
