/*
 * Forwards a tap to gotoResultTrend on the result activity, the same call as the other trend
 * listeners make.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class YiyuzhengResultTrendClick2 implements View.OnClickListener {
    final XinliYiyuzhengResultActivity activity;
    
    YiyuzhengResultTrendClick2(XinliYiyuzhengResultActivity aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
