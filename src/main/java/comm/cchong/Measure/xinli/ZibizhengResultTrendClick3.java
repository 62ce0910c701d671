/*
 * Sends a tap to the result activity's gotoResultTrend, so a third view can open the same trend
 * screen.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ZibizhengResultTrendClick3 implements View.OnClickListener {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengResultTrendClick3(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
