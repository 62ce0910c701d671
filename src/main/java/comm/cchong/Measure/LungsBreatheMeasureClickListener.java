/*
 * Click listener for the measure menu fragment that passes the fragment's host activity and the
 * LungsBreatheMeasureActivity class to NV.o.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.lungsbreathe.LungsBreatheMeasureActivity;

class LungsBreatheMeasureClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	LungsBreatheMeasureClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NV.o(owner.getActivity(), LungsBreatheMeasureActivity.class);
	}
}
