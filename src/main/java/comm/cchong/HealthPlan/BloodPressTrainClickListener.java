/*
 * Click handler created by HealthPlanFragment3 that passes the fragment's host activity and
 * BloodPressTrainExericeActivity to NV.o.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainExericeActivity;

class BloodPressTrainClickListener implements View.OnClickListener {

    final HealthPlanFragment3 fragment;

    BloodPressTrainClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The clicked view is ignored, so every view sharing this listener behaves the same.
        NV.o(fragment.getActivity(), BloodPressTrainExericeActivity.class);
    }
}
