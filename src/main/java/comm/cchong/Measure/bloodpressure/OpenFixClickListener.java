/*
 * Opens BloodPressureBTFixActivity from the fragment's activity through NV.o, passing "fixMode" as
 * false.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class OpenFixClickListener implements View.OnClickListener
{
	final BloodPressureDeviceMeasureFragment2 fragment;
	OpenFixClickListener(BloodPressureDeviceMeasureFragment2 fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		NV.o(fragment.getActivity(), BloodPressureBTFixActivity.class, "fixMode", false);
	}
}
