/*
 * Binds a phone number to the signed-in account. Submitting checks that both fields are filled,
 * disables the button, shows a loading dialog and sends one bindPhone request carrying the current
 * credentials, the number and the new password. BindPhoneCallback gets the password to use once
 * the request returns. finish reports RESULT_OK only when the current user's name has become the
 * typed number.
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
import comm.cchong.PersonCenter.Web.ResultUrlOperation;
import comm.cchong.user.model.CCUser;

import java.net.URLEncoder;

/**
 * Binds a phone number to the account: the number becomes the account's name, with the password
 * given here. Ends with RESULT_OK once bound.
 */
@ContentView(id = R.layout.activity_bind_phone)
public class BindPhoneActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.bindphone_submit)
	View mSubmit;
	@ViewBinding(id = R.id.bindphone_mobile)
	private EditText mMobileEdit;
	@ViewBinding(id = R.id.bindphone_password)
	private EditText mPasswordEdit;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.bindphone_plz_bind_phone);
	}

	@ClickResponder(id = R.id.bindphone_submit)
	protected void onSubmitClicked(View view) {
		String mobile = mMobileEdit.getText().toString();
		String password = mPasswordEdit.getText().toString();
		// The number is checked first, so with both fields empty only the phone toast appears.
		if (TextUtils.isEmpty(mobile)) {
			showToast(R.string.find_pass_input_your_phone);
		} else if (TextUtils.isEmpty(password)) {
			showToast(R.string.modifypassword_new_psw_empty);
		} else {
			CCUser user = BloodApp.getInstance().getCCUser();
			// Disabling the button keeps a second tap from sending a duplicate bind request while
			// this one runs.
			mSubmit.setEnabled(false);
			showDialog(R.string.loading, "loading");
			// Each value is URL-encoded with the platform's default charset, so spaces and symbols
			// in the password or number cannot break the query.
			getScheduler().sendOperation(new ResultUrlOperation("http://www.health-app.example/api/do_user.php?Action=bindPhone"
					+ "&username=" + URLEncoder.encode(user.Username) + "&password=" + URLEncoder.encode(user.Password) + "&mobile="
					+ URLEncoder.encode(mobile) + "&new_password=" + URLEncoder.encode(password), BindPhoneResponse.class,
					new BindPhoneCallback(this, password)));
		}
	}

	@Override
	public void finish() {
		// Compares with the exact typed text, with no trimming, so a number with stray spaces
		// never yields RESULT_OK.
		if (BloodApp.getInstance().getCCUser().Username.equals(mMobileEdit.getText().toString())) {
			setResult(RESULT_OK);
		}
		super.finish();
	}
}
