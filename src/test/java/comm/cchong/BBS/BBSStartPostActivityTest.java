/*
 * Drives the new-topic screen through four flows: adding a photo with the photo chooser, removing
 * it from the preview screen, refusing a post without a title, and posting a topic whose photo
 * reaches the stub server's uploads. Both tests share takePhoto. It hands the chooser a camera
 * result directly instead of starting a camera, so the photo strip and mUploadFilePathList change
 * as if a picture had been taken. Native graphics mode lets Bitmap creation and encoding work as
 * on a device.
 */
package comm.cchong.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BBSStartPostActivityTest extends ForumTestHelper {

	@Test
	public void thePhotosPreviewRemovesIt() throws Exception {
		BBSStartPostActivity activity = Robolectric.buildActivity(BBSStartPostActivity.class).setup().get();
		takePhoto(activity);
		LinearLayout photos = (LinearLayout) activity.findViewById(R.id.bbs_start_post_photos);
		// Child 0 is the new photo's thumbnail; tapping it starts the preview screen, whose intent
		// is then used to build a real preview activity.
		photos.getChildAt(0).performClick();
		Intent preview = shadowOf(activity).getNextStartedActivity();
		BBSPhotoPreviewActivity previewActivity = Robolectric.buildActivity(BBSPhotoPreviewActivity.class, preview).setup().get();
		previewActivity.findViewById(R.id.cc_action_bar_navi_btn).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the confirm button's handler run and finish the preview activity.
		idle(20);
		assertTrue(previewActivity.isFinishing());
		// Robolectric does not pass results between activities on its own, so the preview's result
		// code and intent are delivered back by hand.
		shadowOf(activity).receiveResult(preview, shadowOf(previewActivity).getResultCode(), shadowOf(previewActivity).getResultIntent());
		assertEquals(0, activity.mUploadFilePathList.size());
		// The photo list is empty after removal, yet the strip still holds one child, so the
		// strip's child count is not the photo count.
		assertEquals(1, photos.getChildCount());
	}

	/** Opens the chooser and lets the camera hand back its picture. */
	private static void takePhoto(BBSStartPostActivity activity) throws Exception {
		// The click shows ChoosePhotoDialogFragment; idling lets the fragment transaction run so
		// the dialog can be found by its tag.
		activity.findViewById(R.id.bbs_start_post_add_photo).performClick();
		idle(50);
		ChoosePhotoDialogFragment chooser = (ChoosePhotoDialogFragment) activity.getSupportFragmentManager()
				.findFragmentByTag(ChoosePhotoDialogFragment.CHOOSE_PHOTO_TAG);
		// Request code 1 with a Bitmap under "data" is treated as a camera result; a 4x4 bitmap is
		// enough to produce an upload file.
		chooser.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void refusesAnEmptyTitleThenPostsTheTopicWithItsPhotoAndOpensTheBoard() throws Exception {
		// The topic is posted as bob, a non-admin user.
		signIn("bob", false);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSStartPostActivity.class)
				.putExtra("forum_id", 3).putExtra("forum_name", "Eyes");
		BBSStartPostActivity activity = Robolectric.buildActivity(BBSStartPostActivity.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.bbs_start_post_content_et)).setText("What helps?");
		// The action bar's navigation button sends the post; with content but no title, a toast
		// asks for a title.
		activity.findViewById(R.id.cc_action_bar_navi_btn).performClick();
		assertEquals("Please give a title", ShadowToast.getTextOfLatestToast());

		takePhoto(activity);
		((EditText) activity.findViewById(R.id.bbs_start_post_title_et)).setText("Dry eyes");
		activity.findViewById(R.id.cc_action_bar_navi_btn).performClick();
		// The screen finishing marks the post as done; the loop idles for at most about 2 s (100
		// rounds of 20 ms).
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			idle(20);
		}

		JSONObject topic = mServer.data.find("topics", "class_id", "3").get(0);
		assertEquals("Dry eyes", topic.getString("title"));
		// The topic's picture field holds the key under which the stub server stored the uploaded
		// photo.
		assertTrue(mServer.data.uploads.containsKey(topic.getString("picture")));
		// After posting, the screen opens the board the topic went to, passing forum_id 3 on.
		Intent board = shadowOf(activity).getNextStartedActivity();
		assertEquals(BBSForumAcitivity.class.getName(), board.getComponent().getClassName());
		assertEquals(3, board.getIntExtra("forum_id", 0));
	}
}
