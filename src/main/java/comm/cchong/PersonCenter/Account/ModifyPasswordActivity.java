/*
 * Lets the signed-in user change the password. The submit handler checks the three fields in turn
 * and shows a toast for the first one that fails. When all pass, it sends one request through the
 * activity's scheduler with the account name, the old password and the new one, each URL-encoded.
 * The answer is parsed as ModifyPasswordResponse and passed to ModifyPasswordCallback, which is
 * given this activity in both arguments.
 */
package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.Net.Api.ModifyPasswordResponse;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;

import java.net.URLEncoder;

/**
 * Changes the password: the old one, and the new one typed twice.
 */
@ContentView(id = R.layout.activity_modify_password)
public class ModifyPasswordActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.modifypassword_old)
	private EditText mOldEdit;
	@ViewBinding(id = R.id.modifypassword_new)
	private EditText mNewEdit;
	@ViewBinding(id = R.id.modifypassword_confirm)
	private EditText mConfirmEdit;

	/**
	 * Set from the new-password field on every submit, before any check runs, so it can hold text
	 * that was never sent.
	 */
	String mNewPassowrd;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_usercenter_modify_pwd);
	}

	@ClickResponder(id = R.id.modifypassword_submit)
	protected void onSubmitClicked(View view) {
		String old = mOldEdit.getText().toString();
		mNewPassowrd = mNewEdit.getText().toString();
		// Checks run in the order old, new, confirm, and only the first failing one shows a toast;
		// TextUtils.isEmpty treats null and "" alike.
		if (TextUtils.isEmpty(old)) {
			showToast(R.string.modifypassword_psw_empty);
		} else if (TextUtils.isEmpty(mNewPassowrd)) {
			showToast(R.string.modifypassword_new_psw_empty);
		} else if (!mNewPassowrd.equals(mConfirmEdit.getText().toString())) {
			showToast(R.string.modifypassword_confirm_psw_not_matched);
		} else {
			// Every value is URL-encoded so a password containing & or = cannot split the query;
			// the user name comes from the app's current CCUser.
			getScheduler().sendOperation(new ResultUrlOperation("http://www.health-app.example/api/do_user.php?Action=modifyPassword"
					+ "&username=" + URLEncoder.encode(BloodApp.getInstance().getCCUser().Username) + "&password="
					+ URLEncoder.encode(old) + "&new_password=" + URLEncoder.encode(mNewPassowrd), ModifyPasswordResponse.class,
					new ModifyPasswordCallback(this, this)));
		}
	}
}
