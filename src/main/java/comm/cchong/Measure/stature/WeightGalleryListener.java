/*
 * Mirrors HeightGalleryListener for the weight gallery. Each selection tells the adapter which
 * position to draw highlighted, so the chosen weight stands out.
 */
package comm.cchong.Measure.stature;

import android.view.View;
import android.widget.AdapterView;

class WeightGalleryListener implements AdapterView.OnItemSelectedListener {
	final WeightHandFragment fragment;
	final NumberGalleryAdapter adapter;

	WeightGalleryListener(WeightHandFragment weightHandFragment,
			NumberGalleryAdapter weightgalleryAdapter) {
		fragment = weightHandFragment;
		adapter = weightgalleryAdapter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		adapter.setSelectedPosition(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
