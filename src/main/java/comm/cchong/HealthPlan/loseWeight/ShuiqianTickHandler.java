/*
 * Handles clock ticks for LoseWeightTrainShuiqianActivity: each what=1 message adds one second to
 * mNumber and redraws the arc end from it.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Handler;
import android.os.Message;

class ShuiqianTickHandler extends Handler {
    final LoseWeightTrainShuiqianActivity activity;

    ShuiqianTickHandler(LoseWeightTrainShuiqianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1: {//update clock
                activity.mNumber ++;
                activity.mClock.setDegreeFrom(-90);
                // Integer math with the multiply done first. For example, with length 29 and 10
                // ticks, 3600/29 = 124, so the end angle is 34.
                activity.mClock.setDegreeTo(activity.mNumber * 360 / activity.getSndLenth() - 90);
                activity.mClock.invalidate();
            }
            break;
        }
        super.handleMessage(msg);
    }
}
