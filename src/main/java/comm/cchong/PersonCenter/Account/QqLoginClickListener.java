/*
 * Starts login through gotoLoginByTencent from the register screen and reports the
 * "RegisterActivity_loginby_qq" usage event; the register screen stays open.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class QqLoginClickListener implements View.OnClickListener {
    final RegisterActivity40 activity;

    QqLoginClickListener(RegisterActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginByTencent();
        UsageReporter.uploadUsageInfo(activity, "RegisterActivity_loginby_qq");
    }
}
