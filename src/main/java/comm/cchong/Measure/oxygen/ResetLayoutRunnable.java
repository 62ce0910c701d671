/*
 * Wraps the result activity's resetLayoutProc so it can be posted to run later.
 */
package comm.cchong.Measure.oxygen;

class ResetLayoutRunnable implements Runnable {
    final OxygenResultActivity activity;

    ResetLayoutRunnable(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resetLayoutProc();
    }
}
