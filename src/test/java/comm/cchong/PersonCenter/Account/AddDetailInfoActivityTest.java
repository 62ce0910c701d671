/*
 * Walks the profile form in one test: the name through the set_name dialog, a photo upload, then
 * sex and save. After each step it waits until both the server's record for amy and the app's
 * CCUser show the new value. The form's body values also reach the local data store, checked at
 * the end.
 */
package comm.cchong.PersonCenter.Account;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.StoragePaths;
import comm.cchong.PersonCenter.UserCentreTests;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AddDetailInfoActivityTest extends UserCentreTests {

	@Test
	public void profileNamePhotoAndBodyAreSaved() throws Exception {
		final AddDetailInfoActivity activity = Robolectric.buildActivity(AddDetailInfoActivity.class).setup().get();
		// The test reads this object again after each step, so it relies on the server updating
		// this same record in place.
		JSONObject amy = mServer.data.find("users", "Username", "amy").get(0);

		activity.findViewById(R.id.detail_info_name).performClick();
		// The name dialog is shown through the fragment manager asynchronously, so the test waits
		// for its tag.
		waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("set_name") != null);
		DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("set_name");
		((TextView) dialog.getView().findViewById(R.id.modifyname_et)).setText("Amy");
		dialog.getView().findViewById(R.id.modifyname_btn_save).performClick();
		waitUntil(() -> "Amy".equals(amy.optString("Nickname")) && "Amy".equals(activity.nameView.getText().toString()));
		assertEquals("Amy", BloodApp.getInstance().getCCUser().Nickname);

		File photo = new File(StoragePaths.getTempCachePath(), "face.jpg");
		StoragePaths.saveStringToFile(photo, "jpeg");
		// Calls the upload directly with a file path, skipping picking a photo.
		activity.uploadAndModifyPhoto(photo.getPath());
		waitUntil(() -> "face.jpg".equals(BloodApp.getInstance().getCCUser().Photo));
		assertEquals("face.jpg", amy.getString("Photo"));
		// The server keeps uploaded bytes by file name, so the content written above must come
		// back unchanged.
		assertEquals("jpeg", new String(mServer.data.uploads.get("face.jpg"), "UTF-8"));

		activity.findViewById(R.id.body_female).performClick();
		activity.findViewById(R.id.detail_info_save).performClick();
		waitUntil(() -> "female".equals(BloodApp.getInstance().getCCUser().Sex) && "female".equals(amy.optString("Sex")));
		assertEquals("female", amy.getString("Sex"));
		// The saved height goes into the day's stature item in inches.
		assertEquals("67in", LocalDataStore.getInstance(activity).getTijianItemByDay(LocalDataStore.getCurrentDate(), "stature").getValue());
	}
}
