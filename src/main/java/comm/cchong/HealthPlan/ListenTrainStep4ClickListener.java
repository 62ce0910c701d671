/*
 * On click, passes NV.o the host activity, ListenTrainExericeActivity and the integer 4 under the
 * key "step".
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.listen.ListenTrainExericeActivity;

class ListenTrainStep4ClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    ListenTrainStep4ClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The sibling step listeners differ from this one only in this number, which runs from 1
        // to 5.
        NV.o(fragment.getActivity(), ListenTrainExericeActivity.class, "step", 4);
    }
}
