package comm.cchong.Measure.breatheRate;

import comm.cchong.Measure.vision.TakeCoinButtonListener;

/** The breath rate result's name for the coin button's listener, TakeCoinButtonListener. */
class TakeCoinClickListener extends TakeCoinButtonListener {
	final BreathRateResultActivity screen;

	TakeCoinClickListener(BreathRateResultActivity activity) {
		super(activity);
		this.screen = activity;
	}

	@Override
	protected void takeCoin() {
		screen.takeCoin();
	}
}
