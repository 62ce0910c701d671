/*
 * Handles messages on the looper of the thread that created it. A message with what = 1 from
 * LeftRightTimerTask calls updateClock to advance the clock, and other codes only reach the base
 * handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class LeftRightHandler extends Handler {
	final VisionTrainLeftRightBallActivity activity;

	LeftRightHandler(VisionTrainLeftRightBallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    activity.updateClock();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
}
