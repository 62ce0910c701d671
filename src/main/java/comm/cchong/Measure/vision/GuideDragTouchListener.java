/*
 * Lets the user drag a view inside the fragment's root view and, on release, reports the raw
 * release Y to the eye table. The last raw touch point is kept in downX and downY and refreshed
 * after every move, so each move shifts the view by the distance since the previous event rather
 * than since the first touch.
 */
package comm.cchong.Measure.vision;

import android.view.MotionEvent;
import android.view.View;

class GuideDragTouchListener implements View.OnTouchListener {
    /**
     * Last raw screen position seen; raw coordinates do not shift when the dragged view itself
     * moves.
     */
    int downX;
    int downY;
    final VisionTableFragment fragment;

    GuideDragTouchListener(VisionTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN: the starting point of the drag is recorded.
            case 0:
                this.downX = ((int) event.getRawX());
                this.downY = ((int) event.getRawY());
                break;
            // Action 1 is ACTION_UP: only the vertical release position is passed on.
            case 1:
                this.fragment.mEyeTable.onGuideReleased((int) event.getRawY());
                break;
            // Action 2 is ACTION_MOVE: a finger going from y 500 to 530 moves a view whose top is
            // 100 to 130.
            case 2:
                int dx = (int) event.getRawX() - this.downX;
                int dy = (int) event.getRawY() - this.downY;
                int left = view.getLeft() + dx;
                int top = view.getTop() + dy;
                int right = dx + view.getRight();
                int bottom = dy + view.getBottom();
                // keep the dragged view inside the root view
                if (left < 0) {
                    left = 0;
                    right = view.getWidth() + 0;
                }
                // This check runs after the left one, so when a view is wider than the root the
                // right-edge alignment wins.
                if (right > this.fragment.mRootView.getWidth()) {
                    right = this.fragment.mRootView.getWidth();
                    left = right - view.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = view.getHeight() + 0;
                }
                if (bottom > this.fragment.mRootView.getHeight()) {
                    bottom = this.fragment.mRootView.getHeight();
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // Resetting the reference point keeps the next move incremental.
                this.downX = ((int) event.getRawX());
                this.downY = ((int) event.getRawY());
                break;
            default:
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the following move and up
        // events coming to this listener.
        return true;
    }
}
