/*
 * Hosts the Zibi quiz fragment declared in the layout, sets the screen title, gives the fragment a
 * ZibiMeasureCallback built with this activity, and turns its show-result flag off.
 */
package comm.cchong.Measure.xinli;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.activity_hand_input_xinlizibi)
public class XinliZibiDirectMeasureActivity extends CCSupportNetworkActivity {
	
	private XinliZibizhengFragment fragment;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.cc_measure_xinli_zibi_title));
				
		// The layout must contain an XinliZibizhengFragment with id fragment, because the result
		// is cast and used without a check.
		fragment = (XinliZibizhengFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment);
		fragment.setCb(new  ZibiMeasureCallback(XinliZibiDirectMeasureActivity.this));
		fragment.setMbShowResult(false);
	}
}
