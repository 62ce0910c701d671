/*
 * Click listener for the measure menu fragment that passes the fragment's host activity and the
 * VisionMeasureActivity class to NV.o.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.vision.VisionMeasureActivity;

class VisionMeasureClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	VisionMeasureClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        NV.o(owner.getActivity(), VisionMeasureActivity.class);
	}
}
