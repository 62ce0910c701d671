/*
 * When the bound view is clicked, calls HistoryGrapActivity.openHistoryGrapActivity_BPPlan with
 * the plan fragment's current activity.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class BpHistoryClickListener implements View.OnClickListener{
	
	final HealthPlanFragment3 fragment;
	
	BpHistoryClickListener(HealthPlanFragment3 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		HistoryGrapActivity.openHistoryGrapActivity_BPPlan(fragment.getActivity());
	}
}
