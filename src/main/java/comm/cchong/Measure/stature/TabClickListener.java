/*
 * Switches the activity's ViewPager to the page whose index is stored as the clicked tab view's
 * tag.
 */
package comm.cchong.Measure.stature;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final StatureMeasureActivity activity;

	TabClickListener(StatureMeasureActivity statureMeasureActivity) {
		activity = statureMeasureActivity;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer set when the tabs are built; otherwise this cast fails.
		Integer index = (Integer) v.getTag();
		activity.mViewPager.setCurrentItem(index);
	}
}
