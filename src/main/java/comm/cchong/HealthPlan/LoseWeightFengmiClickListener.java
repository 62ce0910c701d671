/*
 * Click handler created by HealthPlanFragment3 that passes the fragment's host activity and
 * LoseWeightTrainFengmiActivity to NV.o.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainFengmiActivity;

class LoseWeightFengmiClickListener implements View.OnClickListener {

    final HealthPlanFragment3 fragment;

    LoseWeightFengmiClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // No extras are sent, only the host activity and the class.
        NV.o(fragment.getActivity(), LoseWeightTrainFengmiActivity.class);
    }
}
