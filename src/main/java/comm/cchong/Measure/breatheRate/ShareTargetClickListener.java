package comm.cchong.Measure.breatheRate;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

/** Shares the result through the chosen app, then takes the share coin. */
class ShareTargetClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;
	final ResolveInfo resolveInfo;

	ShareTargetClickListener(BreathRateResultActivity activity, ResolveInfo resolveInfo) {
		this.activity = activity;
		this.resolveInfo = resolveInfo;
	}

	@Override
	public void onClick(View v) {
		if (resolveInfo.activityInfo.packageName.startsWith("com.facebook.katana")) {
			activity.showGuide();
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
		intent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
		intent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
		activity.startActivity(intent);
		CChongShareDialogEn.cc_takeCoin(activity);
	}
}
