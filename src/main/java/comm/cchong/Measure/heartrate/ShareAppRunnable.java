/*
 * Opens the result screen's share dialog when run; posted 1.5 s after creation.
 */
package comm.cchong.Measure.heartrate;

class ShareAppRunnable implements Runnable {
    final HeartrateResultActivity activity;

    ShareAppRunnable(HeartrateResultActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
