/*
 * Scroller that ignores the requested duration and always animates over 1000 ms. Any view driven
 * by it scrolls at a fixed one-second pace, whatever distance is asked for.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

class FixedScroller extends Scroller {
    final BBSHomeListFragment fragment;

    public FixedScroller(BBSHomeListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public FixedScroller(BBSHomeListFragment fragment, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.fragment = fragment;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, 1000);
    }
}
