/*
 * Runs gotoShareApp on the semang result activity inside a Runnable, so sharing can start later.
 */
package comm.cchong.Measure.vision;

class SemangShareAppRunnable implements Runnable {

	final private VisionSemangResultActivity activity;
	
	SemangShareAppRunnable(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.gotoShareApp();
	}
}
