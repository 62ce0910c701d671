/*
 * Click handler that passes control panel index 1 to the fragment's onClickControlPannel,
 * whichever view was clicked.
 */
package comm.cchong.Measure.vision;

import android.view.View;

class ValueControlOneListener implements View.OnClickListener {
    final VisionValueFragment fragment;

    ValueControlOneListener(VisionValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickControlPannel(1);
    }
}
