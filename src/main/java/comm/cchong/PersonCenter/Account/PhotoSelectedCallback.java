/*
 * Passes the file path of an image the user picked to the detail-info activity for upload; the Uri
 * is not used.
 */
package comm.cchong.PersonCenter.Account;

import android.net.Uri;

import comm.cchong.Common.Dialog.ImagePickListener;

class PhotoSelectedCallback extends ImagePickListener {
    final AddDetailInfoActivity activity;

    PhotoSelectedCallback(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Uri uri, String path) {
        activity.uploadAndModifyPhoto(path);
    }
}
