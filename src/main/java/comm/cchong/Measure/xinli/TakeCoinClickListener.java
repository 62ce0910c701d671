/*
 * Gates coin collection on login. A tap with an empty or null username opens the login screen with
 * a message about gaining coins, and only a user with a username reaches the activity's takeCoin.
 */
package comm.cchong.Measure.xinli;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class TakeCoinClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    TakeCoinClickListener(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        String username = BloodApp.getInstance().getCCUser().Username;
        if (TextUtils.isEmpty(username)) {
            NV.o(activity, CChongLoginActivity40.class, "z13",
                    activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
            return;
        }
        activity.takeCoin();
    }
}
