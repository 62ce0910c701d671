/*
 * Click listener that forwards every click to buyBP_device on the guide activity, the same as
 * BuyDeviceListener.
 */
package comm.cchong.Measure;

import android.view.View;

class BuyDeviceAltListener implements View.OnClickListener {

	final MeasureFixGuideActivity owner;

	BuyDeviceAltListener(MeasureFixGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.buyBP_device();
	}
}
