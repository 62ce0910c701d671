/*
 * Starts BloodPressureBTFixActivity from the owning guide activity with an explicit intent that
 * carries no extras.
 */
package comm.cchong.Measure;

import android.content.Intent;
import android.view.View;

import comm.cchong.Measure.bloodpressure.BloodPressureBTFixActivity;

class StartBtFixListener implements View.OnClickListener {

	final MeasureFixGuideActivity owner;

	StartBtFixListener(MeasureFixGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, BloodPressureBTFixActivity.class);
		owner.startActivity(intent);
	}
}
