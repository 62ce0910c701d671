/*
 * On click, passes NV.o the host activity, ListenTrainExericeActivity and the integer 5 under the
 * key "step".
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.listen.ListenTrainExericeActivity;

class ListenTrainStep5ClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    ListenTrainStep5ClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // Five is the highest step number among the sibling listeners, which start at 1.
        NV.o(fragment.getActivity(), ListenTrainExericeActivity.class, "step", 5);
    }
}
