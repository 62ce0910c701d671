/*
 * Drives the pedometer screen's contest tab against the test server inherited from ServerTests.
 * Setup seeds one contestant with today's steps, then builds the activity with the "att" extra set
 * to true. Each test signs in through the first card's button, runs the login screen from the
 * intent that button started, and polls the main looper until the contest list holds a second row.
 * The steps helper dates server rows relative to today, so a test can add history after signing in
 * and before opening a card's statistics.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.PedometerActivity;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account.UserAccount;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.CardAdapter;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Account.LoginActivity40_V2;
import comm.cchong.ServerTests;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PedometerCompetitionFragmentTest extends ServerTests {

	private PedometerActivity mActivity;

	@Before
	public void openTheContestTab() throws Exception {
		// The seeded contestant already exists on the server before sign-in, and the tests read it
		// back from row 1 of the list built after sign-in.
		mServer.data.insert("contestants", new JSONObject().put("contest", "steps").put("union_id", "wx-ann")
				.put("nick_name", "Ann").put("figure", ""));
		// Day 0 is today, so 3000 is the value the friend-step column must show after sign-in.
		steps("wx-ann", 0, 3000);
		mActivity = Robolectric.buildActivity(PedometerActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PedometerActivity.class).putExtra("att", true)).setup().get();
	}

	@Test
	public void signingInWithWeChatStartsTheContestAndListsTheFriends() throws Exception {
		ListView list = signIn();
		assertEquals(View.VISIBLE, list.getVisibility());
		// Row 1 is safe to read because signIn waits for at least two rows; a null convertView
		// makes the adapter build a fresh row.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Ann", text(row, R.id.card_textview_name));
		assertEquals("3000", text(row, R.id.card_textview_step_friend));
		// Exactly one contestants row under the signed-in user's union id shows that sign-in
		// registered the user once.
		assertEquals(1, mServer.data.find("contestants", "union_id", me()).size());
	}

	@Test
	public void theStatisticsOfAnOpenedCardCountTheDaysWon() throws Exception {
		ListView list = signIn();
		// three days ago the user lost to Ann, then won the two days after
		steps("wx-ann", -3, 2000);
		steps(me(), -3, 1000);
		steps("wx-ann", -2, 1000);
		steps(me(), -2, 4000);
		steps("wx-ann", -1, 1000);
		steps(me(), -1, 6000);
		// Clicking row 1 opens that card; the adapter's statistics listener is then called
		// directly with a null view to open the dialog.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
		((CardAdapter) list.getAdapter()).mStatisticListener.onClick(null);
		DialogFragment dialog = null;
		// Polls up to 500 times, 10 ms apart (about five seconds), until the fragment tagged
		// "CardAdapter" exists and its rate text is filled in. Because text returns "" for a null
		// view, a dialog that has no view yet keeps the loop going.
		for (int i = 0; i < 500 && (dialog == null || "".equals(text(dialog.getView(), R.id.card_textview_rate))); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			dialog = (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CardAdapter");
		}
		// two days of three won
		assertEquals("66%", text(dialog.getView(), R.id.card_textview_rate));
		// The two wins fall on the last two days in a row after the loss three days ago, so both
		// counts come out as 2.
		assertEquals("2", text(dialog.getView(), R.id.card_textview_wintimes_me));
		assertEquals("2", text(dialog.getView(), R.id.card_textview_winmax_me));
	}

	/** Signs in with WeChat from the contest's first card, then waits for the friends. */
	private ListView signIn() throws Exception {
		// The first card's button starts the WeChat sign-in. Robolectric only records the intent,
		// so the login activity is built by hand from that recorded intent.
		mActivity.findViewById(R.id.card_textview_button).performClick();
		Intent weChat = shadowOf(mActivity).getNextStartedActivity();
		Robolectric.buildActivity(LoginActivity40_V2.class, weChat).setup();
		ListView list = (ListView) mActivity.findViewById(R.id.pedometer_competition_list);
		// The friends arrive through server replies handled on the main looper, so each round
		// sleeps and idles the looper until a second row appears or about five seconds pass.
		for (int i = 0; i < 500 && list.getAdapter().getCount() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	private String me() {
		// The union id comes from the account that sign-in stored, so this helper is only
		// meaningful after signIn.
		return UserAccount.getUser(mActivity).getUnionId();
	}

	private void steps(String unionId, int day, int steps) throws Exception {
		Calendar calendar = Calendar.getInstance();
		// The day argument is an offset from today; for example, -3 gives the date three days
		// back, and adding to DAY_OF_MONTH rolls across month ends.
		calendar.add(Calendar.DAY_OF_MONTH, day);
		mServer.data.insert("steps", new JSONObject().put("union_id", unionId)
				.put("date", DateFormatUtil.getServerStrYMD(calendar)).put("step", steps));
	}

	private static String text(View root, int id) {
		// A null root yields "" so the polling loops can call this before the dialog has a view.
		return root == null ? "" : ((TextView) root.findViewById(id)).getText().toString();
	}
}
