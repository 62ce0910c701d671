/*
 * Forwards a tap to the result activity's gotoShareApp and keeps nothing besides that activity.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ZibizhengShareAppClick implements View.OnClickListener {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengShareAppClick(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void onClick(View v) {
        activity.gotoShareApp();
    }
}
