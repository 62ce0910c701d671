/*
 * Click handler that calls NV.o with the fragment's current activity, NewsListActivity, the
 * blood-pressure diet title string and two further keyed values.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.BBS.News.NewsListActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class BpDietClickListener implements View.OnClickListener{
	
	final HealthPlanFragment3 fragment;
	
	BpDietClickListener(HealthPlanFragment3 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		 // The title is read through the fragment at click time, so the fragment must still be
		 // attached.
		 NV.o(fragment.getActivity(), NewsListActivity.class, "d5", fragment.getString(R.string.cc_train_bloodpress_diet), "z0", 4);
	}
}
