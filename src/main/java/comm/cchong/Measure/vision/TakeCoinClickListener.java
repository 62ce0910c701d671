/*
 * Decides what a click on the coin control does: a user with no account name is sent to the login
 * screen with a prompt string, and anyone else has the hosting result activity's takeCoin run.
 */
package comm.cchong.Measure.vision;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class TakeCoinClickListener implements View.OnClickListener {
    final VisionColorGameResultActivity activity;

    TakeCoinClickListener(final VisionColorGameResultActivity activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View arg0) {
        // An empty or null Username counts as logged out, so takeCoin is reached only when an
        // account name exists.
        if (TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username))
            NV.o(activity, CChongLoginActivity40.class, "z13",
                    activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
        else
            activity.takeCoin();
    }
}
