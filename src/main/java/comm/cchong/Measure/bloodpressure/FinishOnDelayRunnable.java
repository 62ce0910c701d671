/*
 * Delayed task posted 100 ms after the result screen is created; it finishes that activity only
 * when the "goDataList" extra was true.
 */
package comm.cchong.Measure.bloodpressure;

class FinishOnDelayRunnable implements Runnable {
    final BloodPressureResultActivity activity;
    final boolean finishAfter;

    FinishOnDelayRunnable(BloodPressureResultActivity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void run() {
        if(finishAfter) {
            activity.finish();
        }
    }
}
