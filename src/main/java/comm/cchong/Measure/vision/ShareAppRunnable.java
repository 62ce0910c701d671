/*
 * Runs gotoShareApp on the color game result activity inside a Runnable, so sharing can start
 * later.
 */
package comm.cchong.Measure.vision;

class ShareAppRunnable implements Runnable {

	final private VisionColorGameResultActivity activity;
	
	ShareAppRunnable(VisionColorGameResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.gotoShareApp();
	}

}
