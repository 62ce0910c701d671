/*
 * Claims the coin reward from the VisionSeruoResultActivity screen, but only once a username is
 * set.
 */
package comm.cchong.Measure.vision;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class SeruoTakeCoinClickListener implements View.OnClickListener {
    final VisionSeruoResultActivity activity;

    SeruoTakeCoinClickListener(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty username hands CChongLoginActivity40 and the cc_coin_login_to_gain_coins
        // text under "z13" to NV.o and returns without calling takeCoin.
        if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
            NV.o(this.activity, CChongLoginActivity40.class, "z13", this.activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
            return;
        }
        this.activity.takeCoin();
    }
}
