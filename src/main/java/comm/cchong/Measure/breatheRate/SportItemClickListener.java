/*
 * Handles a tap in the activity list of the breath-rate result screen by resetting every child of
 * mSportLayout to enabled and gray, then disabling the tapped view and coloring it red, so exactly
 * one child ends up disabled.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

/** Marks the tapped activity in the list as chosen. */
class SportItemClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	SportItemClickListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Every child of mSportLayout has to be a TextView, because the cast below would otherwise
		// throw.
		for (int i = 0; i < activity.mSportLayout.getChildCount(); i++) {
			activity.mSportLayout.getChildAt(i).setEnabled(true);
			((TextView) activity.mSportLayout.getChildAt(i)).setTextColor(activity.getResources().getColor(R.color.gray));
		}
		v.setEnabled(false);
		((TextView) v).setTextColor(activity.getResources().getColor(R.color.solid_red));
	}
}
