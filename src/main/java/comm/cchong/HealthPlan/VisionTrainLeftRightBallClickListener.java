/*
 * Click handler created by HealthPlanFragment3 that passes the fragment's host activity and
 * VisionTrainLeftRightBallActivity to NV.o.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.vision.VisionTrainLeftRightBallActivity;

class VisionTrainLeftRightBallClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    VisionTrainLeftRightBallClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // No extras are sent, only the host activity and the class.
        NV.o(fragment.getActivity(), VisionTrainLeftRightBallActivity.class);
    }
}
