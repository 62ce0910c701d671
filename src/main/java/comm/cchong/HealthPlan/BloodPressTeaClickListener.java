/*
 * Click handler created by HealthPlanFragment3 that passes the fragment's host activity and
 * BloodPressTrainTeaActivity to NV.o.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainTeaActivity;

class BloodPressTeaClickListener implements View.OnClickListener {

     final HealthPlanFragment3 fragment;

    BloodPressTeaClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The activity is read through the fragment on each click, not stored when the listener is
        // built.
        NV.o(fragment.getActivity(), BloodPressTrainTeaActivity.class);
    }
}
