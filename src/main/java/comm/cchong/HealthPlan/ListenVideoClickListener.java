/*
 * On click, passes NV.o the host activity, VideoListActivity, a d5 title joined as
 * "cc_health_video - cc_health_plan_listen" and 9 under z0.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.BBS.Video.VideoListActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ListenVideoClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;

    ListenVideoClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // Both strings are read from the fragment's resources at click time, and the video
        // listeners vary only the second string and the z0 number.
        NV.o(fragment.getActivity(), VideoListActivity.class,
                "d5", fragment.getString(R.string.cc_health_video) + " - " + fragment.getString(R.string.cc_health_plan_listen),
                "z0", 9);
    }
}
