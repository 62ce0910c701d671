package comm.cchong.PersonCenter.Account;

import android.net.Uri;

import comm.cchong.Common.Dialog.PhotoPickHandler;

class PhotoSelectedCallback extends PhotoPickHandler {
    final AddDetailInfoActivity activity;

    PhotoSelectedCallback(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Uri uri, String path) {
        activity.uploadAndModifyPhoto(path);
    }
}
