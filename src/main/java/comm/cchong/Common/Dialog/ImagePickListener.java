package comm.cchong.Common.Dialog;

import android.net.Uri;

/**
 * Gets the photo that ChoosePhotoDialogFragment took or picked, saved as a local file.
 */
public abstract class ImagePickListener {

	protected abstract void onSuccess(Uri uri, String localPath);
}
