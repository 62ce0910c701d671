/*
 * Switches the measure pager to the page index stored in the tapped tab's tag. The tag must be an
 * Integer, or the cast fails.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class TabClickListener implements OnClickListener {

	final private VisionMeasureActivity activity;
	
	TabClickListener(VisionMeasureActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		int pos = (Integer) v.getTag();
		activity.mViewPager.setCurrentItem(pos);
	}
	
}
