/*
 * After a photo is chosen, records its absolute file path on the fragment's upload picture view.
 */
package comm.cchong.BBS;

import android.net.Uri;
import android.widget.ImageView;

import comm.cchong.Common.Dialog.PhotoChosenCallback;

class PhotoSelectCallback extends PhotoChosenCallback
{

	final BBSDetailFragment fragment;
	
	PhotoSelectCallback(BBSDetailFragment bbsdetailfragment,ImageView mImageView)
	{
		super(mImageView);
		fragment=bbsdetailfragment;
	}
	@Override
	protected void onSuccess(Uri uri, String absolutePhotoPath)
	{
		// The superclass handling runs first. The tag is then set to the path, which
		// UploadPhotoClickListener reads to decide between previewing and choosing a photo.
		super.onSuccess(uri, absolutePhotoPath);
		fragment.mUploadPicView.setTag(absolutePhotoPath);
	}

}
