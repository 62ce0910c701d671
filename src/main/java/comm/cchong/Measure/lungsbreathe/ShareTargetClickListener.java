package comm.cchong.Measure.lungsbreathe;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

/**
 * Sends the result text to the chosen app.
 */
class ShareTargetClickListener implements View.OnClickListener {
	final LungsBreatheResultActivity activity;
	final ResolveInfo info;

	ShareTargetClickListener(LungsBreatheResultActivity activity, ResolveInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
			activity.showGuide();
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
		intent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
		intent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
		activity.startActivity(intent);
		CChongShareDialogEn.cc_takeCoin(activity);
	}
}
