/*
 * Click listener that starts HeartRateBasedActivity from the owning BodyWaveActivity with an
 * explicit intent that carries no extras.
 */
package comm.cchong.Measure;

import android.content.Intent;
import android.view.View;

class BodyWaveHeartRateListener implements View.OnClickListener {

	final BodyWaveActivity owner;

	BodyWaveHeartRateListener(BodyWaveActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, HeartRateBasedActivity.class);
		owner.startActivity(intent);
	}
}
