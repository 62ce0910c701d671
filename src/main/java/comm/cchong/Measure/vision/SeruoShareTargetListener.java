/*
 * Shares the seruo result as plain text to one chosen app, then requests the sharing coin.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class SeruoShareTargetListener implements OnClickListener {

	final private VisionSeruoResultActivity activity;
	final private ResolveInfo info;
	
	SeruoShareTargetListener(VisionSeruoResultActivity activity, ResolveInfo info) {
		this.activity = activity;
		this.info = info;
	}
	
	@Override
	public void onClick(View v) {
		
		// 适配facebook跳转
        if (info.activityInfo.packageName.startsWith("com.facebook.katana"))
        {
        	activity.showGuide();
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The component comes directly from the ResolveInfo, so the intent goes to that exact
        // activity and no chooser is shown.
        shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        
        shareIntent.setType("text/plain");
        // Subject, text and title are read from the activity's fields at click time, so they must
        // already be set.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
        shareIntent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
        activity.startActivity(shareIntent);
		
		// 分享有金币
        CChongShareDialogEn.cc_takeCoin(activity);
	}
}
