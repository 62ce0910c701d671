/*
 * Forwards a tap on its view to LungsBreatheResultActivity.gotoResultTrend, the same as the other
 * trend listeners here.
 */
package comm.cchong.Measure.lungsbreathe;

import android.view.View;

class LungsTrendClickListener implements View.OnClickListener {

    final LungsBreatheResultActivity activity;

    LungsTrendClickListener(LungsBreatheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoResultTrend();
    }
}
