/*
 * Shows a fixed layout and sets the screen title from a string resource; it has no other behavior
 * and reads no data.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/*
 * @descrip  血压训练功能页面
 * 
 * @file BloodPressTrainTeaActivity.java
 * 
 */
@ContentView(id = R.layout.activity_blood_pressuare_tea)
public class BloodPressTrainTeaActivity extends CCSupportNetworkActivity {

	private boolean mInited = false;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		setTitle(this.getResources().getString(R.string.blood_press_tea_title));
	}
}
