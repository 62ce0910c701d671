/*
 * Click handler for the upload picture view. If a photo path is already stored there, it passes
 * that path on. Otherwise it opens a photo-choosing dialog.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;
import comm.cchong.G7Annotation.Navigator.NV;

class UploadPhotoClickListener implements View.OnClickListener{

	final BBSDetailFragment fragment;
	
	UploadPhotoClickListener(BBSDetailFragment bbsdetailfragment)
	{
	    fragment=bbsdetailfragment;
	}
	
	@Override
	public void onClick(View view)
	{
		// The tag is set by PhotoSelectCallback after a photo is picked. It must be a String or
		// null, or the cast fails.
		String s = (String)fragment.mUploadPicView.getTag();
		if(s != null)
		{
			// An existing path is passed to NV.or with the number 82, BBSPhotoPreviewActivity and
			// the key "j4".
			NV.or(fragment.getActivity(), 82, BBSPhotoPreviewActivity.class, "j4", s);
		}else{
			ChoosePhotoDialogFragment choosePhotoDialogFragment = ChoosePhotoDialogFragment.getNewInstance();
			// The fragment sets up the new dialog before it is shown under
			// ChoosePhotoDialogFragment.CHOOSE_PHOTO_TAG.
			fragment.initChoosePhotoDialog(choosePhotoDialogFragment);
			fragment.showDialog(choosePhotoDialogFragment, ChoosePhotoDialogFragment.CHOOSE_PHOTO_TAG);
		}
	}
}
