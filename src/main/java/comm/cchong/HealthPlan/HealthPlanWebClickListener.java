/*
 * On click, passes NV.o the host activity, CommonWebViewActivity40, a health-plan page address
 * under z5 and an empty string under z6.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class HealthPlanWebClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    HealthPlanWebClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // Chinese-language installs get health_plan.php, and every other language falls through to
        // health_plan_en.php.
        if (BloodApp.getInstance().isLanguageCN()) {
            NV.o(this.fragment.getActivity(), CommonWebViewActivity40.class, "z5", "http://www.health-plan.example/video/health_plan.php", "z6", "");
            return;
        }
        NV.o(this.fragment.getActivity(), CommonWebViewActivity40.class, "z5", "http://www.health-plan.example/video/health_plan_en.php", "z6", "");
    }
}
