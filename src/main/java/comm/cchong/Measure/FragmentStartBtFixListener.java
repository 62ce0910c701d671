/*
 * Starts BloodPressureBTFixActivity with the fragment's host activity as context. It launches
 * through the fragment's own startActivity.
 */
package comm.cchong.Measure;

import android.content.Intent;
import android.view.View;

import comm.cchong.Measure.bloodpressure.BloodPressureBTFixActivity;

class FragmentStartBtFixListener implements View.OnClickListener {

	final MeasureFixGuideFragment owner;

	FragmentStartBtFixListener(MeasureFixGuideFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.getActivity(), BloodPressureBTFixActivity.class);
		owner.startActivity(intent);
	}
}
