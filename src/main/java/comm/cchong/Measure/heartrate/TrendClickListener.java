/*
 * Forwards a tap on the attached view to the result screen's gotoResultTrend and does nothing
 * else.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;
import android.view.View.OnClickListener;

class TrendClickListener implements OnClickListener {

	final HeartrateResultActivity activity;
	
	TrendClickListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onClick(View v) {
		activity.gotoResultTrend();
	}

}
