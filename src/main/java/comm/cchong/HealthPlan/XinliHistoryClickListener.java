/*
 * When the bound view is clicked, calls HistoryGrapActivity.openHistoryGrapActivity_XinliPlan with
 * the plan fragment's current activity.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class XinliHistoryClickListener implements View.OnClickListener{
	
	final HealthPlanFragment3 fragment;
	
	XinliHistoryClickListener(HealthPlanFragment3 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		HistoryGrapActivity.openHistoryGrapActivity_XinliPlan(fragment.getActivity());
	}
}
