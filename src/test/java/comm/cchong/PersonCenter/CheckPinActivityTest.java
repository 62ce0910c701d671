/*
 * Checks the PIN lock. Typing a wrong PIN clears the field and shows an error hint, while the
 * right one finishes with RESULT_OK. A PIN set in settings makes MainActivity ask for it at start.
 * Using the forgotten PIN path to log in clears the PIN, and the main screen then stays open.
 * Results between screens built by Robolectric are handed back by hand with receiveResult, in the
 * same order the screens were opened.
 */
package comm.cchong.PersonCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.MainPage.MainActivity;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CheckPinActivityTest extends UserCentreTests {

	@Test
	public void wrongPinIsRefusedAndTheRightOneUnlocks() {
		PreferenceUtils.set(RuntimeEnvironment.getApplication(), "pin_code", "1234");
		CheckPinActivity activity = Robolectric.buildActivity(CheckPinActivity.class).setup().get();
		EditText input = (EditText) activity.findViewById(R.id.check_pin_input);
		// The PIN is checked as the text is set; no button is pressed.
		input.setText("9999");
		assertFalse(activity.isFinishing());
		assertEquals("", input.getText().toString());
		assertEquals(activity.getString(R.string.pin_code_err), input.getHint().toString());

		input.setText("1234");
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void startAsksForTheSetPinAndTheForgottenPinLoginClearsIt() throws Exception {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.findViewById(R.id.settings_set_pin).performClick();
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("1234");
		// With frames paused, the main screen's animation moves only as run() moves the clock.
		ShadowChoreographer.setPaused(true);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The main screen starts the PIN check for a result.
		ShadowActivity.IntentForResult pin = nextForResult(main);
		CheckPinActivity activity = Robolectric.buildActivity(CheckPinActivity.class, pin.intent).setup().get();
		activity.findViewById(R.id.check_pin_forget).performClick();
		// The negative button of the forgotten PIN dialog leads to the login screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run();
		ShadowActivity.IntentForResult login = nextForResult(activity);
		CChongLoginActivity40 loginScreen = Robolectric.buildActivity(CChongLoginActivity40.class, login.intent).setup().get();
		((EditText) loginScreen.findViewById(R.id.login_edit_username)).setText("bob");
		((EditText) loginScreen.findViewById(R.id.login_edit_password)).setText("pw");
		loginScreen.findViewById(R.id.login_button_submit).performClick();
		for (int i = 0; i < 100 && !loginScreen.isFinishing(); i++) {
			run();
		}
		// Robolectric does not carry results between separately built activities, so the login
		// result goes back to the PIN screen by hand.
		shadowOf(activity).receiveResult(login.intent, shadowOf(loginScreen).getResultCode(), null);
		assertEquals("", PreferenceUtils.get(activity, "pin_code", ""));
		// The PIN screen's result then goes back to the main screen, which must not finish.
		shadowOf(main).receiveResult(pin.intent, shadowOf(activity).getResultCode(), null);
		assertFalse(main.isFinishing());
	}

	/** Moves the clock on: the main screen's waves run only as it moves, and hold back what is posted. */
	private static void run() throws InterruptedException {
		Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** The next screen started for a result, past those started plainly (such as the guide). */
	private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
		ShadowActivity.IntentForResult next;
		do {
			next = shadowOf(activity).getNextStartedActivityForResult();
		} while (next.requestCode < 0);
		return next;
	}
}
