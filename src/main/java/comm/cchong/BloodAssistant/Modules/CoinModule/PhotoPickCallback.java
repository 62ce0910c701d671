/*
 * Image-pick listener that, on success, hands the picked image's upload path to
 * MyTaskActivity.uploadAndModifyPhoto; the content Uri is not used.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.net.Uri;

import comm.cchong.Common.Dialog.ImagePickListener;

class PhotoPickCallback extends ImagePickListener {

	final MyTaskActivity activity;
	
	PhotoPickCallback(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Uri imageUri, String UploadPath) {
		activity.uploadAndModifyPhoto(UploadPath);
	}
	
}
