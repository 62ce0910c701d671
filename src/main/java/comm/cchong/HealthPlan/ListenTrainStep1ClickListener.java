/*
 * On click, passes NV.o the host activity, ListenTrainExericeActivity and the integer 1 under the
 * key "step".
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.listen.ListenTrainExericeActivity;

class ListenTrainStep1ClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    ListenTrainStep1ClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The sibling listeners for steps 2 to 5 differ from this one only in this number.
        NV.o(fragment.getActivity(), ListenTrainExericeActivity.class, "step", 1);
    }
}
