/*
 * Pauses the banner auto-scroll timer while a finger drags and restarts it when the touch ends. It
 * returns false each time so the pager still receives the event.
 */
package comm.cchong.BBS;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
    final BBSHomeListFragment fragment;

    BannerTouchListener(BBSHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 1 and 3 are MotionEvent ACTION_UP and ACTION_CANCEL; 2 below is ACTION_MOVE.
            case 1:
            case 3:
                this.fragment.restartTimer();
                return false;
            case 2:
                this.fragment.stopTimer();
                return false;
            default:
                return false;
        }
    }
}
