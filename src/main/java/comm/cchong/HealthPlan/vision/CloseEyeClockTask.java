/*
 * Timer task that, on each run, sends message code 1 to the close-eye activity's mHandler, moving
 * the tick off the Timer thread onto that handler's thread.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Message;

import java.util.TimerTask;

class CloseEyeClockTask extends TimerTask {
    final VisionTrainCloseTwoEyeActivity closeEyeActivity;

    CloseEyeClockTask(VisionTrainCloseTwoEyeActivity activity) {
        this.closeEyeActivity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.closeEyeActivity.mHandler.sendMessage(message);
    }
}
