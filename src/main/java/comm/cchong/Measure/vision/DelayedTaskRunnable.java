package comm.cchong.Measure.vision;

/**
 * Opens the share dialog a moment after the eyesight result shows.
 */
class DelayedTaskRunnable implements Runnable {
	final VisionValueResultActivity activity;

	DelayedTaskRunnable(VisionValueResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.gotoShareApp();
	}
}
