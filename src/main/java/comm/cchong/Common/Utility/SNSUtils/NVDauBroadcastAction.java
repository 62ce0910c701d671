/*
 * Builds an explicit ACTION_SEND intent for the chosen target's package and activity, with the
 * share text as subject, text and title extras. setInfo must be called before share().
 */
package comm.cchong.Common.Utility.SNSUtils;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import comm.cchong.BloodApp.BloodApp;

/**
 * Sends the share text straight to the app of one ACTION_SEND target.
 */
public class NVDauBroadcastAction extends ShareAction {

	private ResolveInfo mInfo;
	private String mTitle;
	private String mSubject;
	private String mContent;

	public void setInfo(ResolveInfo info) {
		mInfo = info;
	}

	public void setDauInfo(String title, String subject, String content) {
		mTitle = title;
		mSubject = subject;
		mContent = content;
	}

	@Override
	public void share() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setClassName(mInfo.activityInfo.packageName, mInfo.activityInfo.name);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
		intent.putExtra(Intent.EXTRA_TEXT, mContent);
		intent.putExtra(Intent.EXTRA_TITLE, mTitle);
		// The new-task flag is needed because the intent starts from the application context
		// rather than from an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BloodApp.getAppContext().startActivity(intent);
	}
}
