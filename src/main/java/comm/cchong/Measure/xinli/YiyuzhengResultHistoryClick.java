/*
 * Forwards a tap to the result activity's gotoResultHistory and keeps no state besides that
 * activity.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class YiyuzhengResultHistoryClick implements View.OnClickListener {
    final XinliYiyuzhengResultActivity activity;
    
    YiyuzhengResultHistoryClick(XinliYiyuzhengResultActivity aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        // No checks are made here, so any conditions are up to gotoResultHistory.
        activity.gotoResultHistory();
    }
}
