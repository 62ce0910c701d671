/*
 * Starts Sina login through the activity's Sina login method and records a usage event for that
 * login path.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.Common.Utility.UsageReporter;

class SinaLoginClickListener2 implements View.OnClickListener {

	final CChongLoginActivity40 activity;

	SinaLoginClickListener2(CChongLoginActivity40 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.gotoLoginBySina();
		UsageReporter.uploadUsageInfo(this.activity, "LoginActivity_loginby_sina");
	}
}
