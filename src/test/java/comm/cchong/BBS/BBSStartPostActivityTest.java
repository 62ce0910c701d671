package comm.cchong.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BBSStartPostActivityTest extends ForumTestHelper {

	@Test
	public void refusesAnEmptyTitleThenPostsTheTopicWithItsPhotoAndOpensTheBoard() throws Exception {
		signIn("bob", false);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSStartPostActivity.class)
				.putExtra("forum_id", 3).putExtra("forum_name", "Eyes");
		BBSStartPostActivity activity = Robolectric.buildActivity(BBSStartPostActivity.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.bbs_start_post_content_et)).setText("What helps?");
		activity.findViewById(R.id.cc_action_bar_navi_btn).performClick();
		assertEquals("Please give a title", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.bbs_start_post_add_photo).performClick();
		idle(50);
		ChoosePhotoDialogFragment chooser = (ChoosePhotoDialogFragment) activity.getSupportFragmentManager()
				.findFragmentByTag(ChoosePhotoDialogFragment.CHOOSE_PHOTO_TAG);
		// the camera hands back its picture
		chooser.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		((EditText) activity.findViewById(R.id.bbs_start_post_title_et)).setText("Dry eyes");
		activity.findViewById(R.id.cc_action_bar_navi_btn).performClick();
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			idle(20);
		}

		JSONObject topic = mServer.data.find("topics", "class_id", "3").get(0);
		assertEquals("Dry eyes", topic.getString("title"));
		assertTrue(mServer.data.uploads.containsKey(topic.getString("picture")));
		Intent board = shadowOf(activity).getNextStartedActivity();
		assertEquals(BBSForumAcitivity.class.getName(), board.getComponent().getClassName());
		assertEquals(3, board.getIntExtra("forum_id", 0));
	}
}
