/*
 * Hosts a depression self-test fragment declared in the layout, sets the screen title and wires
 * the fragment to a CardioFaceCallback bound to this activity.
 */
package comm.cchong.Measure.xinli;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.activity_hand_input_xinliyiyu)
public class XinliYiyuDirectMeasureActivity extends CCSupportNetworkActivity {
	private XinliYiyuzhengFragment fragment;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.cc_measure_xinli_yiyu_title));
		fragment = (XinliYiyuzhengFragment)getSupportFragmentManager().findFragmentById(R.id.fragment);
		// The last setMbShowResult call wins, so the fragment is left with its result display off.
		fragment.setMbShowResult(true);
		fragment.setCb(new CardioFaceCallback(this));
		fragment.setMbShowResult(false);
	}
}
