package comm.cchong.Measure.breatheRate;

import android.content.pm.ResolveInfo;

/** The result screen's name for the share target's listener, oxygen's ShareTargetClickListener. */
class ShareTargetClickListener extends comm.cchong.Measure.oxygen.ShareTargetClickListener {
	final BreathRateResultActivity screen;

	ShareTargetClickListener(BreathRateResultActivity activity, ResolveInfo info) {
		super(activity, info, activity.mSubject, activity.mContent, activity.mTitle);
		this.screen = activity;
	}

	@Override
	protected void showGuide() {
		screen.showGuide();
	}
}
