/*
 * Robolectric tests of the training result screen, which uses a stub server from ServerTests. One
 * test has a signed-in user take the coin once and checks the coin total, the day's flag and the
 * hidden button. Another sends a guest to the login screen. The last walks a table of training
 * type and id pairs and checks which screen next opens for each.
 */
package comm.cchong.HealthPlan.vision;

import android.content.Intent;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.HealthPlan.bloodPressure.BloodPressTrainZhuyuActivity;
import comm.cchong.HealthPlan.listen.ListenTrainExericeActivity;
import comm.cchong.HealthPlan.loseWeight.LoseWeightTrainShuiqianActivity;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.ServerTests;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static comm.cchong.HealthPlan.Trainings.idle;
import static comm.cchong.HealthPlan.Trainings.today;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisionTrainResultActivityTest extends ServerTests {

	/**
	 * Builds the result screen with a reward of one coin and the given training type and id.
	 */
	private static VisionTrainResultActivity result(String type, int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisionTrainResultActivity.class)
				.putExtra("coin_num", 1).putExtra("train_type", type).putExtra("train_id", id);
		return Robolectric.buildActivity(VisionTrainResultActivity.class, intent).setup().get();
	}

	/**
	 * Puts a user straight into the app singleton. An empty username stands for a guest.
	 */
	private static void login(String name, int coin) {
		CCUser user = new CCUser();
		user.Username = name;
		user.Password = "pw";
		user.Coin = coin;
		BloodApp.getInstance().setCCUser(user);
	}

	@Test
	public void theTrainingsCoinIsTakenOnceADay() throws Exception {
		// The server's copy of the account starts at 10 coins, matching the local user.
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "pw").put("Coin", 10));
		login("amy", 10);
		VisionTrainResultActivity a = result("vision", 6);
		View take = a.findViewById(R.id.take_coin);
		take.performClick();
		// The coin request answers on another thread. Each round sleeps 50 ms of real time, then
		// runs 10 ms of main-looper work, for at most 100 rounds, and stops once the button is
		// gone.
		for (int n = 0; n < 100 && take.getVisibility() == View.VISIBLE; n++) {
			Thread.sleep(50);
			idle(10);
		}
		assertEquals(View.GONE, take.getVisibility());
		// One coin taken from 10 gives 11.
		assertEquals(11, BloodApp.getInstance().getCCUser().Coin);
		assertEquals("1", today(a, "visionCoin6"));
		// A second result screen for the same training on the same day must hide the button
		// straight away.
		assertEquals(View.GONE, result("vision", 6).findViewById(R.id.take_coin).getVisibility());
	}

	@Test
	public void aGuestIsSentToLogInForTheCoin() {
		login("", 0);
		VisionTrainResultActivity a = result("weight", 1);
		a.findViewById(R.id.take_coin).performClick();
		assertEquals(CChongLoginActivity40.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextOpensTheFollowingTrainingOfTheProgramme() {
		// Each row holds a training type, its id and the screen that next should open. For
		// example, vision 9 leads to the eye exercise, and bloodpress 1 leads to the foot bath.
		Object[][] chain = {{"vision", 6, VisionTrainFocusActivity.class}, {"vision", 9, VisionTrainExericeActivity.class},
				{"listen", 5, ListenTrainExericeActivity.class}, {"bloodpress", 1, BloodPressTrainZhuyuActivity.class},
				{"weight", 2, LoseWeightTrainShuiqianActivity.class}};
		for (Object[] link : chain) {
			VisionTrainResultActivity a = result((String) link[0], (Integer) link[1]);
			a.findViewById(R.id.next_train).performClick();
			Intent next = shadowOf(a).getNextStartedActivity();
			assertEquals(((Class<?>) link[2]).getName(), next.getComponent().getClassName());
			// The listen training is opened at its first step, so the step extra must be 1.
			if ("listen".equals(link[0])) {
				assertEquals(1, next.getIntExtra("step", 0));
			}
		}
	}
}
