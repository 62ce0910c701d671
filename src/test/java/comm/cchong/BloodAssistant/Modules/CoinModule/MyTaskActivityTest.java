/*
 * Tests the coin-task screen with a signed-in user whose account exists both in the app and in the
 * stub server's users table. logInAndOpen runs before each test and sets up that state. It seeds
 * the account and a topic dated now, sets the same user in the app, writes local blood pressure
 * and heart rate records, then opens the screen. The tests read task states, change the nickname
 * through its dialog and upload a new photo, checking each change on the screen, in the app's user
 * and in the server record. waitFor polls a condition while pumping the main looper, since server
 * replies arrive asynchronously.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;
import comm.cchong.stubserver.DataStore;
import comm.cchong.user.model.CCUser;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest extends ServerTests {

	/**
	 * The record returned by insert; the tests expect server-side changes to the account to show
	 * in it.
	 */
	private JSONObject mAccount;
	private MyTaskActivity mActivity;

	@Before
	public void logInAndOpen() throws Exception {
		mAccount = mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "pw")
				.put("Nickname", "Amy").put("Coin", 12));
		// A topic by amy dated now is what lets the topic task count as done today.
		mServer.data.insert("topics", new JSONObject().put("username", "amy").put("date", DataStore.now()));
		CCUser user = new CCUser();
		user.Username = "amy";
		user.Password = "pw";
		user.Nickname = "Amy";
		user.Coin = 12;
		BloodApp.getInstance().setCCUser(user);
		BloodApp app = BloodApp.getInstance();
		LocalDataStore.writeData(app, "bloodPressure", "120/80");
		// Blood pressure has its coin flag set and heart rate has none; the first three tasks are
		// expected to read taken, unfinished and finished-but-not-taken.
		LocalDataStore.writeData(app, "bloodPressureCoin", "1");
		LocalDataStore.writeData(app, "heartRate", "70");
		mActivity = Robolectric.buildActivity(MyTaskActivity.class, new Intent(app, MyTaskActivity.class)).setup().get();
	}

	@Test
	public void showsTheUserAndTodaysTasksFromTheRecordsAndTheServer() throws Exception {
		assertEquals("Amy", text(R.id.mytask_tv_name));
		assertEquals("12", text(R.id.mytask_tv_coin_num));
		assertEquals(mActivity.getString(R.string.mytask_task_finished_take), text(R.id.undo_1));
		assertEquals(mActivity.getString(R.string.mytask_task_unfinished), text(R.id.undo_2));
		assertEquals(mActivity.getString(R.string.mytask_task_finished_no_take), text(R.id.undo_3));
		// The topic task depends on a server reply, so it is waited for; the reply task stays
		// unfinished because no reply was seeded.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(R.id.undo_topic).equals(mActivity.getString(R.string.mytask_task_finished_take));
			}
		});
		assertEquals(mActivity.getString(R.string.mytask_task_unfinished), text(R.id.undo_reply));
	}

	@Test
	public void theNicknameDialogRefusesAnEmptyNameAndSavesAValidOne() throws Exception {
		mActivity.findViewById(R.id.mytask_btn_set_name).performClick();
		// Idling runs the fragment transaction so the "set_name" dialog can be found by its tag.
		shadowOf(Looper.getMainLooper()).idle();
		Fragment dialog = mActivity.getSupportFragmentManager().findFragmentByTag("set_name");
		// Saving with the field empty only shows a toast.
		dialog.getView().findViewById(R.id.modifyname_btn_save).performClick();
		assertEquals(mActivity.getString(R.string.dialog_set_name_empty), ShadowToast.getTextOfLatestToast());
		((EditText) dialog.getView().findViewById(R.id.modifyname_et)).setText("Bob");
		dialog.getView().findViewById(R.id.modifyname_btn_save).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(R.id.mytask_tv_name).equals("Bob");
			}
		});
		// The new name must reach both the server record and the app's current user.
		assertEquals("Bob", mAccount.getString("Nickname"));
		assertEquals("Bob", BloodApp.getInstance().getCCUser().Nickname);
	}

	@Test
	public void aPhotoTakenIsUploadedAndBecomesTheUsersPhoto() throws Exception {
		mActivity.findViewById(R.id.mytask_iv_photo).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Fragment chooser = mActivity.getSupportFragmentManager().findFragmentByTag("choos_photo_dialog");
		// the camera's answer
		chooser.onActivityResult(1, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
		// Photo becomes non-empty once the upload and update finish; its value is the upload key,
		// which also ends up in the server record.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !BloodApp.getInstance().getCCUser().Photo.isEmpty();
			}
		});
		String photo = BloodApp.getInstance().getCCUser().Photo;
		assertEquals(photo, mAccount.getString("Photo"));
		assertTrue(mServer.data.uploads.containsKey(photo));
	}

	private String text(int id) {
		return ((TextView) mActivity.findViewById(id)).getText().toString();
	}

	/**
	 * This waits at most 500 rounds of 10 ms; on timeout it returns quietly and the following
	 * assertions fail instead.
	 */
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
