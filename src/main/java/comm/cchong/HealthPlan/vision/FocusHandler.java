/*
 * Handles messages on the looper of the thread that created it, which is where FocusTimerTask's
 * posts run. A message with what = 1 shows the ball, and other codes only reach the base handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class FocusHandler extends Handler {
	final VisionTrainFocusActivity activity;

	FocusHandler(VisionTrainFocusActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    activity.showBall();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
}
