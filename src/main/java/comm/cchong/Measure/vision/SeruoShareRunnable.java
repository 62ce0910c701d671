/*
 * Runnable that calls VisionSeruoResultActivity's gotoShareApp, so sharing can be queued to run
 * later.
 */
package comm.cchong.Measure.vision;

class SeruoShareRunnable implements Runnable {
    final VisionSeruoResultActivity activity;

    SeruoShareRunnable(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.gotoShareApp();
    }
}
