/*
 * Timer job that advances the banner pager. Each tick it hops from the timer thread to the UI
 * thread and posts a ScrollNextRunnable there.
 */
package comm.cchong.BBS;

import android.app.Activity;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final BBSHomeListFragment fragment;

    AutoScrollTask(BBSHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so that tick is skipped.
        if (activity != null) {
            activity.runOnUiThread(new ScrollNextRunnable(this));
        }
    }
}
