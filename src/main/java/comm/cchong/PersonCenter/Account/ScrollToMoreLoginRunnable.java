/*
 * Scrolls the login screen's scroll view down by the given distance when run;
 * MoreLoginToggleListener posts it after showing the extra login options.
 */
package comm.cchong.PersonCenter.Account;

class ScrollToMoreLoginRunnable implements Runnable {
    final MoreLoginToggleListener toggleListener;
    final int scrollDistance;

    ScrollToMoreLoginRunnable(MoreLoginToggleListener toggleListener, int scrollDistance) {
        this.toggleListener = toggleListener;
        this.scrollDistance = scrollDistance;
    }

    @Override
    public void run() {
        final CChongLoginActivity40 activity = toggleListener.activity;

        activity.mScrollView.smoothScrollBy(0, scrollDistance);
    }
}
