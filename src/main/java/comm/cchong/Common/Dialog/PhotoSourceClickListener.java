/*
 * Passes the chooser's clicked item index to the fragment's pick, where 0 opens the camera and any
 * other index opens the album.
 */
package comm.cchong.Common.Dialog;

import android.content.DialogInterface;

/** The photo chooser's item: camera or album. */
class PhotoSourceClickListener implements DialogInterface.OnClickListener {
	final ChoosePhotoDialogFragment fragment;

	PhotoSourceClickListener(ChoosePhotoDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.pick(which);
	}
}
