/*
 * Claims the semang coin on tap when a user is signed in. Otherwise it sends the user to the login
 * activity with a prompt string.
 */
package comm.cchong.Measure.vision;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class SemangCoinClickListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangCoinClickListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// TextUtils.isEmpty is true for both null and "", so either kind of missing user name
		// leads to the login screen, with the prompt passed under "z13".
		if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username))
		{
			NV.o(activity, CChongLoginActivity40.class,
					"z13", activity.getResources().getString(
							R.string.cc_coin_login_to_gain_coins));
		}
		else
		{
			activity.takeCoin();
		}
	}
}
