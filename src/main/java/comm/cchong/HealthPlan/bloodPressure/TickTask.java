/*
 * Timer-thread task that sends a message with what = 1 to the activity's handler on each period,
 * so the arc update itself runs on the main thread.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.os.Message;

import java.util.TimerTask;

//定时器类 
class TickTask extends TimerTask {
    final BloodPressTrainExericeActivity activity;

    TickTask(BloodPressTrainExericeActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.mHandler.sendMessage(message);
    }
}
