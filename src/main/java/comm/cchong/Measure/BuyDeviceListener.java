/*
 * Click listener that forwards each click to buyBP_device on the owning MeasureFixGuideActivity
 * and ignores the clicked view.
 */
package comm.cchong.Measure;

import android.view.View;

class BuyDeviceListener implements View.OnClickListener {

	final MeasureFixGuideActivity owner;

	BuyDeviceListener(MeasureFixGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.buyBP_device();
	}
}
