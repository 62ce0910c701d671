/*
 * Runnable whose run calls the result screen's gotoShareApp, the same step as the share button.
 */
package comm.cchong.Measure.breatheRate;

class ShowGuideRunnable implements Runnable {
	final BreathRateResultActivity activity;

	ShowGuideRunnable(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.gotoShareApp();
	}
}
