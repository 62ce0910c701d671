/*
 * Starts WeChat login through a static method on LoginActivity40_V2 and records a usage event for
 * that login path.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class WeChatLoginClickListener2 implements View.OnClickListener {

	final CChongLoginActivity40 activity;

	WeChatLoginClickListener2(CChongLoginActivity40 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoginActivity40_V2.gotoLoginByWeChat(this.activity);
		UsageReporter.uploadUsageInfo(this.activity, "LoginActivity_loginby_wechat");
	}
}
