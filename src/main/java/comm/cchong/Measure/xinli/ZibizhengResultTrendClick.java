/*
 * Forwards a tap to the result activity's gotoResultTrend and keeps nothing but the activity
 * reference.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ZibizhengResultTrendClick implements View.OnClickListener {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengResultTrendClick(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
