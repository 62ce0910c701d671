/*
 * Keeps the height gallery's adapter in step with the user's choice. Each selection updates the
 * adapter's highlighted position, which redraws the cells so the chosen number uses the selected
 * layout.
 */
package comm.cchong.Measure.stature;

import android.view.View;
import android.widget.AdapterView;

class HeightGalleryListener implements AdapterView.OnItemSelectedListener {
	final WeightHandFragment fragment;
	final NumberGalleryAdapter adapter;

	HeightGalleryListener(WeightHandFragment weightHandFragment,
			NumberGalleryAdapter ageGalleryAdapter) {
		fragment = weightHandFragment;
		adapter = ageGalleryAdapter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		adapter.setSelectedPosition(position);
	}

	/**
	 * With nothing selected, the last highlighted position stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
