/*
 * Moves the pager to the page whose index is stored in the clicked tab's tag.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

class TabClickListener implements View.OnClickListener
{
	final BloodPressureMeasureActivity activity;
	TabClickListener(BloodPressureMeasureActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		// Each tab view must carry an Integer tag; a missing tag or a non-Integer tag throws here.
		int tag = ((Integer)view.getTag()).intValue();
		activity.mViewPager.setCurrentItem(tag);
	}
}
