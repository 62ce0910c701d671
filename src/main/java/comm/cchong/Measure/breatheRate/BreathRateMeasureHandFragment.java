/*
 * Lets the user enter a breath rate by hand on a horizontal number picker that runs from 1 to 100
 * and starts at 16. An enter button is handled by EnterClickListener. The layout is the hand-entry
 * heart-rate screen, and initView swaps its labels to breath-rate text. onViewCreated runs
 * initView once the inflated view exists.
 */
package comm.cchong.Measure.breatheRate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Measure.HighGallerySelectListener;
import comm.cchong.Measure.NumberGalleryAdapter;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

public class BreathRateMeasureHandFragment extends CCCheckFragment 
{
	protected Gallery mGallery;
	public static int MIN_HEIGHT = 1;
	public static int MAX_HEIGHT = 100;
	public static int DEFAULT_MALE_HEIGHT = 16;

	protected void initAdapter()
	{
		NumberGalleryAdapter adapter = new NumberGalleryAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
		mGallery.setOnItemSelectedListener(new HighGallerySelectListener(this, adapter));
		mGallery.setAdapter(adapter);
		// Positions count from MIN_HEIGHT, so the default 16 sits at index 16 - 1 = 15.
		mGallery.setSelection(DEFAULT_MALE_HEIGHT - MIN_HEIGHT);
	}

	@Override
	protected void initView(View view) 
	{	
		mGallery = (Gallery) findViewById(R.id.gallary_heartrate);
		findViewById(R.id.buttonEnter).setOnClickListener(new EnterClickListener(this));
        ((TextView)findViewById(R.id.guide_info2)).setText(getResources().getString(R.string.cc_measure_breathrate_input_your_value));
        ((TextView)findViewById(R.id.item_title)).setText(getResources().getString(R.string.cc_measure_breathrate_name));
        findViewById(R.id.item_title_ex).setVisibility(View.GONE);

        initAdapter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_heartrate_hand, null);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		view.invalidate();
	}
}
