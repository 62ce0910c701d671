/*
 * Signs in with a user name and password, and offers registration, password recovery and QQ, Weibo
 * and WeChat sign-in buttons. Each button gets a listener holding this activity. LoginMe sends a
 * LoginOperation with mUserName and mPassword, whose result goes to LoginOperationCallback. A hint
 * passed in the intent is shown above the form. When opened for a forgotten password, finish
 * reports RESULT_OK once a user is signed in.
 */
package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.api.login.LoginOperation;

/**
 * 帐号密码登录
 * */
@ContentView(id = R.layout.activity_login)
public class CChongLoginActivity40 extends CCSupportNetworkActivity {

	/**
	 * Set when this screen is opened to sign in again after a forgotten password, and it changes
	 * the result given in finish.
	 */
	@IntentArgs(key = "j8")
	boolean mIsForget = false;
	/**
	 * Optional message, which is shown only when it is not empty.
	 */
	@IntentArgs(key = "z13")
	String mHintMsg;

	@ViewBinding(id = R.id.login_scroll_view)
	ScrollView mScrollView;
	@ViewBinding(id = R.id.login_edit_username)
	EditText mUsernameEdit;
	@ViewBinding(id = R.id.login_edit_password)
	EditText mPasswordEdit;
	@ViewBinding(id = R.id.login_layout_more)
	View mMoreLoginLayout;
	@ViewBinding(id = R.id.login_text_hint)
	private TextView mHintView;

	/**
	 * LoginMe sends whatever these hold, so they must be filled before it is called.
	 */
	String mUserName;
	String mPassword;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.login_title);

		if (!TextUtils.isEmpty(mHintMsg)) {
			mHintView.setText(mHintMsg);
			mHintView.setVisibility(View.VISIBLE);
		}
		// Both fields share one listener class, and each gets its own instance.
		mUsernameEdit.setOnFocusChangeListener(new LoginFieldFocusListener(this));
		mPasswordEdit.setOnFocusChangeListener(new LoginFieldFocusListener(this));
		findViewById(R.id.login_button_submit).setOnClickListener(new LoginSubmitClickListener(this));
		findViewById(R.id.login_button_register).setOnClickListener(new LoginRegisterClickListener(this));
		findViewById(R.id.login_button_more).setOnClickListener(new MoreLoginToggleListener(this));
		findViewById(R.id.login_button_qq).setOnClickListener(new QqLoginClickListener2(this));
		findViewById(R.id.login_button_sina).setOnClickListener(new SinaLoginClickListener2(this));
		findViewById(R.id.login_button_wechat).setOnClickListener(new WeChatLoginClickListener2(this));
	}

	void LoginMe() {
		// The operation goes through the activity's scheduler, and the callback gets this activity
		// twice, once in each role it needs.
		getScheduler().sendOperation(new LoginOperation(mUserName, mPassword, new LoginOperationCallback(this, this)));
	}

	@ClickResponder(id = R.id.login_forget_pass)
	protected void onForgetPassClicked(View view) {
		NV.o(this, FindPasswordActivity.class);
	}

	void gotoRegister() {
		NV.o(this, RegisterActivity40.class);
	}

	// QQ与新浪微博的登录服务在此不可用
	void gotoLoginByTencent() {
		// Only shows the login-failure toast and opens nothing.
		showToast(R.string.cc_login_fail);
	}

	void gotoLoginBySina() {
		showToast(R.string.cc_login_fail);
	}

	@Override
	public void finish() {
		// 忘记密码时重新登录, 成功后告知调用者
		if (mIsForget && !TextUtils.isEmpty(BloodApp.getInstance().getCCUser().Username)) {
			// The result depends on the signed-in user's name at the moment of closing, not on how
			// this screen got there.
			setResult(RESULT_OK);
		}
		super.finish();
	}
}
