/*
 * Hosts the user centre tab in a bare FragmentActivity and checks what it shows. With amy logged
 * in, it shows her nickname, the tasks left, her coins from the server and a new-message marker.
 * With an empty user, it shows the login row and sends the tasks to the login screen. Choosing
 * Chinese recreates the activity and shows its text in Chinese.
 */
package comm.cchong.PersonCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.user.model.CCUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest extends UserCentreTests {

	/**
	 * Kept so the language test can fetch the activity again after recreation, which replaces the
	 * instance open returned.
	 */
	private ActivityController<FragmentActivity> mController;

	/** The tab in a plain activity. */
	private FragmentActivity open() {
		mController = Robolectric.buildActivity(FragmentActivity.class).setup();
		FragmentActivity activity = mController.get();
		// executePendingTransactions runs the commit at once, so the fragment's views exist when
		// open returns and can be found without waiting.
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		return activity;
	}

	@Test
	public void showsTheUserHisCoinsTasksLeftAndNewMessages() throws Exception {
		CCUser amy = BloodApp.getInstance().getCCUser();
		amy.Nickname = "Amy";
		// The 30 coins exist only in amy's server row, so coin_usercenter_coin_num can show 30
		// only after the server has answered.
		mServer.data.find("users", "Username", "amy").get(0).put("Coin", 30);
		// One unread message for amy is what the test expects to make msg_status visible.
		mServer.data.insert("messages", new JSONObject().put("msg_id", "1").put("username", "amy").put("readed", false));
		// A single local heart-rate record is stored, and with it the unfinished task count is
		// expected to read 10.
		LocalDataStore.writeData(BloodApp.getInstance(), "heartRate", "72");
		final FragmentActivity activity = open();
		assertEquals("Amy", ((TextView) activity.findViewById(R.id.usercenter_tv_name)).getText().toString());
		assertEquals("10", ((TextView) activity.findViewById(R.id.coin_usercenter_unfinished_task_num)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.user_center_linear_layout_logout).getVisibility());
		// msg_status depends on the server's answer, so the test polls for it; the coin count is
		// asserted only after this wait.
		waitUntil(() -> activity.findViewById(R.id.msg_status).getVisibility() == View.VISIBLE);
		assertEquals("30", ((TextView) activity.findViewById(R.id.coin_usercenter_coin_num)).getText().toString());
		// No topics exist for amy, and the marker is expected to be INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.topic_status).getVisibility());
	}

	@Test
	public void loggedOutItOffersLogin() throws Exception {
		// An empty CCUser replaces amy before the tab opens, so the tab shows the logout layout
		// and no nickname.
		BloodApp.getInstance().setCCUser(new CCUser());
		FragmentActivity activity = open();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.user_center_linear_layout_logout).getVisibility());
		assertEquals(activity.getString(R.string.usercenter_no_nickname),
				((TextView) activity.findViewById(R.id.usercenter_tv_name)).getText().toString());
		// the tasks need an account
		activity.findViewById(R.id.user_center_text_view_daily_task).performClick();
		assertEquals(CChongLoginActivity40.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void choosingChineseShowsTheTabInChinese() throws Exception {
		FragmentActivity english = open();
		english.findViewById(R.id.user_center_linear_layout_change_lang).performClick();
		// The dialog appears only after the main looper runs. Item 1 picks Chinese, and the next
		// idle lets the recreation happen.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		// the screen is made again, in Chinese
		FragmentActivity activity = mController.get();
		// Recreation gives the controller a new activity, so it must not be the instance opened in
		// English.
		assertNotSame(english, activity);
		Configuration zh = new Configuration();
		zh.setLocale(Locale.CHINESE);
		// The expected label is read through a context configured with the Chinese locale, so the
		// test never hard-codes the translated text.
		assertEquals(activity.createConfigurationContext(zh).getString(R.string.change_lang),
				((TextView) activity.findViewById(R.id.user_center_linear_layout_change_lang)).getText().toString());
		activity.findViewById(R.id.user_center_linear_layout_change_lang).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Reopening the list after the switch shows it in Chinese as well, starting with its first
		// item.
		assertEquals("自动", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
	}
}
