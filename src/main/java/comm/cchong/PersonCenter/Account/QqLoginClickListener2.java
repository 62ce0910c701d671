/*
 * Starts QQ login through the activity's Tencent login method and records a usage event for that
 * login path.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class QqLoginClickListener2 implements View.OnClickListener {

	final CChongLoginActivity40 activity;

	QqLoginClickListener2(CChongLoginActivity40 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.gotoLoginByTencent();
		UsageReporter.uploadUsageInfo(this.activity, "LoginActivity_loginby_qq");
	}
}
