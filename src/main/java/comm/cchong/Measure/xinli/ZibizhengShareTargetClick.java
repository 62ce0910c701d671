/*
 * Sends the result text to one chosen share target. It builds an explicit ACTION_SEND plain-text
 * intent with the activity's subject, content and title. After starting that intent it calls
 * CChongShareDialogEn.cc_takeCoin for the activity.
 */
package comm.cchong.Measure.xinli;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ZibizhengShareTargetClick implements View.OnClickListener {
    final XinliZibizhengResultActivity activity;
    final ResolveInfo info;
    
    ZibizhengShareTargetClick(XinliZibizhengResultActivity aActivity, ResolveInfo aInfo) {
        activity = aActivity;
        info = aInfo;
    }
    
    @Override
    public void onClick(View v) {
        // For a target whose package starts with this prefix, the activity's guide is shown first,
        // and the share still goes ahead.
        if(info.activityInfo.packageName.startsWith("com.facebook.katana"))
        {
            activity.showGuide();
        }
        
        Intent it = new Intent(Intent.ACTION_SEND);
        // Naming the package and class makes the intent go to this one target, so no chooser
        // appears.
        it.setClassName(info.activityInfo.packageName,info.activityInfo.name);
        
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
        it.putExtra(Intent.EXTRA_TEXT, activity.mContent);
        it.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
        activity.startActivity(it);
        // This runs right after startActivity returns and does not wait for the share to finish.
        CChongShareDialogEn.cc_takeCoin(activity);
    }
}
