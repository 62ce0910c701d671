package comm.cchong.BBS;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

/** Opens a photo of the new post in the preview, which may remove it. */
class StartPostPhotoClickListener implements View.OnClickListener {
	final BBSStartPostActivity activity;
	final String path;

	StartPostPhotoClickListener(BBSStartPostActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void onClick(View v) {
		NV.or(activity, 82, BBSPhotoPreviewActivity.class, "j4", path);
	}
}
