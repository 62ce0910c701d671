package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The list of competition cards. A drag is first offered to the card scroll listener, and the
 * list does not scroll while scrolling is disabled.
 */
public class CardListView extends ListView {
    private OnCardScrollListener mCardScrollListener;
    private boolean mScrollEnabled = true;

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardScrollListener(OnCardScrollListener listener) {
        mCardScrollListener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE
                && (!mScrollEnabled || (mCardScrollListener != null && mCardScrollListener.onCardScroll()))) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
