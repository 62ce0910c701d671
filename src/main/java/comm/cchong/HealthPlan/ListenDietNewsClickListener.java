/*
 * On click, passes NV.o the host activity, NewsListActivity, the localized cc_train_listen_diet
 * text under d5 and the number 3 under z0.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.BBS.News.NewsListActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ListenDietNewsClickListener implements View.OnClickListener {
    final HealthPlanFragment3 fragment;
    ListenDietNewsClickListener(HealthPlanFragment3 healthPlanFragment3) {
        this.fragment = healthPlanFragment3;
    }

    public void onClick(View v) {
        // The z0 number differs per topic in the sibling news listeners: vision passes 2, weight
        // 5, xinli 6.
        NV.o(fragment.getActivity(), NewsListActivity.class,
                "d5", fragment.getString(R.string.cc_train_listen_diet),
                "z0", 3);
    }
}
