package comm.cchong.DataRecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The day's item list under the calendar. The list and the calendar share the screen's height, so the
 * list grows while the calendar collapses and shrinks while it spreads: that tells isSpread(). Pulling
 * the list down past its top while the calendar is collapsed asks the listener to expand it.
 */
public class ExpandScrollView extends ScrollView {

    private ScrollExpandListener mExpandListener;

    private boolean mSpread = true;

    // How far the list must be pulled down to expand the calendar.
    private int mCollapsedHeight;

    private float mDownY = -1;

    public ExpandScrollView(Context context) {
        super(context);
    }

    public ExpandScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSpread() {
        return mSpread;
    }

    public void setCollapsedHeight(int height) {
        mCollapsedHeight = height;
    }

    public void setExpandListener(ScrollExpandListener listener) {
        mExpandListener = listener;
    }

    public void reset() {
        scrollTo(0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh > 0 && h != oldh) {
            mSpread = h < oldh;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = getScrollY() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                int pull = mCollapsedHeight > 0 ? mCollapsedHeight / 2 : getHeight() / 8;
                if (!mSpread && mDownY >= 0 && getScrollY() == 0 && ev.getY() - mDownY > pull && mExpandListener != null) {
                    mExpandListener.onExpand();
                }
                mDownY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
