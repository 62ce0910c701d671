/*
 * Click handler for the coin button. With no username on the current user, it passes
 * CChongLoginActivity40 and a localized login prompt under "z13" to NV.o; otherwise it calls the
 * activity's takeCoin to send the coin request.
 */
package comm.cchong.Measure.bloodpressure;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class CoinGainButtonListener implements View.OnClickListener {
    final BloodPressureResultActivity activity;

    CoinGainButtonListener(BloodPressureResultActivity activity) {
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
