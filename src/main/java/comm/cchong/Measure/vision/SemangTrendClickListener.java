/*
 * Passes a tap to gotoResultTrend on the semang result activity, the same action taken by
 * SemangTrendButtonListener and SemangTrendTabListener.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangTrendClickListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangTrendClickListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.gotoResultTrend();
	}
}
