/*
 * Click handler that calls NV.o with the plan fragment's current activity and the
 * XinliZibizhengTrainActivity class.
 */
package comm.cchong.HealthPlan;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.HealthPlan.xinli.XinliZibizhengTrainActivity;

class ZibizhengTrainClickListener implements View.OnClickListener{
	
	final HealthPlanFragment3 fragment;
	
	ZibizhengTrainClickListener(HealthPlanFragment3 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		NV.o(fragment.getActivity(), XinliZibizhengTrainActivity.class);
	}
}
