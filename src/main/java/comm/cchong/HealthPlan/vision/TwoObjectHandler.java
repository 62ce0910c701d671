/*
 * Handler that calls updateClock on the two-object activity for message code 1, the code
 * TwoObjectTimerTask sends; any other code only reaches the base Handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class TwoObjectHandler extends Handler {
    final VisionTrainTwoObjectActivity twoObjectActivity;

    TwoObjectHandler(VisionTrainTwoObjectActivity activity) {
        this.twoObjectActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.twoObjectActivity.updateClock();
                break;
        }
        super.handleMessage(msg);
    }
}
