/*
 * Runnable that, when run, makes the main activity check for a new app version first and then for
 * huodong content.
 */
package comm.cchong.MainPage;

class CheckUpdateRunnable implements Runnable {
    final MainActivity activity;

    CheckUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.tryCheckNewVersion();
        this.activity.tryCheckHuodong();
    }
}
