package comm.cchong.BBS;

import android.os.Looper;

import comm.cchong.Cloud.Account.FileUploader;

class PhotoUploadThread extends Thread 
{   
	
	final BBSDetailFragment fragment;
	
	PhotoUploadThread(BBSDetailFragment bbsdetailfragment)
	{
		super();
		fragment=bbsdetailfragment;
	}
	
	@Override
	public void run()
	{
		// prepare gives this thread a Looper. The loop call below runs the work already queued
		// and then returns.
		Looper.prepare();
		final String URL_PATH = "http://www.forum.example/api/upload.php";//发照片到论坛图片服务器
		FileUploader _uploader = new FileUploader(fragment.getActivity());
		String result = _uploader.uploadFile(fragment.mUploadFilePath, URL_PATH, "");
		// A reply containing "error" sends message 1; any other reply sends message 2.
		if (result.contains("error")) {
			fragment.mHandler.sendEmptyMessage(1);
		} else {
			fragment.mHandler.sendEmptyMessage(2);
		}
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
