/*
 * Shows the static explanation screen for the eyesight and colour tests, with only its title set
 * in code.
 */
package comm.cchong.Measure.vision;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * How the eyesight and colour tests work.
 */
@ContentView(id = R.layout.activity_vision_based)
public class VisionBasedActivity extends CCSupportNetworkActivity {
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_cardio_base_shuoming));
	}
}
