/*
 * Starts login through LoginActivity40_V2's static gotoLoginByWeChat, passing the register screen,
 * and reports the "RegisterActivity_loginby_wechat" usage event; the register screen stays open.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class WeChatLoginClickListener implements View.OnClickListener {
    final RegisterActivity40 activity;

    WeChatLoginClickListener(RegisterActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity40_V2.gotoLoginByWeChat(activity);
        UsageReporter.uploadUsageInfo(activity, "RegisterActivity_loginby_wechat");
    }
}
