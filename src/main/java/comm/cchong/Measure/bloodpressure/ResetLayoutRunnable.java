/*
 * Wraps BloodPressureResultActivity.resetLayoutProc so it can run wherever a Runnable is accepted.
 */
package comm.cchong.Measure.bloodpressure;

class ResetLayoutRunnable implements Runnable
{
	final BloodPressureResultActivity activity;
	ResetLayoutRunnable(BloodPressureResultActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run()
	{
		activity.resetLayoutProc();
	}
}
