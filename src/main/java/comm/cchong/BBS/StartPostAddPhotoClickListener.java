package comm.cchong.BBS;

import android.view.View;

/** Opens the photo chooser for a new post. */
class StartPostAddPhotoClickListener implements View.OnClickListener {
	final BBSStartPostActivity activity;

	StartPostAddPhotoClickListener(BBSStartPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.choosePhoto();
	}
}
