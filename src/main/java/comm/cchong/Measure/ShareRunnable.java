/*
 * Calls BodyWaveResultActivity.gotoShareApp() each time it runs, for example from a posted task.
 */
package comm.cchong.Measure;

class ShareRunnable implements Runnable {
    final BodyWaveResultActivity activity;

    ShareRunnable(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
