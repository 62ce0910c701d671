/*
 * Click handler that passes control panel index 3 to the fragment's onClickControlPannel,
 * whichever view was clicked.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ValueControlThreeListener implements View.OnClickListener {
    final VisionValueFragment fragment;

    ValueControlThreeListener(VisionValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickControlPannel(3);
    }
}
