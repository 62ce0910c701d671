/*
 * Passes a tap on the semang result screen to the activity's gotoResultHistory, which performs the
 * navigation.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangHistoryClickListener implements OnClickListener {

	final private VisionSemangResultActivity activity;
	
	SemangHistoryClickListener(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.gotoResultHistory();
	}
}
