/*
 * When a scale position is picked, highlights it in the adapter, moves the fragment's check image
 * to that level and restarts the test state for the new level.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.widget.AdapterView;

class ValueSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final VisionValueFragment fragment;
    final ValueScaleAdapter scaleAdapter;

    ValueSpinnerListener(VisionValueFragment fragment, ValueScaleAdapter scaleAdapter) {
        this.fragment = fragment;
        this.scaleAdapter = scaleAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.scaleAdapter.setSelectedPosition(position);
        this.fragment.mCheckImg.gotoLevel(position);
        // Both step counters and the score image row are cleared, so results from the previous
        // level are not carried over.
        this.fragment.nCurStep = 0;
        this.fragment.nErrStep = 0;
        this.fragment.mImgScoreList.removeAllViews();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
