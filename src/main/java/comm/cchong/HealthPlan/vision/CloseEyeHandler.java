/*
 * Handler that calls showBall on the close-eye activity for message code 1, the code
 * CloseEyeClockTask sends; any other code only reaches the base Handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class CloseEyeHandler extends Handler {
    final VisionTrainCloseTwoEyeActivity closeEyeActivity;

    CloseEyeHandler(VisionTrainCloseTwoEyeActivity activity) {
        this.closeEyeActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.closeEyeActivity.showBall();
                break;
        }
        super.handleMessage(msg);
    }
}
