/*
 * Starts login through gotoLoginBySina from the register screen and reports the
 * "RegisterActivity_loginby_sina" usage event; the register screen is not closed.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class SinaLoginClickListener implements View.OnClickListener {
    final RegisterActivity40 activity;

    SinaLoginClickListener(RegisterActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginBySina();
        UsageReporter.uploadUsageInfo(activity, "RegisterActivity_loginby_sina");
    }
}
