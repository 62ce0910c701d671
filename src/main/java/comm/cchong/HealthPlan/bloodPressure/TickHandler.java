/*
 * Handles TickTask's message 1 on the main thread: it adds one second to mNumber and sets the arc
 * end to mNumber × 360 / sound length − 90, using integer division. For example, 10 of 55 s gives
 * 3600 / 55 = 65, so the arc ends at −25 degrees.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.os.Handler;
import android.os.Message;

class TickHandler extends Handler {
    final BloodPressTrainExericeActivity activity;

    TickHandler(BloodPressTrainExericeActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.mNumber++;
                activity.mClock.setDegreeFrom(-90);
                activity.mClock.setDegreeTo((activity.mNumber * 360) / activity.getSndLenth() - 90);
                activity.mClock.invalidate();
                break;
        }
        super.handleMessage(msg);
    }
}
