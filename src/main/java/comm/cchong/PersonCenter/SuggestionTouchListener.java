/*
 * On each touch, asks mScrollLayout not to intercept the gesture so the touched view keeps it, and
 * returns false so that view still handles the event normally.
 */
package comm.cchong.PersonCenter;

import android.view.MotionEvent;
import android.view.View;

class SuggestionTouchListener implements View.OnTouchListener {
    final SuggestionActivity activity;

    SuggestionTouchListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.mScrollLayout.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
