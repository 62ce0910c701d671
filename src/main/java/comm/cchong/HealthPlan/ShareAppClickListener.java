/*
 * Forwards each click, together with the clicked view, to the fragment's gotoShareApp method.
 */
package comm.cchong.HealthPlan;

import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    ShareAppClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        fragment.gotoShareApp(v);
    }
}
