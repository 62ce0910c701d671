package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.os.Looper;

import comm.cchong.BreathRate.R;
import comm.cchong.Cloud.Account.FileUploader;

class PhotoUploadThread extends Thread {
    final MyTaskActivity activity;

    PhotoUploadThread(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper so Looper-dependent calls below can run here. loop()
        // at the end runs the work already queued and then returns.
        Looper.prepare();
        FileUploader fileUploader = new FileUploader(activity);
        String res = fileUploader.uploadFile(activity.mUploadFilePath,
                "http://www.health-app.example/api/upload.php", "");

        // The progress dialog closes before the result is checked, whether the upload succeeded or
        // failed.
        activity.dismissProgressDialog();

        // Any response containing "error" counts as a failed upload.
        if (res.contains("error")) {
            activity.showToast(R.string.upload_failed);
        } else {
            // the server stores the photo under its file name
            String[] path = activity.mUploadFilePath.split("/");
            // "/sdcard/a/p.jpg" yields "p.jpg". A path made only of slashes splits to nothing and
            // is skipped.
            if (path.length >= 1) {
                activity.modifyPhoto(path[path.length - 1]);
            }
        }

        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
