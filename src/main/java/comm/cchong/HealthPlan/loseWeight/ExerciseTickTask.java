/*
 * Timer task that runs on the Timer's background thread and only sends a what=1 message to the
 * activity's mHandler, which performs the clock update.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Message;

import java.util.TimerTask;

class ExerciseTickTask extends TimerTask {
    final LoseWeightTrainExericeActivity activity;

    ExerciseTickTask(LoseWeightTrainExericeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1; //action identification
        activity.mHandler.sendMessage(message);
    }
}
