package comm.cchong.Measure.vision;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

/**
 * Claims a result screen's daily coin; without an account the login screen opens first.
 */
public class TakeCoinButtonListener implements View.OnClickListener {
	final CCSupportNetworkActivity activity;

	protected TakeCoinButtonListener(CCSupportNetworkActivity activity) {
		this.activity = activity;
	}

	/** Sends the screen's coin claim. */
	protected void takeCoin() {
		((VisionValueResultActivity) activity).takeCoin();
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			NV.o(activity, CChongLoginActivity40.class, "z13", activity.getString(R.string.cc_coin_login_to_gain_coins));
		} else {
			takeCoin();
		}
	}
}
