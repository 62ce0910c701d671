/*
 * Runnable that calls the value result activity's resetLayoutProc, letting that step be queued and
 * run later.
 */
package comm.cchong.Measure.vision;

class ResultResetLayoutRunnable implements Runnable {
    final VisionValueResultActivity activity;

    ResultResetLayoutRunnable(VisionValueResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.resetLayoutProc();
    }
}
