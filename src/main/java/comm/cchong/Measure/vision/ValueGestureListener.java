/*
 * Passes a gesture result to onClickControlPannel as a panel index, but only while the fragment's
 * mClickable is true; otherwise the result is dropped.
 */
package comm.cchong.Measure.vision;

class ValueGestureListener implements GestureResultListener {
    final VisionValueFragment fragment;

    ValueGestureListener(VisionValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGestureResult(int result) {
        if (this.fragment.mClickable) {
            this.fragment.onClickControlPannel(result);
        }
    }
}
