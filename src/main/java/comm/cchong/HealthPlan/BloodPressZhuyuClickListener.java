/*
 * Click handler created by HealthPlanFragment3 that passes the fragment's host activity and
 * BloodPressTrainZhuyuActivity to NV.o.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainZhuyuActivity;

class BloodPressZhuyuClickListener implements View.OnClickListener {

    final HealthPlanFragment3 fragment;

    BloodPressZhuyuClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The host activity is fetched at click time, not when the listener is constructed.
        NV.o(fragment.getActivity(), BloodPressTrainZhuyuActivity.class);
    }
}
