/*
 * Timer task that, on each run, sends message code 1 to the two-object activity's mHandler,
 * passing the tick from the Timer thread to that handler's thread.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Message;

import java.util.TimerTask;

class TwoObjectTimerTask extends TimerTask {
    final VisionTrainTwoObjectActivity twoObjectActivity;

    TwoObjectTimerTask(VisionTrainTwoObjectActivity activity) {
        this.twoObjectActivity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.twoObjectActivity.mHandler.sendMessage(message);
    }
}
