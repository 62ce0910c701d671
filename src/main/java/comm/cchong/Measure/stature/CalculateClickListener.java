/*
 * Computes a body mass index from the height and weight galleries of WeightHandFragment and opens
 * WeightResultActivity with the result in the float "rate" extra.
 */
package comm.cchong.Measure.stature;

import android.content.Intent;
import android.view.View;

class CalculateClickListener implements View.OnClickListener {
	final WeightHandFragment fragment;

	CalculateClickListener(WeightHandFragment weightDeviceFragment) {
		fragment = weightDeviceFragment;
	}

	@Override
	public void onClick(View v) {
		// Gallery positions count up from the minimum, so position 0 means MIN_HEIGHT.
		int height = fragment.mHeightGallery.getSelectedItemPosition()
				+ WeightHandFragment.MIN_HEIGHT;
		int weight = fragment.mWeightGallery.getSelectedItemPosition()
				+ WeightHandFragment.MIN_WEIGHT;

		float md = height / 100f;
		// Example: 170 cm and 65 kg give 65 / (1.7 × 1.7) ≈ 22.49.
		float bmp = weight / (md * md);
		Intent intent = new Intent(fragment.getActivity(),WeightResultActivity.class);
		intent.putExtra("rate", bmp);
		
		fragment.startActivity(intent);
	}
}
