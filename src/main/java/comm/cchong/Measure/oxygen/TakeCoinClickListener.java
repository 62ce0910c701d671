/*
 * Claims the coin reward from the result screen. A user with an empty username is sent to the
 * login screen with a message that coins require login. Any other user triggers the activity's
 * takeCoin request.
 */
package comm.cchong.Measure.oxygen;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.user.model.CCUser;

class TakeCoinClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;

    TakeCoinClickListener(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CCUser user = BloodApp.getInstance().getCCUser();
        if (TextUtils.isEmpty(user.Username))
            NV.o(activity, CChongLoginActivity40.class, "z13", activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
        else {
            activity.takeCoin();
        }
    }
}
