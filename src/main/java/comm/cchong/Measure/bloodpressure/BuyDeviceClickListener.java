/*
 * Forwards each click to buyBP_device on the BloodPressureDeviceMeasureFragment2 it was built
 * with.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class BuyDeviceClickListener implements View.OnClickListener
{


	final BloodPressureDeviceMeasureFragment2 fragment;
	BuyDeviceClickListener(BloodPressureDeviceMeasureFragment2 fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v)
	{
		fragment.buyBP_device();
	}

}
