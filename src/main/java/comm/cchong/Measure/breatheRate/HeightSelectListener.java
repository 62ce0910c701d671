package comm.cchong.Measure.breatheRate;

import android.view.View;
import android.widget.AdapterView;

import comm.cchong.Measure.NumberGalleryAdapter;

class HeightSelectListener implements AdapterView.OnItemSelectedListener {
	final BreathRateMeasureHandFragment fragment;
	final NumberGalleryAdapter adapter;

	HeightSelectListener(BreathRateMeasureHandFragment fragment, NumberGalleryAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		adapter.setSelectedPosition(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
