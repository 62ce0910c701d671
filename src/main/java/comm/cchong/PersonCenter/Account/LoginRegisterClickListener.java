/*
 * Leaves the login screen for registration: closes it, opens the register screen and reports the
 * "LoginActivity_register" usage event.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class LoginRegisterClickListener implements View.OnClickListener {
    final CChongLoginActivity40 activity;

    LoginRegisterClickListener(CChongLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.gotoRegister();
        UsageReporter.uploadUsageInfo(activity, "LoginActivity_register");
    }
}
