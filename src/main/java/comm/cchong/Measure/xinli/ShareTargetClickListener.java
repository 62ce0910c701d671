/*
 * Sends the result activity's share text straight to one chosen app when tapped, using a
 * plain-text ACTION_SEND that carries mSubject, mContent and mTitle. A target whose package starts
 * with one fixed prefix first gets the activity's guide, and every tap ends with
 * CChongShareDialogEn.cc_takeCoin.
 */
package comm.cchong.Measure.xinli;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareTargetClickListener implements View.OnClickListener {
    final XinliKangyaResultActivity activity;
    private final ResolveInfo resolveInfo;

    ShareTargetClickListener(XinliKangyaResultActivity xinliKangyaResultActivity, ResolveInfo info) {
        activity = xinliKangyaResultActivity;
        resolveInfo = info;
    }

    @Override
    public void onClick(View v) {
        if (this.resolveInfo.activityInfo.packageName.startsWith("com.facebook.katana")) {
            this.activity.showGuide();
        }
        Intent in = new Intent(Intent.ACTION_SEND);
        // Naming the package and class makes the intent explicit, so it goes to this one target
        // without a chooser.
        in.setClassName(this.resolveInfo.activityInfo.packageName, this.resolveInfo.activityInfo.name);
        in.setType("text/plain");
        in.putExtra(Intent.EXTRA_SUBJECT, this.activity.mSubject);
        in.putExtra(Intent.EXTRA_TEXT, this.activity.mContent);
        in.putExtra(Intent.EXTRA_TITLE, this.activity.mTitle);

        activity.startActivity(in);

        CChongShareDialogEn.cc_takeCoin(this.activity);

    }
}
