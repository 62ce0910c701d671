/*
 * Lets the user pick an oxygen value from 70 to 100 in a gallery, opening at index 98 - 70 = 28
 * for the default. Item changes go to AgeSelectedListener, and the enter view saves through
 * HandSaveClickListener.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;
import android.widget.Gallery;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.HandInputFragment;

public class OxygenMeasureHandFragment extends HandInputFragment {
    public static int MIN_HEIGHT = 70;
    public static int MAX_HEIGHT = 100;
    public static int DEFAULT_VALUE = 98;

    public OxygenMeasureHandFragment() {
        super(R.string.cc_measure_oxygen_input_value, R.string.cc_data_oxygen);
    }

    @Override
    protected void bind(Gallery gallery, View enter) {
        AgeGalleryAdapter adapter = new AgeGalleryAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
        gallery.setOnItemSelectedListener(new AgeSelectedListener(this, adapter));
        gallery.setAdapter(adapter);
        gallery.setSelection(DEFAULT_VALUE - MIN_HEIGHT);
        enter.setOnClickListener(new HandSaveClickListener(this));
    }
}
