/*
 * Tests the family screens against the test server for user amy. It adds a member and finds it
 * stored and listed, loads twenty members and scrolls to the end, and sends a chat message and a
 * check request. Each step waits with waitUntil until the list's adapter shows the server's reply.
 */
package comm.cchong.PersonCenter.Family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.UserCentreTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest extends UserCentreTests {

	@Test
	public void addedMemberIsStoredAndListed() throws Exception {
		final FamilyProfileEditActivity40 edit = Robolectric.buildActivity(FamilyProfileEditActivity40.class).setup().get();
		((TextView) edit.findViewById(R.id.family_edit_mobile)).setText("bob");
		((TextView) edit.findViewById(R.id.family_edit_relation)).setText("Brother");
		edit.findViewById(R.id.family_edit_submit).performClick();
		waitUntil(() -> edit.isFinishing());
		// The new member is stored in the family table under the signed-in user amy, with the
		// relation typed.
		assertEquals("Brother", mServer.data.find("family", "username", "amy").get(0).getString("relation"));

		FamilyProfileInfoActivity40 info = Robolectric.buildActivity(FamilyProfileInfoActivity40.class).setup().get();
		final ListView list = (ListView) info.findViewById(R.id.refreshable_listview);
		// The list is filled asynchronously, so the test waits for a first row.
		waitUntil(() -> list.getAdapter().getCount() > 0);
		TextView nick = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.user_nick);
		// The row shows the name Bob for the member added by the mobile "bob".
		assertEquals("Bob", nick.getText().toString());
	}

	@Test
	public void aLongFamilyIsListedOnceWhenScrolledToItsEnd() throws Exception {
		for (int i = 0; i < 20; i++) {
			mServer.data.insert("family", new JSONObject().put("username", "amy").put("mobile", "m" + i).put("relation", "Cousin"));
		}
		FamilyProfileInfoActivity40 info = Robolectric.buildActivity(FamilyProfileInfoActivity40.class).setup().get();
		final ListView list = (ListView) info.findViewById(R.id.refreshable_listview);
		waitUntil(() -> list.getAdapter().getCount() > 0);
		// Calling the listener with first 0, 20 visible and 20 in total reports the end of the
		// list, which may ask for more rows.
		shadowOf(list).getOnScrollListener().onScroll(list, 0, 20, 20); // the last row shows
		// The pause and drain let any further page arrive; the count stays 20, so no member is
		// listed twice.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(20, list.getAdapter().getCount());
	}

	@Test
	public void chatSendsMessageAndAsksForACheck() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatDetailActivity.class).putExtra("mobile", "bob")
				.putExtra("nickname", "Bob").putExtra("userface", "").putExtra("relation", "Brother");
		FamilyChatDetailActivity chat = Robolectric.buildActivity(FamilyChatDetailActivity.class, intent).setup().get();
		((TextView) chat.findViewById(R.id.et_sendmessage)).setText("hello");
		chat.findViewById(R.id.btn_send).performClick();
		final ListView list = (ListView) chat.findViewById(R.id.refreshable_listview);
		// The sent message appears as the first row of the chat.
		waitUntil(() -> list.getAdapter().getCount() > 0);
		TextView content = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.msg_content);
		assertEquals("hello", content.getText().toString());

		chat.findViewById(R.id.chat_btn_ask_check).performClick();
		chat.findViewById(R.id.chat_check_heartrate).performClick();
		// The check request adds a second row.
		waitUntil(() -> list.getAdapter().getCount() > 1);
		List<JSONObject> toBob = mServer.data.find("messages", "username", "bob");
		// Index 1 is the second message to bob; the first is "hello".
		assertEquals("heartRate", toBob.get(1).getString("msg_content"));
		assertEquals("askCheck", toBob.get(1).getString("type"));
	}
}
