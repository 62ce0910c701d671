/*
 * Runs on the Timer's background thread and only sends what = 1 to the activity's handler, which
 * then calls showBall on its own thread.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Message;

import java.util.TimerTask;

class FocusTimerTask extends TimerTask {
	final VisionTrainFocusActivity activity;

	FocusTimerTask(VisionTrainFocusActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		activity.mHandler.sendMessage(message);
	}
}
