package comm.cchong.PersonCenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.ServerTests;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;
import org.junit.Before;

import java.util.concurrent.Callable;

/**
 * The user centre tests' start: the stub server with two accounts, amy (logged in) and bob.
 */
public abstract class UserCentreTests extends ServerTests {

	@Before
	public void startWithUsers() throws Exception {
		for (String name : new String[] {"amy", "bob"}) {
			mServer.data.insert("users", new JSONObject().put("Username", name).put("Password", "pw").put("Nickname",
					name.substring(0, 1).toUpperCase() + name.substring(1)).put("Photo", "").put("Coin", 0).put("Type", ""));
		}
		CCUser amy = new CCUser();
		amy.Username = "amy";
		amy.Password = "pw";
		BloodApp.getInstance().setCCUser(amy);
	}

	/** Runs the main looper until the condition holds, for at most 5 s. */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
