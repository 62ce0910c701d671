/*
 * Runnable that calls the result screen's resetLayoutProc when it runs.
 */
package comm.cchong.Measure.breatheRate;

class ResetLayoutRunnable implements Runnable {
	final BreathRateResultActivity activity;

	ResetLayoutRunnable(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resetLayoutProc();
	}
}
