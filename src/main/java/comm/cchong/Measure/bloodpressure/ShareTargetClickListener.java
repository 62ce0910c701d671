/*
 * Sends the result activity's share text to one chosen app. It builds an explicit ACTION_SEND
 * intent aimed at the resolved package and activity, carrying mSubject, mContent and mTitle as
 * plain text, and then makes a coin award call.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareTargetClickListener implements View.OnClickListener
{
	final BloodPressureResultActivity activity;
	final ResolveInfo resolveInfo;
	ShareTargetClickListener(BloodPressureResultActivity activity,ResolveInfo resolveInfo)
	{
		this.activity = activity;
		this.resolveInfo =resolveInfo;
	}
	@Override
	public void onClick(View view)
	{
		// For the one package prefix checked here, the activity's guide is shown before the share
		// screen opens.
		if( resolveInfo.activityInfo.packageName.startsWith("com.facebook.katana") ) {
			
			activity.showGuide();
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		
		intent.setClassName(  resolveInfo.activityInfo.packageName,  resolveInfo.activityInfo.name);
		
		intent.setType("text/plain");
		
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
	
		intent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
		
		
		intent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
		
		activity.startActivity(intent);
		// cc_takeCoin runs as soon as startActivity returns, whatever the user then does in the
		// target app.
		CChongShareDialogEn.cc_takeCoin(activity);
	}
}
