/*
 * Forwards a tap on the attached view to the result screen's gotoResultHistory and does nothing
 * else.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;
import android.view.View.OnClickListener;

class HistoryClickListener implements OnClickListener {

	final HeartrateResultActivity activity;
	
	HistoryClickListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onClick(View v) {
		activity.gotoResultHistory();
	}

}
