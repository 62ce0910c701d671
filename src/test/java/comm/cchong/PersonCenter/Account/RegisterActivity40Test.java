/*
 * Registers an account through RegisterActivity40 against the test server. It then sends a
 * LoginOperation straight through OperationSender to show the new account can sign in, and checks
 * that a taken name is refused with the server's message, leaving the old record as it was.
 * Polling reuses the idle helper of the login test.
 */
package comm.cchong.PersonCenter.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Net.Api.LoginResponse;
import comm.cchong.PersonCenter.api.login.LoginOperation;
import comm.cchong.ServerTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivity40Test extends ServerTests {

	/**
	 * Set by the login callback on the main looper; the test polls until it is not null.
	 */
	private LoginResponse mLogin;

	@Test
	public void registersAnAccountThatThenLogsIn() throws Exception {
		// as the user centre's register button opens it
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity40.class);
		RegisterActivity40 activity = Robolectric.buildActivity(RegisterActivity40.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.register_edit_username)).setText("bob");
		((EditText) activity.findViewById(R.id.register_edit_password)).setText("pw1");
		activity.findViewById(R.id.register_button_submit).performClick();
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			CChongLoginActivity40Test.idle();
		}
		assertEquals("Registered", ShadowToast.getTextOfLatestToast());
		assertEquals("bob", BloodApp.getInstance().getCCUser().Username);
		assertEquals("pw1", mServer.data.find("users", "Username", "bob").get(0).getString("Password"));

		// The login goes straight through the network layer, so the server must accept the new
		// name and password.
		new OperationSender(activity).sendOperation(new LoginOperation("bob", "pw1", new OperationCallback(activity) {
			@Override
			public void operationExecutedSuccess(Operation op, OperationResult result) {
				mLogin = (LoginResponse) result.getData();
			}
		}));
		// At most 500 rounds of idling before the response is read; mLogin stays null if the login
		// never succeeds.
		for (int i = 0; i < 500 && mLogin == null; i++) {
			CChongLoginActivity40Test.idle();
		}
		assertEquals("success", mLogin.status);
		assertEquals("bob", mLogin.res.Username);
	}

	@Test
	public void aTakenNameIsRefusedWithTheServersMessage() throws Exception {
		// A user bob with password x is already on the server, so the name is taken.
		mServer.data.insert("users", new org.json.JSONObject().put("Username", "bob").put("Password", "x"));
		RegisterActivity40 activity = Robolectric.buildActivity(RegisterActivity40.class).setup().get();
		((EditText) activity.findViewById(R.id.register_edit_username)).setText("bob");
		((EditText) activity.findViewById(R.id.register_edit_password)).setText("pw1");
		activity.findViewById(R.id.register_button_submit).performClick();
		// Waits for any toast, since on refusal the activity does not finish.
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			CChongLoginActivity40Test.idle();
		}
		assertEquals("This user name is taken", ShadowToast.getTextOfLatestToast());
		assertTrue(!activity.isFinishing());
		// The refused registration must not overwrite the stored password.
		assertEquals("x", mServer.data.find("users", "Username", "bob").get(0).getString("Password"));
	}
}
