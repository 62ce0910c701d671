/*
 * Forwards a tap to the result activity's gotoShareApp, the same call ShareTask makes when run.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ShareClickListener2 implements View.OnClickListener {
    final XinliKangyaResultActivity activity;

    ShareClickListener2(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoShareApp();
    }
}
