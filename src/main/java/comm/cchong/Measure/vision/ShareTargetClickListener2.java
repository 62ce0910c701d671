/*
 * Shares the value result as plain text with one chosen target app: an explicit ACTION_SEND intent
 * carries the activity's subject, content and title, and cc_takeCoin is called after startActivity
 * returns.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareTargetClickListener2 implements View.OnClickListener {
    final VisionValueResultActivity activity;
    final ResolveInfo info;

    ShareTargetClickListener2(VisionValueResultActivity activity, ResolveInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Targets whose package starts with com.facebook.katana get the activity's guide shown
        // first; all other targets skip it.
        if (this.info.activityInfo.packageName.startsWith("com.facebook.katana")) {
            this.activity.showGuide();
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // setClassName pins the intent to this exact component, so the send goes straight to it
        // without a chooser.
        intent.setClassName(this.info.activityInfo.packageName, this.info.activityInfo.name);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.mSubject);
        intent.putExtra("android.intent.extra.TEXT", this.activity.mContent);
        intent.putExtra("android.intent.extra.TITLE", this.activity.mTitle);
        this.activity.startActivity(intent);
        CChongShareDialogEn.cc_takeCoin(this.activity);
    }
}
