/*
 * Handler that calls showBall on the zayan activity for message code 1, the code ZayanTimerTask
 * sends; other codes only reach the base Handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class ZayanHandler extends Handler {
    final VisionTrainZayanActivity zayanActivity;

    ZayanHandler(VisionTrainZayanActivity activity) {
        this.zayanActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.zayanActivity.showBall();
                break;
        }
        super.handleMessage(msg);
    }
}
