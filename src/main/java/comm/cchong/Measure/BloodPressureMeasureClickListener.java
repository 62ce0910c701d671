/*
 * Click listener held by the measure menu fragment that passes the fragment's host activity and
 * the BloodPressureMeasureActivity class to NV.o.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.bloodpressure.BloodPressureMeasureActivity;

class BloodPressureMeasureClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	BloodPressureMeasureClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	// when the blood pressure menu item is click.
	@Override
	public void onClick(View v) {
		NV.o(owner.getActivity(), BloodPressureMeasureActivity.class);
	}
}
