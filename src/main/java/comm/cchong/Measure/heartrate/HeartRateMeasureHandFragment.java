/*
 * Lets the user pick a heart rate from a gallery that spans MIN_HEIGHT to MAX_HEIGHT. The
 * selection opens at index 75 - 30 = 45 for the default, item changes go to
 * GalleryItemSelectedListener, and the enter view saves through HandRateSaveClickListener.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;
import android.widget.Gallery;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.HandInputFragment;

public class HeartRateMeasureHandFragment extends HandInputFragment {
	public static int MIN_HEIGHT = 30;
	public static int MAX_HEIGHT = 220;
	public static int DEFAULT_VALUE = 75;

	public HeartRateMeasureHandFragment() {
		super(R.string.cc_measure_heartrate_input_value, R.string.cc_data_heartrate);
	}

	@Override
	protected void bind(Gallery gallery, View enter) {
		AgeGalleryAdapter adapter = new AgeGalleryAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this, adapter));
		gallery.setAdapter(adapter);
		gallery.setSelection(DEFAULT_VALUE - MIN_HEIGHT);
		enter.setOnClickListener(new HandRateSaveClickListener(this));
	}
}
