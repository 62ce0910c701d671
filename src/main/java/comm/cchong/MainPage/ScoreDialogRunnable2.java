/*
 * Deferred task that shows the score dialog only once the activity's fragment view has been
 * created. Otherwise it does nothing.
 */
package comm.cchong.MainPage;

class ScoreDialogRunnable2 implements Runnable {
    final MainActivity activity;

    ScoreDialogRunnable2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.mFragmentViewCreated) {
            this.activity.showScoreDialog();
        }
    }
}
