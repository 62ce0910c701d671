/*
 * Shows the weak-colour test fragment from the layout as a screen of its own. It sets the title,
 * adds an explanation button to the action bar and gives the fragment a SeruoCardioFaceCallback
 * bound to this activity to receive the reported result.
 */
package comm.cchong.Measure.vision;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * The weak-colour test on its own screen; it closes once the answer is stored.
 */
@ContentView(id = R.layout.activity_vision_seruo_direct)
public class VisionSeruoActivity extends CCSupportNetworkActivity {
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_measure_vision_tab_4));
		// The fragment is found by the id fragment in activity_vision_seruo_direct, so the layout
		// must hold a VisionSeruoFragment under that id.
		getCCSupportActionBar().setNaviBtn(getString(R.string.cc_cardio_base_shuoming),
				new SeruoOpenVisionBasedClickListener(this));
		((VisionSeruoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment))
				.setCb(new SeruoCardioFaceCallback(this));
	}
}
