/*
 * Registration screen that takes a user name and a password and requires the terms box to be
 * ticked, then sends a RegisterOperation while a progress dialog shows. RegisterCallback receives
 * the result and is given this activity twice. The screen also wires a link to the login screen
 * and the QQ, Sina and WeChat sign-in buttons. The QQ and Sina paths here only show a
 * login-failure toast.
 */
package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.api.login.RegisterOperation;

/**
 * 注册新帐号
 * */
@ContentView(id = R.layout.activity_register)
public class RegisterActivity40 extends CCSupportNetworkActivity {

	@ViewBinding(id = R.id.register_edit_username)
	private EditText mUsernameEdit;
	@ViewBinding(id = R.id.register_edit_password)
	private EditText mPasswordEdit;
	@ViewBinding(id = R.id.register_check_terms)
	private CheckBox mTermsCheck;

	/**
	 * Read before the checks on every submit, so it holds the typed password even when a later
	 * check fails.
	 */
	String mPassword;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.register_title);

		// Each listener is built with this activity; the login link opens CChongLoginActivity40
		// through the navigator.
		findViewById(R.id.register_button_login).setOnClickListener(new LoginLinkClickListener(this));
		findViewById(R.id.register_button_qq).setOnClickListener(new QqLoginClickListener(this));
		findViewById(R.id.register_button_sina).setOnClickListener(new SinaLoginClickListener(this));
		findViewById(R.id.register_button_wechat).setOnClickListener(new WeChatLoginClickListener(this));
	}

	/**
	 * Bound by the id's resource name rather than its constant. The checks run in the order user
	 * name, password, terms, and only the first failing one shows a toast.
	 */
	@ClickResponder(idStr = "register_button_submit")
	private void onRegisterClicked(View v) {
		String username = mUsernameEdit.getText().toString();
		mPassword = mPasswordEdit.getText().toString();
		if (TextUtils.isEmpty(username)) {
			showToast(R.string.register_username_err);
		} else if (TextUtils.isEmpty(mPassword)) {
			showToast(R.string.register_password_err);
		} else if (!mTermsCheck.isChecked()) {
			showToast(R.string.register_terms_err);
		} else {
			// Any dialog still under the "register" tag is dismissed first, so a repeated tap does
			// not stack a second progress dialog under the same tag.
			dismissDialog("register");
			showDialog(R.string.registering_hint, "register");
			getScheduler().sendOperation(new RegisterOperation(username, mPassword, new RegisterCallback(this, this)));
		}
	}

	/**
	 * Opens the login screen through the NV navigator, using this activity as the context.
	 */
	void gotoLgoin() {
		NV.o(this, CChongLoginActivity40.class);
	}

	// QQ与新浪微博的登录服务在此不可用
	void gotoLoginByTencent() {
		// Both third-party paths give the same failure toast and start no sign-in.
		showToast(R.string.cc_login_fail);
	}

	void gotoLoginBySina() {
		showToast(R.string.cc_login_fail);
	}
}
