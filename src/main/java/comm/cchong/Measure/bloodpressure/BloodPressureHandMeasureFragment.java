/*
 * Shows two galleries of whole numbers, one for the high and one for the low pressure, each with
 * its own adapter and selection listener. The enter button's HandSaveClickListener saves the pair.
 */
package comm.cchong.Measure.bloodpressure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/** Blood pressure entered by hand: the high and the low value, each picked on a gallery. */
public class BloodPressureHandMeasureFragment extends CCCheckFragment {
	/**
	 * The HEIGHT bounds give the high gallery's range (50 to 250) and the WEIGHT bounds give the
	 * low gallery's range (30 to 220). All of these are public static and not final, so other code
	 * can change them.
	 */
	public static int MIN_HEIGHT = 50;
	public static int MAX_HEIGHT = 250;
	public static int MIN_WEIGHT = 30;
	public static int MAX_WEIGHT = 220;
	public static int DEFAULT_HIGH = 120;
	public static int DEFAULT_LOW = 80;

	protected Gallery mHighGallery;
	protected Gallery mLowGallery;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.activity_blood_pressure_fix_hand, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mHighGallery = (Gallery) view.findViewById(R.id.gallary_height);
		mLowGallery = (Gallery) view.findViewById(R.id.gallary_weight);
		AgeGalleryAdapter highAdapter = new AgeGalleryAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
		mHighGallery.setOnItemSelectedListener(new HighGalleryItemSelectedListener(this, highAdapter));
		mHighGallery.setAdapter(highAdapter);
		// Gallery positions start at the range's minimum, so a value sits at position value minus
		// minimum. For the defaults that is 120 - 50 = 70 on the high gallery and 80 - 30 = 50 on
		// the low one.
		mHighGallery.setSelection(DEFAULT_HIGH - MIN_HEIGHT);
		AgeGalleryAdapter lowAdapter = new AgeGalleryAdapter(getActivity(), MIN_WEIGHT, MAX_WEIGHT);
		mLowGallery.setOnItemSelectedListener(new LowGalleryItemSelectedListener(this, lowAdapter));
		mLowGallery.setAdapter(lowAdapter);
		mLowGallery.setSelection(DEFAULT_LOW - MIN_WEIGHT);
		view.findViewById(R.id.buttonEnter).setOnClickListener(new HandSaveClickListener(this));
	}
}
