/*
 * Passes every touch event to the fragment's gestureDetector and returns its answer on whether the
 * event was consumed.
 */
package comm.cchong.Measure.vision;

import android.view.MotionEvent;

class ValueTouchListener implements TouchEventListener {
    final VisionValueFragment fragment;

    ValueTouchListener(VisionValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        return this.fragment.gestureDetector.onTouchEvent(event);
    }
}
