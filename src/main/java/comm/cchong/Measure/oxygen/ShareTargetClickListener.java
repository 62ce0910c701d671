/*
 * Sends a text share through one chosen app. The resolved activity's package and class are set
 * explicitly, so the system shows no app chooser. The subject, text and title come from the
 * strings given when the listener is built. Right after starting the share it calls the
 * coin-taking routine, without waiting to see whether the user finishes sharing.
 */
package comm.cchong.Measure.oxygen;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

/** Shares a result screen's text through the chosen app, then takes the share coin. */
public class ShareTargetClickListener implements View.OnClickListener {
    final CCSupportNetworkActivity activity;
    final ResolveInfo info;
    final String mSubject;
    final String mContent;
    final String mTitle;

    ShareTargetClickListener(OxygenResultActivity activity, ResolveInfo info) {
        // Reads the activity's strings when the listener is made, so later changes to those fields
        // are not seen.
        this(activity, info, activity.mSubject, activity.mContent, activity.mTitle);
    }

    protected ShareTargetClickListener(CCSupportNetworkActivity activity, ResolveInfo info, String subject, String content, String title) {
        this.activity = activity;
        this.info = info;
        this.mSubject = subject;
        this.mContent = content;
        this.mTitle = title;
    }

    /** Shows the screen's guide for the Facebook app. */
    protected void showGuide() {
        ((OxygenResultActivity) activity).showGuide();
    }

    @Override
    public void onClick(View v) {
        // For the Facebook app the guide is shown first. The base showGuide casts the activity to
        // OxygenResultActivity, so a subclass built with another activity must override it.
        if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
            showGuide();
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
        intent.putExtra(Intent.EXTRA_TEXT, mContent);
        intent.putExtra(Intent.EXTRA_TITLE, mTitle);
        activity.startActivity(intent);
        CChongShareDialogEn.cc_takeCoin(activity);
    }
}
