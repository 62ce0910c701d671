/*
 * Delayed task, posted 1500 ms after creation, that opens the share dialog via gotoShareApp.
 */
package comm.cchong.Measure.bloodpressure;

class ShareAppRunnable implements Runnable {
    final BloodPressureResultActivity activity;

    ShareAppRunnable(BloodPressureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
