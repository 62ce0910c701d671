/*
 * On click, hands the fragment's host activity to
 * HistoryGrapActivity.openHistoryGrapActivity_VisionPlan, passing no other data.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.DataRecorder.MPChart.HistoryGrapActivity;

class VisionPlanHistoryClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;

    VisionPlanHistoryClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The clicked view is ignored, so every click does the same thing.
        HistoryGrapActivity.openHistoryGrapActivity_VisionPlan(fragment.getActivity());
    }
}
