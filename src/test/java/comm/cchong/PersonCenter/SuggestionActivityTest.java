/*
 * Walks the feedback screen from entry to history. Submit stays off until both a text and a
 * satisfaction are given. The satisfaction comes back as a result from its own picker activity.
 * Confirming the submission stores amy's topic on the feedback board, and the feedback history
 * then lists it under that satisfaction.
 */
package comm.cchong.PersonCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.PersonCenter.MyTopic.MyFeedbackTopicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest extends UserCentreTests {

	@Test
	public void feedbackNeedsASatisfactionAndATextAndIsListedAfterwards() throws Exception {
		final SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
		((TextView) activity.findViewById(R.id.suggestion_content)).setText("More charts");
		// There is text but no satisfaction yet, so submit must be disabled.
		assertFalse(activity.findViewById(R.id.suggestion_submit).isEnabled());

		activity.findViewById(R.id.suggestion_satisfaction).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		// The picker is built from the intent the screen started. Its option at child index 8 is
		// clicked, and its result intent is handed back to the screen by hand on the next lines.
		SatisfactionActivity satisfaction = Robolectric.buildActivity(SatisfactionActivity.class, pick).setup().get();
		((ViewGroup) satisfaction.findViewById(R.id.satisfaction_options)).getChildAt(8).performClick();
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(satisfaction).getResultIntent());
		assertTrue(activity.findViewById(R.id.suggestion_submit).isEnabled());

		activity.findViewById(R.id.suggestion_submit).performClick();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Confirming the dialog sends the feedback. Idling the main looper lets the posted work
		// run before the screen is checked for finishing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		JSONObject topic = mServer.data.find("topics", "user_id", "amy").get(0);
		// The board id is stored as a string in class_id, so it is compared through
		// String.valueOf.
		assertEquals(String.valueOf(MyFeedbackTopicActivity.FEEDBACK_BOARD_ID), topic.getString("class_id"));
		assertEquals("More charts", topic.getString("content"));

		MyFeedbackTopicActivity history = Robolectric.buildActivity(MyFeedbackTopicActivity.class).setup().get();
		final ListView list = (ListView) history.findViewById(R.id.refreshable_listview);
		waitUntil(() -> list.getAdapter().getCount() > 0);
		// The history row's title is the satisfaction label, a space and the option picked above:
		// child 8 gives "8".
		assertEquals(activity.getString(R.string.satisfication) + " 8",
				((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.gendor_bbs_content_title_tv)).getText().toString());
	}
}
