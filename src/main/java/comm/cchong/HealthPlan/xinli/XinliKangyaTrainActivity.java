package comm.cchong.HealthPlan.xinli;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * Psychological training page for stress relief: the guidance text of the layout under its title.
 */
@ContentView(id = R.layout.activity_xinli_train_kangya)
public class XinliKangyaTrainActivity extends CCSupportNetworkActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_train_xinli_kangya));
	}
}
