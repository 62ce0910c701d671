/*
 * Stores each age picked on the profile screen in the activity's mAge. When nothing is selected,
 * the last age is kept.
 */
package comm.cchong.PersonCenter.Account;

import comm.cchong.Common.View.OnValueSelectListener;

/** Keeps the age picked on the detail screen. */
class DetailAgeChangeListener implements OnValueSelectListener {
	final AddDetailInfoActivity activity;

	DetailAgeChangeListener(AddDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValueChanged(int value) {
		activity.mAge = value;
	}

	/**
	 * Does nothing, so mAge keeps the last value picked.
	 */
	@Override
	public void onNothingSelected() {
	}
}
