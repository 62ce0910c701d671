/*
 * Hosts the camera BloodPressureFragment declared in the layout under R.id.fragment and configures
 * it once in onContinueCreate. DirectMeasureCallback receives the reading, the fragment's own
 * result view is turned off, and the calibration string saved under preference "cc3" is passed in.
 * That string is empty when no calibration has been saved.
 */
package comm.cchong.Measure.bloodpressure;

import android.os.Bundle;

import com.chongchong.cardioface.BloodPressureFragment;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/** Blood pressure by camera without the tabs; the reading is stored and the screen closes. */
@ContentView(id = R.layout.activity_direct_measure_bloodpressure)
public class BloodPressureDirectMeasureActivity extends CCSupportNetworkActivity {
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_measure_bloodpress_title));
		BloodPressureFragment fragment = (BloodPressureFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
		fragment.setCb(new DirectMeasureCallback(this));
		fragment.setShowResult(false);
		fragment.setFixStr(PreferenceUtils.get(this, "cc3", ""));
	}
}
