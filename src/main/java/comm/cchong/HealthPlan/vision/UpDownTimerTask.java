/*
 * Timer task that, on each run, sends message code 1 to the up-down activity's mHandler, passing
 * the tick from the Timer thread to that handler's thread.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Message;

import java.util.TimerTask;

class UpDownTimerTask extends TimerTask {
    final VisionTrainUpDownBallActivity upDownActivity;

    UpDownTimerTask(VisionTrainUpDownBallActivity activity) {
        this.upDownActivity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.upDownActivity.mHandler.sendMessage(message);
    }
}
