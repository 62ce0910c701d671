/*
 * Menu click listener that passes the fragment's host activity and the HeartRateBasedActivity
 * class to NV.o; the clicked view is not used.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class HeartRateBasedClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	HeartRateBasedClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NV.o(owner.getActivity(), HeartRateBasedActivity.class);
	}
}
