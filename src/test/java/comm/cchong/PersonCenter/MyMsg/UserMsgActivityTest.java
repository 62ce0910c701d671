/*
 * Checks the message list screen against the test server. bob has added amy to his family, and his
 * message to her carries one button. Clicking that button starts a processing dialog, and the
 * dialog's request must add bob to amy's family and mark the message read.
 */
package comm.cchong.PersonCenter.MyMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.UserCentreTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserMsgActivityTest extends UserCentreTests {

	/** bob added amy to his family; her message's button adds him back and marks the message read. */
	@Test
	public void messageButtonIsCarriedOutAndMarksTheMessageRead() throws Exception {
		mServer.data.insert("family", new JSONObject().put("username", "bob").put("mobile", "amy").put("relation", "Sister"));
		// msg_cb_title_1 and msg_callback_1 define the row's first button. msg_id 7 is what the
		// dialog's URL must carry back, and it is also the row that must end up read.
		mServer.data.insert("messages", new JSONObject().put("msg_id", "7").put("username", "amy").put("msg_username", "bob")
				.put("msg_title", "Family").put("msg_content", "bob added you").put("msg_date", "2026-01-01 10:00:00")
				.put("msg_cb_title_1", "Add back").put("msg_callback_1", "api://www.healthapp.example/api/do_user_friends.php"
						+ "?Action=tryAddFamily&username=amy&mobile=bob&relation=family"));
		UserMsgActivity activity = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.refreshable_listview);
		// Messages load in the background, so the adapter is polled until the first row exists
		// before row 0 is read.
		waitUntil(() -> list.getAdapter().getCount() > 0);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("bob added you", ((TextView) row.findViewById(R.id.msg_content)).getText().toString());

		// The click does not call the server itself; it starts another activity, which is picked
		// up on the next line.
		row.findViewById(R.id.btn_1).performClick();
		Intent proc = shadowOf(activity).getNextStartedActivity();
		// The started intent's z5 extra is expected to hold the callback with the api scheme
		// changed to http and msg_id=7 appended.
		assertEquals("http://www.healthapp.example/api/do_user_friends.php?Action=tryAddFamily&username=amy&mobile=bob"
				+ "&relation=family&msg_id=7", proc.getStringExtra("z5"));
		// The dialog is built from that same intent, so it runs the request. The wait ends once
		// the dialog is finishing and the message row reads as read.
		final MsgProcDlgActivity dialog = Robolectric.buildActivity(MsgProcDlgActivity.class, proc).setup().get();
		waitUntil(() -> dialog.isFinishing() && mServer.data.find("messages", "msg_id", "7").get(0).getBoolean("readed"));
		// The relation comes from the callback's relation=family, not from bob's own row, which
		// says Sister.
		assertEquals("family", mServer.data.find("family", "username", "amy").get(0).getString("relation"));
		assertTrue(mServer.data.find("messages", "msg_id", "7").get(0).getBoolean("readed"));
	}
}
