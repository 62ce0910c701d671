/*
 * Passes a tap on the trend tab to gotoResultTrend on the semang result activity.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangTrendTabListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangTrendTabListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.gotoResultTrend();
	}
}
