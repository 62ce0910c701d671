/*
 * Claims the coin reward from BodyWaveResultActivity. A user with an empty or null username is
 * sent to the login screen with a message about logging in to gain coins. A user with a name
 * triggers takeCoin() on the activity.
 */
package comm.cchong.Measure;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class TakeCoinClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    TakeCoinClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
            NV.o(activity, CChongLoginActivity40.class, "z13", activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
        } else {
            activity.takeCoin();
        }
    }
}
