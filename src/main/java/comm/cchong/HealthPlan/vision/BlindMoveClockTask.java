/*
 * Timer task that, on each run, sends a message with code 1 to the blind-move activity's mHandler,
 * handing the tick from the Timer thread to that handler's thread.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Message;

import java.util.TimerTask;

class BlindMoveClockTask extends TimerTask {
    final VisionTrainBlindMoveActivity blindMoveActivity;

    BlindMoveClockTask(VisionTrainBlindMoveActivity activity) {
        this.blindMoveActivity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.blindMoveActivity.mHandler.sendMessage(message);
    }
}
