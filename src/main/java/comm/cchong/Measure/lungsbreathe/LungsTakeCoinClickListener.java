/*
 * On a tap, a user with no username is sent to CChongLoginActivity40 through NV.o, with the
 * log-in-to-gain-coins text under "z13". A user with a username claims the coin through the
 * activity's takeCoin.
 */
package comm.cchong.Measure.lungsbreathe;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class LungsTakeCoinClickListener implements View.OnClickListener {

    final LungsBreatheResultActivity activity;

    LungsTakeCoinClickListener(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty or null Username counts as not logged in.
        if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
            NV.o(activity, CChongLoginActivity40.class, "z13", activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
        } else {
            activity.takeCoin();
        }
    }
}
