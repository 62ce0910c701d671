/*
 * On click, passes NV.o the host activity, PedometerActivity and a Boolean false under the key
 * "att".
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.PedometerActivity;
import comm.cchong.G7Annotation.Navigator.NV;

class PedometerClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    PedometerClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // Unlike most sibling listeners, this one sends an extra value along with the class.
        NV.o(fragment.getActivity(), PedometerActivity.class, "att", Boolean.valueOf(false));
    }
}
