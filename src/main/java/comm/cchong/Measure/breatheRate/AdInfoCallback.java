package comm.cchong.Measure.breatheRate;

import comm.cchong.Common.Widget.WebImageView;

/** The breath rate result's name for the banner's callback, vision's AdInfoCallback. */
class AdInfoCallback extends comm.cchong.Measure.vision.AdInfoCallback {
	final BreathRateResultActivity screen;

	AdInfoCallback(BreathRateResultActivity activity) {
		super(activity);
		this.screen = activity;
	}

	@Override
	protected WebImageView bannerView() {
		return screen.mWebImage;
	}

	@Override
	protected void resetLayout() {
		screen.resetLayout();
	}
}
