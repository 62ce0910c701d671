/*
 * Behaves like BreathRateMeasureClickListener: on click it passes the menu fragment's host
 * activity and the BreathRateMeasureActivity class to NV.o.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.breatheRate.BreathRateMeasureActivity;

class BreathRateMenuClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	BreathRateMenuClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NV.o(owner.getActivity(), BreathRateMeasureActivity.class);
	}
}
