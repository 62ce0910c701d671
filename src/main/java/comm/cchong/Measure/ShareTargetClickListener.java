/*
 * Sends the result as plain text to one share target taken from a resolved app list. It builds an
 * explicit send intent aimed at that target's package and activity, and fills the subject, text
 * and title from BodyWaveResultActivity. It then starts the intent and calls the coin award for
 * sharing.
 */
package comm.cchong.Measure;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareTargetClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;
    final ResolveInfo info;

    ShareTargetClickListener(BodyWaveResultActivity activity, ResolveInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // For this one package prefix, the activity's guide is shown before the intent is sent.
        if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
            activity.showGuide();
        }
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
        shareIntent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
        activity.startActivity(shareIntent);
        CChongShareDialogEn.cc_takeCoin(activity);
    }
}
