/*
 * Closes the login screen when run, so the close can be posted for later instead of done at once.
 */
package comm.cchong.PersonCenter.Account;

class FinishActivityRunnable implements Runnable {
    final CChongLoginActivity40 activity;

    FinishActivityRunnable(CChongLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
