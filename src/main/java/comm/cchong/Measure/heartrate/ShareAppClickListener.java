/*
 * Forwards a tap on the attached view to the result screen's gotoShareApp and does nothing else.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;
import android.view.View.OnClickListener;

class ShareAppClickListener implements OnClickListener {

	final HeartrateResultActivity activity;
	
	ShareAppClickListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onClick(View v) {
		activity.gotoShareApp();
	}

}
