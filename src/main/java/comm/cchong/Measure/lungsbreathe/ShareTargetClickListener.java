/*
 * Passes the screen's mSubject, mContent and mTitle, read at construction, to the oxygen share
 * listener, and routes that listener's showGuide call back to this screen.
 */
package comm.cchong.Measure.lungsbreathe;

import android.content.pm.ResolveInfo;

/** The result screen's name for the share target's listener, oxygen's ShareTargetClickListener. */
class ShareTargetClickListener extends comm.cchong.Measure.oxygen.ShareTargetClickListener {
    final LungsBreatheResultActivity screen;

    ShareTargetClickListener(LungsBreatheResultActivity activity, ResolveInfo info) {
        super(activity, info, activity.mSubject, activity.mContent, activity.mTitle);
        this.screen = activity;
    }

    @Override
    protected void showGuide() {
        screen.showGuide();
    }
}
