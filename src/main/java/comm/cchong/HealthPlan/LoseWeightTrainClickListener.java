/*
 * Click handler created by HealthPlanFragment3 that passes the fragment's host activity and
 * LoseWeightTrainExericeActivity to NV.o.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainExericeActivity;

class LoseWeightTrainClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    LoseWeightTrainClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }


    public void onClick(View v) {
        // The host activity is fetched at click time, not when the listener is constructed.
        NV.o(fragment.getActivity(), LoseWeightTrainExericeActivity.class);
    }
}
