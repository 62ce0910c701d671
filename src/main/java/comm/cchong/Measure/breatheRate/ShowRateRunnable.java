package comm.cchong.Measure.breatheRate;

/** Shows the breath rate that was heard, on the main thread. */
class ShowRateRunnable implements Runnable {
	final BreathRateSoundFragment fragment;
	final int rate;

	ShowRateRunnable(BreathRateSoundFragment fragment, int rate) {
		this.fragment = fragment;
		this.rate = rate;
	}

	@Override
	public void run() {
		fragment.showRate(rate);
	}
}
