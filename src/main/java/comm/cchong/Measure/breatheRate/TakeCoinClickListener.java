package comm.cchong.Measure.breatheRate;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

/** Takes the day's coin, or asks to log in first. */
class TakeCoinClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	TakeCoinClickListener(BreathRateResultActivity activity) {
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
