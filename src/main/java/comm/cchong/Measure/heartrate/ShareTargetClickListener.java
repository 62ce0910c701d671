/*
 * Sends the result screen's subject, content and title as plain text to one chosen app, then calls
 * the coin hook for sharing.
 */
package comm.cchong.Measure.heartrate;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareTargetClickListener implements OnClickListener {

	
	final HeartrateResultActivity activity;
	final ResolveInfo resolveInfo;
	
	ShareTargetClickListener(HeartrateResultActivity a, ResolveInfo r){
		activity=a;
		resolveInfo=r;
	}
	
	@Override
	public void onClick(View v) {
		
		// For packages starting with the Facebook app id, the screen's guide is shown first, and
		// the share is still sent right after it.
		if(resolveInfo.activityInfo.packageName.startsWith("com.facebook.katana")){
			activity.showGuide();
		}
		
		Intent intent = new Intent(Intent.ACTION_SEND);
		// Setting the exact component sends the intent straight to the chosen app and skips the
		// system chooser.
		intent.setClassName(resolveInfo.activityInfo.packageName,resolveInfo.activityInfo.name);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
		intent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
		intent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
		activity.startActivity(intent);
		CChongShareDialogEn.cc_takeCoin(activity);
	}

}
