package comm.cchong.Measure.oxygen;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareTargetClickListener implements View.OnClickListener {
    final OxygenResultActivity activity;
    final ResolveInfo info;

    ShareTargetClickListener(OxygenResultActivity activity, ResolveInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The Facebook app gets the guide shown first, before its share screen opens.
        if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
            activity.showGuide();
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // Targets the exact chosen app and activity instead of a chooser.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.mSubject);
        intent.putExtra(Intent.EXTRA_TEXT, activity.mContent);
        intent.putExtra(Intent.EXTRA_TITLE, activity.mTitle);
        activity.startActivity(intent);
        // The share coin is requested right after launching, whether or not the share is
        // completed.
        CChongShareDialogEn.cc_takeCoin(activity);
    }
}
