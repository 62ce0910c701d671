package comm.cchong.PersonCenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.user.model.CCUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckerTest {

	@Test
	public void opensTheLoginScreenWhenNobodyIsLoggedIn() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertFalse(LoginChecker.checkUser(activity));
		assertEquals(CChongLoginActivity40.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		CCUser user = new CCUser();
		user.Username = "amy";
		BloodApp.getInstance().setCCUser(user);
		assertTrue(LoginChecker.checkUser(activity));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
