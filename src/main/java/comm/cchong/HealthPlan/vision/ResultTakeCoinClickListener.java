/*
 * On a click, this checks the app's current user. If Username is null or empty, it passes the
 * activity, CChongLoginActivity40's class, the string "z13" and the localized
 * cc_coin_login_to_gain_coins text to NV.o. Otherwise it calls the activity's takeCoin.
 */
package comm.cchong.HealthPlan.vision;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class ResultTakeCoinClickListener implements View.OnClickListener {
	final VisionTrainResultActivity activity;

	ResultTakeCoinClickListener(VisionTrainResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Coins can only be collected when logged in
		if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			NV.o(activity, CChongLoginActivity40.class,
					"z13", activity
							.getResources().getString(
									R.string.cc_coin_login_to_gain_coins));
		} else {
			activity.takeCoin();
		}
	}
}
