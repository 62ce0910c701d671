/*
 * Click listener for the measure menu fragment that passes the fragment's host activity and the
 * ListenMeasureActivity class to NV.o.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.listening.ListenMeasureActivity;

class ListenMeasureClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	ListenMeasureClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NV.o(owner.getActivity(), ListenMeasureActivity.class);
	}
}
