package comm.cchong.Measure.vision;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

/**
 * Claims the eyesight test's daily coin; without an account the login screen opens first.
 */
class TakeCoinButtonListener implements View.OnClickListener {
	final VisionValueResultActivity activity;

	TakeCoinButtonListener(VisionValueResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			NV.o(activity, CChongLoginActivity40.class, "z13", activity.getString(R.string.cc_coin_login_to_gain_coins));
		} else {
			activity.takeCoin();
		}
	}
}
