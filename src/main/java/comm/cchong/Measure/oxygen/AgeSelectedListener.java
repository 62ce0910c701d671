/*
 * Forwards each selection change to the age adapter, so the newly chosen position is redrawn with
 * the selected layout; clearing the selection leaves the highlight where it was.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;
import android.widget.AdapterView;

class AgeSelectedListener implements AdapterView.OnItemSelectedListener {
    final OxygenMeasureHandFragment fragment;
    final AgeGalleryAdapter listener;

    AgeSelectedListener(OxygenMeasureHandFragment fragment, AgeGalleryAdapter listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listener.setSelectedPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
