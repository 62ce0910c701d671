/*
 * Reaches the activity through three back-links and plays the background wave, skipping it if
 * mbQuit has been set.
 */
package comm.cchong.HealthPlan.vision;

class LeftRightWaveStart implements Runnable {
	final LeftRightCountdownEnd previous;

	LeftRightWaveStart(LeftRightCountdownEnd previous) {
		this.previous = previous;
	}
	
	@Override
	public void run()
	{
		if (!previous.previous.previous.activity.mbQuit) {
			previous.previous.previous.activity.mBkg.playWave();
		}
	}
}
