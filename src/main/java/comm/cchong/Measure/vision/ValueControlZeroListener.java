/*
 * Click handler that passes control panel index 0 to the fragment's onClickControlPannel,
 * whichever view was clicked.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ValueControlZeroListener implements View.OnClickListener {
    final VisionValueFragment fragment;

    ValueControlZeroListener(VisionValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickControlPannel(0);
    }
}
