/*
 * Uploads the chosen avatar file off the main thread. It then either reports an upload failure or
 * asks the activity to set the photo to the file's name.
 */
package comm.cchong.PersonCenter.Account;

import android.os.Looper;

import comm.cchong.BreathRate.R;
import comm.cchong.Cloud.Account.FileUploader;

class PhotoUploadThread extends Thread {
    final AddDetailInfoActivity activity;

    PhotoUploadThread(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper, so UI calls such as toasts can be made from it.
        Looper.prepare();

        FileUploader uploader = new FileUploader(activity);
        String result = uploader
                .uploadFile(activity.mUploadFilePath, "http://www.app-server.example/api/upload.php", "");
        activity.dismissProgressDialog();
        // 上传头像完成，更新个人信息
        if (result.contains("error")) {
            activity.showToast(R.string.upload_failed);
        } else {
            // "/sdcard/a/b.jpg" splits into "", "sdcard", "a" and "b.jpg", so "b.jpg" is used. A
            // path of "/" gives an empty array and is skipped.
            String[] strPhoto = activity.mUploadFilePath.split("/");
            if (strPhoto.length >= 1) {
                activity.modifyPhoto(strPhoto[strPhoto.length - 1]);
            }
        }
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
