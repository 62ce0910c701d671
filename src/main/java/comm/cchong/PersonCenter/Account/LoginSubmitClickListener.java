/*
 * Login submit handler: copies the username and password text into the activity, shows a hint
 * toast and stops when either is empty, and otherwise replaces any "login" dialog with a progress
 * dialog before calling LoginMe.
 */
package comm.cchong.PersonCenter.Account;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BreathRate.R;

class LoginSubmitClickListener implements View.OnClickListener {

	final CChongLoginActivity40 activity;

	LoginSubmitClickListener(CChongLoginActivity40 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.mUserName = this.activity.mUsernameEdit.getText().toString();
		this.activity.mPassword = this.activity.mPasswordEdit.getText().toString();
		if(TextUtils.isEmpty(this.activity.mUserName)) {
			this.activity.showToast(R.string.login_username_hint);
			return;
		}

		if(TextUtils.isEmpty(this.activity.mPassword)) {
			this.activity.showToast(R.string.login_password_hint);
			return;
		}

		this.activity.dismissDialog("login");
		this.activity.showDialog(R.string.loggingin_hint, "login");
		this.activity.LoginMe();
	}
}
