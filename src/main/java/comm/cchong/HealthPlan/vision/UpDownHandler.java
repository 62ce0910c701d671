/*
 * Handler that calls updateClock on the up-down activity for message code 1, the code
 * UpDownTimerTask sends; any other code only reaches the base Handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class UpDownHandler extends Handler {
    final VisionTrainUpDownBallActivity upDownActivity;

    UpDownHandler(VisionTrainUpDownBallActivity activity) {
        this.upDownActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.upDownActivity.updateClock();
                break;
        }
        super.handleMessage(msg);
    }
}
