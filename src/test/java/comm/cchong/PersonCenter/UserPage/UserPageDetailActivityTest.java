/*
 * Opens bob's user page while amy is logged in and checks three steps in order. The nickname loads
 * from the server. Following turns the button into its cancel label and stores a notice for amy.
 * The chat button starts the family chat with bob as its mobile extra.
 */
package comm.cchong.PersonCenter.UserPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.UserCentreTests;
import comm.cchong.PersonCenter.Family.FamilyChatDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPageDetailActivityTest extends UserCentreTests {

	@Test
	public void showsTheUserFollowsHimAndOpensTheChat() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPageDetailActivity.class).putExtra("username", "bob");
		UserPageDetailActivity page = Robolectric.buildActivity(UserPageDetailActivity.class, intent).setup().get();
		final TextView name = (TextView) page.findViewById(R.id.userpage_nickname);
		final TextView follow = (TextView) page.findViewById(R.id.userpage_btn_notice);
		// The page loads bob's profile asynchronously. Bob is the nickname UserCentreTests builds
		// by capitalising his username.
		waitUntil(() -> name.getText().toString().equals("Bob"));
		assertEquals("Bob", name.getText().toString());

		follow.performClick();
		waitUntil(() -> follow.getText().toString().equals(page.getString(R.string.cc_userpage_cancel_notice)));
		assertEquals(page.getString(R.string.cc_userpage_cancel_notice), follow.getText().toString());
		// optBoolean also gives false when is_deleted is absent, so this shows only that amy's
		// notice row exists and is not marked deleted.
		assertEquals(false, mServer.data.find("notices", "username", "amy").get(0).optBoolean("is_deleted"));

		page.findViewById(R.id.userpage_btn_chat).performClick();
		Intent chat = shadowOf(page).getNextStartedActivity();
		assertEquals(FamilyChatDetailActivity.class.getName(), chat.getComponent().getClassName());
		// The chat screen gets the other user's username through the extra named mobile.
		assertEquals("bob", chat.getStringExtra("mobile"));
	}
}
