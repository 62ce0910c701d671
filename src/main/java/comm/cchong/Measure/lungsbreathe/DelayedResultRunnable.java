package comm.cchong.Measure.lungsbreathe;

/**
 * Opens the share dialog a moment after the result shows.
 */
class DelayedResultRunnable implements Runnable {
    final LungsBreatheResultActivity activity;

    DelayedResultRunnable(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
