/*
 * Lets the user pick height and weight from two number galleries, each with its own selection
 * listener, and hands the BMI calculation to the Calculate button's listener.
 */
package comm.cchong.Measure.stature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/**
 * Height (cm) and weight (kg) picked by hand; Calculate shows the BMI.
 */
public class WeightHandFragment extends CCCheckFragment {
	/**
	 * Bounds given to the number adapters: heights from 100 to 220 cm, weights from 30 to 150 kg.
	 */
	static int MIN_HEIGHT = 100;
	static int MAX_HEIGHT = 220;
	static int MIN_WEIGHT = 30;
	static int MAX_WEIGHT = 150;
	Gallery mHeightGallery;
	Gallery mWeightGallery;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_weight_hand, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mHeightGallery = (Gallery) findViewById(R.id.gallery_height);
		mWeightGallery = (Gallery) findViewById(R.id.gallery_weight);
		NumberGalleryAdapter heights = new NumberGalleryAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
		NumberGalleryAdapter weights = new NumberGalleryAdapter(getActivity(), MIN_WEIGHT, MAX_WEIGHT);
		mHeightGallery.setAdapter(heights);
		mHeightGallery.setOnItemSelectedListener(new HeightGalleryListener(this, heights));
		// Positions are offsets from the minimum, so 170 − 100 = 70 starts the gallery on 170 cm,
		// and 65 − 30 = 35 below starts the weight on 65 kg.
		mHeightGallery.setSelection(170 - MIN_HEIGHT);
		mWeightGallery.setAdapter(weights);
		mWeightGallery.setOnItemSelectedListener(new WeightGalleryListener(this, weights));
		mWeightGallery.setSelection(65 - MIN_WEIGHT);
		findViewById(R.id.btn_calculate).setOnClickListener(new CalculateClickListener(this));
	}
}
