package comm.cchong.BBS;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. The pager is only touched via runOnUiThread.
 */
class AutoScrollTask extends TimerTask {
    final BBSHomeListFragment fragment;

    AutoScrollTask(BBSHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A detached fragment simply skips this tick.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ScrollNextRunnable(this));
        }
    }
}
