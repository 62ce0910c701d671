/*
 * Wraps the result activity's resetLayoutProc in a Runnable so it can be posted and run later.
 */
package comm.cchong.Measure.vision;

class SemangLayoutRunnable implements Runnable {

	final private VisionSemangResultActivity activity;
	
	SemangLayoutRunnable(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.resetLayoutProc();
	}
	
}
