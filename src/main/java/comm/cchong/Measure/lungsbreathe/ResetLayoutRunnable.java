/*
 * Calls resetLayoutProc on the lung capacity result screen each time it runs and passes nothing.
 */
package comm.cchong.Measure.lungsbreathe;

class ResetLayoutRunnable implements Runnable {
    final LungsBreatheResultActivity activity;

    ResetLayoutRunnable(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resetLayoutProc();
    }
}
