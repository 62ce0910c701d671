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
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckPinActivityTest {

	@Test
	public void wrongPinIsRefusedAndTheRightOneUnlocks() {
		PreferenceUtils.set(RuntimeEnvironment.getApplication(), "pin_code", "1234");
		CheckPinActivity activity = Robolectric.buildActivity(CheckPinActivity.class).setup().get();
		EditText input = (EditText) activity.findViewById(R.id.check_pin_input);
		input.setText("9999");
		assertFalse(activity.isFinishing());
		assertEquals("", input.getText().toString());
		assertEquals(activity.getString(R.string.pin_code_err), input.getHint().toString());

		input.setText("1234");
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void forgottenPinLeadsToTheLogin() {
		CheckPinActivity activity = Robolectric.buildActivity(CheckPinActivity.class).setup().get();
		activity.findViewById(R.id.check_pin_forget).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CChongLoginActivity40.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(21, login.requestCode);
		assertTrue(login.intent.getBooleanExtra("j8", false));
	}
}
