/*
 * Forwards a tap to the result activity's gotoResultHistory and keeps no state besides that
 * activity.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ZibizhengResultHistoryClick implements View.OnClickListener {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengResultHistoryClick(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void onClick(View v) {
        // No checks are made here, so any conditions are left to gotoResultHistory.
        activity.gotoResultHistory();
    }
}
