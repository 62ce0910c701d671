/*
 * Handles messages on the looper of the thread that created it. A message with what = 1 from
 * RandomTimerTask calls showBall, and other codes only reach the base handler.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class RandomHandler extends Handler {
	final VisionTrainRandomBallActivity activity;

	RandomHandler(VisionTrainRandomBallActivity activity) {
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
