/*
 * Asks the server to send a password reset to a phone number. An empty number only shows a toast.
 * Otherwise a loading dialog opens and one findPassword request carrying the URL-encoded number is
 * sent, with FindPasswordCallback receiving the reply.
 */
package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.Web.UrlOperation;

import java.net.URLEncoder;

/**
 * A forgotten password: the server sends a link to set a new one to the account's phone.
 */
@ContentView(id = R.layout.activity_find_password)
public class FindPasswordActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.find_pass_mobile)
	private EditText mMobileEdit;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.find_pass_title);
	}

	@ClickResponder(id = R.id.find_pass_submit)
	protected void onSubmitClicked(View view) {
		String mobile = mMobileEdit.getText().toString();
		// The number is not trimmed, so a field of spaces still gets sent.
		if (TextUtils.isEmpty(mobile)) {
			showToast(R.string.find_pass_input_your_phone);
			return;
		}
		// The dialog opens before sending and is left for the callback to handle.
		showDialog(R.string.loading, "submitting");
		getScheduler().sendOperation(new UrlOperation("http://www.health-app.example/api/do_user.php?Action=findPassword&mobile="
				+ URLEncoder.encode(mobile), new FindPasswordCallback(this)));
	}
}
