/*
 * Lets only a signed-in user start the coin reward. With an empty username it opens the login
 * screen with a message about earning coins; otherwise it runs the screen's takeCoin.
 */
package comm.cchong.Measure.heartrate;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class TakeCoinClickListener implements OnClickListener {

	final HeartrateResultActivity activity;
	
	TakeCoinClickListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onClick(View v) {

		// TextUtils.isEmpty treats both null and "" as signed out.
		if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			NV.o(activity, CChongLoginActivity40.class, "z13",activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
		} else {

			activity.takeCoin();
		}
	}

}
