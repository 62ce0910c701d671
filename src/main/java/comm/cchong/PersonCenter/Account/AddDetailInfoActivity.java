/*
 * Edits the user's profile on top of the shared body form. The name and photo are loaded from the
 * current CCUser, and the body form's listeners and sync callbacks are bound to this activity.
 * Name changes go through a dialog to modifyName as a blocking request. A chosen photo goes to
 * uploadAndModifyPhoto, which stores the path, shows a progress dialog and starts
 * PhotoUploadThread; modifyPhoto then sends the uploaded file name to the server.
 */
package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.api.request.ModifyNameRequest;
import comm.cchong.PersonCenter.api.request.ModifyPhotoRequest;
import comm.cchong.user.model.CCUser;

/**
 * The user's profile: name, photo, sex, age, height and weight. Height and weight start from the
 * newer of the server's and today's local records and are stored locally on save.
 */
@ContentView(id = R.layout.activity_add_detail_info)
public class AddDetailInfoActivity extends BodyFormActivity {
	@ViewBinding(id = R.id.detail_info_name)
	TextView nameView;
	@ViewBinding(id = R.id.detail_info_photo)
	WebImageView photoView;

	/**
	 * Set just before the upload thread starts, so it always holds the path of the latest upload.
	 */
	String mUploadFilePath;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.cc_usercenter_my_detail);
		CCUser user = BloodApp.getInstance().getCCUser();
		// getUsableNickname takes the raw nickname, so the label can still show a name when the
		// user has not set one.
		nameView.setText(CCUser.getUsableNickname(this, user.Nickname));
		// The default image is set before the URL, so something shows while the photo loads or if
		// it cannot load.
		photoView.setDefaultResourceId(R.drawable.icon_default_user_photo);
		photoView.setImageURL(user.getUsablePhoto(), this);
		// These five listeners and callbacks receive the age, height and weight changes and the
		// server's height and weight for this screen.
		setUpBodyForm(new DetailAgeChangeListener(this), new HeightChangeListener(this), new WeightChangeListener(this), new HeightSyncCallback(this), new WeightSyncCallback(this));
		findViewById(R.id.detail_info_save).setOnClickListener(new SaveDetailInfoClickListener(this));
	}

	@ClickResponder(id = R.id.detail_info_name)
	protected void onNameClicked(View view) {
		showDialog(new AddDetailNameDialog(this), "set_name");
	}

	@ClickResponder(id = R.id.detail_info_photo)
	protected void onPhotoClicked(View view) {
		ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
		dialog.setPhotoCompletedCallback(new PhotoSelectedCallback(this));
		// The chosen picture is cropped to a 100 by 100 square before it reaches
		// PhotoSelectedCallback.
		dialog.setNeedCrop(true, 100, 100);
		showDialog(dialog, ChoosePhotoDialogFragment.CHOOSE_PHOTO_TAG);
	}

	void modifyName(String name) {
		CCUser user = BloodApp.getInstance().getCCUser();
		// A blocking operation keeps the screen waiting until the server answers. The new name
		// goes to the callback, which can apply it once the change succeeds.
		getScheduler().sendBlockOperation(this, new ModifyNameRequest(user.Username, user.Password, name,
				new NameUpdateCallback(this, this, name)));
	}

	/** Called on the upload thread once the photo is on the server. */
	void modifyPhoto(String fileName) {
		CCUser user = BloodApp.getInstance().getCCUser();
		// Uses sendOperation without blocking, since the progress dialog from uploadAndModifyPhoto
		// is already showing.
		getScheduler().sendOperation(new ModifyPhotoRequest(user.Username, user.Password, fileName,
				new PhotoModifyCallback(this, this, fileName)));
	}

	void uploadAndModifyPhoto(String path) {
		// A cancelled or empty pick does nothing, so no dialog is left open.
		if (TextUtils.isEmpty(path)) {
			return;
		}
		mUploadFilePath = path;
		showProgressDialog(getString(R.string.loading));
		new PhotoUploadThread(this).start();
	}
}
