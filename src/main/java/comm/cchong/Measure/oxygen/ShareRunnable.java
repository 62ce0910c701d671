/*
 * Runs the result activity's share flow whenever it is posted or run.
 */
package comm.cchong.Measure.oxygen;

class ShareRunnable implements Runnable {
    final OxygenResultActivity activity;

    ShareRunnable(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
