/*
 * Switches the measure screen's ViewPager to the page whose index is stored as an Integer tag on
 * the tapped tab view.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final BreathRateMeasureActivity activity;

	TabClickListener(BreathRateMeasureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.mViewPager.setCurrentItem((Integer) view.getTag());
	}
}
