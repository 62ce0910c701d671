package comm.cchong.BBS;

import android.net.Uri;

import comm.cchong.Common.Dialog.ImagePickListener;

/** Adds the chosen photo to the new post. */
class StartPostPhotoCallback extends ImagePickListener {
	final BBSStartPostActivity activity;

	StartPostPhotoCallback(BBSStartPostActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Uri uri, String localPath) {
		activity.addPhoto(uri, localPath);
	}
}
