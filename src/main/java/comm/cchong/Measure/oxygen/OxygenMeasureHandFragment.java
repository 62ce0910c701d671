package comm.cchong.Measure.oxygen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/** Blood oxygen entered by hand, picked on a gallery. */
public class OxygenMeasureHandFragment extends CCCheckFragment {
	public static int MIN_HEIGHT = 70;
	public static int MAX_HEIGHT = 100;
	public static int DEFAULT_VALUE = 98;

	protected Gallery mGallery;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_heartrate_hand, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mGallery = (Gallery) view.findViewById(R.id.gallary_heartrate);
		AgeGalleryAdapter adapter = new AgeGalleryAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
		mGallery.setOnItemSelectedListener(new AgeSelectedListener(this, adapter));
		mGallery.setAdapter(adapter);
		mGallery.setSelection(DEFAULT_VALUE - MIN_HEIGHT);
		((TextView) view.findViewById(R.id.guide_info2)).setText(getString(R.string.cc_measure_oxygen_input_value));
		((TextView) view.findViewById(R.id.item_title)).setText(getString(R.string.cc_data_oxygen));
		view.findViewById(R.id.item_title_ex).setVisibility(View.GONE);
		view.findViewById(R.id.buttonEnter).setOnClickListener(new HandSaveClickListener(this));
	}
}
