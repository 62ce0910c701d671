package comm.cchong.BBS;

import android.os.Handler;

import comm.cchong.Cloud.Account.FileUploader;

/**
 * Uploads one photo of a new topic or reply and reports to the handler: 1 when it failed, else
 * the given message.
 */
class PostPhotoUploadThread extends Thread {
	final BBSStartPostActivity activity;
	final String path;
	final Handler handler;
	final int done;

	PostPhotoUploadThread(BBSStartPostActivity activity, String path, Handler handler, int done) {
		this.activity = activity;
		this.path = path;
		this.handler = handler;
		this.done = done;
	}

	@Override
	public void run() {
		String result = new FileUploader(activity).uploadFile(path, "http://www.forum.example/api/upload.php", "");
		handler.sendEmptyMessage(result.contains("error") ? 1 : done);
	}
}
