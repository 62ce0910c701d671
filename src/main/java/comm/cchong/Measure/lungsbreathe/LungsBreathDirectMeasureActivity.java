/*
 * Hosts the blow-measure fragment from its layout on a titled screen. It gives that fragment a
 * DirectMeasureCallback bound to this activity and turns the fragment's show-result flag off.
 */
package comm.cchong.Measure.lungsbreathe;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.activity_hand_input_lungsbreath)
public class LungsBreathDirectMeasureActivity extends CCSupportNetworkActivity
{
	private LungsBreatheFragment fragment;
	
	@Override
    protected void onContinueCreate(Bundle savedInstanceState)
	{
		super.onContinueCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.cc_measure_lungsbreath_title));

		// The layout must hold a LungsBreatheFragment with id fragment, or the cast or the two
		// setter calls below fail.
		fragment=(LungsBreatheFragment)getSupportFragmentManager().findFragmentById(R.id.fragment);
		
		fragment.setCb(new DirectMeasureCallback(this));
		fragment.setMbShowResult(false);
	}
}
