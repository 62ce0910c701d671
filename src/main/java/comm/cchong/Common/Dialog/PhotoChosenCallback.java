package comm.cchong.Common.Dialog;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Shows the chosen photo in the image view.
 */
public class PhotoChosenCallback extends ImagePickListener {

	private final ImageView mImageView;

	public PhotoChosenCallback(ImageView imageView) {
		mImageView = imageView;
	}

	@Override
	protected void onSuccess(Uri uri, String localPath) {
		mImageView.setImageURI(uri);
	}
}
