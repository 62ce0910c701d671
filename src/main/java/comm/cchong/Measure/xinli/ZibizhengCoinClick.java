/*
 * Handles a tap on the coin control of the result screen. A user with an empty Username is sent
 * through NV.o to CChongLoginActivity40, with the login-for-coins message under "z13". Otherwise
 * takeCoin runs on the activity.
 */
package comm.cchong.Measure.xinli;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

class ZibizhengCoinClick implements View.OnClickListener {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengCoinClick(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty counts both null and "" as empty, so either one goes to login.
        if(TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username) == true) {
            NV.o(activity, CChongLoginActivity40.class, "z13", activity.getResources().getString(R.string.cc_coin_login_to_gain_coins));
        } else {
            activity.takeCoin();
        }
    }
}
