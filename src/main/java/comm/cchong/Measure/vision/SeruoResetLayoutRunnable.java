/*
 * Runnable that calls VisionSeruoResultActivity's resetLayoutProc, letting that step be queued and
 * run later.
 */
package comm.cchong.Measure.vision;

class SeruoResetLayoutRunnable implements Runnable {
    final VisionSeruoResultActivity activity;

    SeruoResetLayoutRunnable(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.resetLayoutProc();
    }
}
