/*
 * Receives measurement listener callbacks for XinliZibiDirectMeasureActivity. The score callback
 * and the six-argument result callback do nothing. The three-argument syncResult closes the
 * activity.
 */
package comm.cchong.Measure.xinli;

import com.chongchong.cardioface.CardioFaceListener;

class ZibiMeasureCallback implements CardioFaceListener {
    final XinliZibiDirectMeasureActivity activity;

    ZibiMeasureCallback(XinliZibiDirectMeasureActivity aActivity) {
        activity = aActivity;
    }

    @Override
    public void addScore(int arg0) {
    }

    @Override
    public void syncResult(int arg0, int arg1, int arg2, int arg3, float arg4, String arg5) {
    }

    @Override
    public void syncResult(int arg0, int arg1, String arg2) {
        // Ends the measuring screen as soon as this result arrives; the arguments are not read.
        activity.finish();
    }
}
