/*
 * Hosts a heart-rate face measurement fragment declared in the layout, sets the screen title and
 * wires the fragment to a DirectMeasureCallback bound to this activity.
 */
package comm.cchong.Measure.xinli;

import android.os.Bundle;

import com.chongchong.cardioface.WidgetHeartrateFaceFragment;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

@ContentView(id = R.layout.activity_hand_input_xinlikangya)
public class XinliKangyaDirectMeasureActivity extends CCSupportNetworkActivity {
	private WidgetHeartrateFaceFragment fragment;

	/**
	 * Filled from the intent extra finishFlg and true when it is absent. The fragment's result
	 * display is set to the opposite value, so true hides the result and false shows it.
	 */
	@IntentArgs(key = "finishFlg")
	boolean finishFlg = true;
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.cc_measure_xinli_kangya_title));
		fragment = (WidgetHeartrateFaceFragment)getSupportFragmentManager().findFragmentById(R.id.fragment);
		fragment.setCb(new DirectMeasureCallback(this));
		if(finishFlg)
			fragment.setMbShowResult(false);
		else
			fragment.setMbShowResult(true);
	}
}
