/*
 * Runs on the Timer's background thread and only sends what = 1 to the activity's handler, so
 * showBall runs on the handler's thread.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Message;

import java.util.TimerTask;

class RandomTimerTask extends TimerTask {
	final VisionTrainRandomBallActivity activity;

	RandomTimerTask(VisionTrainRandomBallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		activity.mHandler.sendMessage(message);
	}
}
