/*
 * Passes a tap on the trend button to gotoResultTrend on the semang result activity.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangTrendButtonListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangTrendButtonListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.gotoResultTrend();
	}
}
