/*
 * Click handler that calls NV.o with the fragment's activity and VideoListActivity.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.BBS.Video.VideoListActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class BpVideoClickListener implements View.OnClickListener{
	
	final HealthPlanFragment3 fragment;
	
	BpVideoClickListener(HealthPlanFragment3 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		// The title joins two strings with " - ": the health-video label first, then the
		// blood-pressure control label.
		NV.o(fragment.getActivity(), VideoListActivity.class, "d5", fragment.getString(R.string.cc_health_video) + " - " + fragment.getString(R.string.cc_bloodpressure_ctrl), "z0", 10);
	}
}
