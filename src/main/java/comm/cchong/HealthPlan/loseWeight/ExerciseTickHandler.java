/*
 * Handles clock ticks for LoseWeightTrainExericeActivity: each what=1 message adds one second to
 * mNumber and redraws the progress arc from it.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Handler;
import android.os.Message;

class ExerciseTickHandler extends Handler {
    final LoseWeightTrainExericeActivity activity;

    ExerciseTickHandler(LoseWeightTrainExericeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1: {//update clock
                    activity.mNumber ++;
                    activity.mClock.setDegreeFrom(-90);
                    // Integer math with the multiply done first: the end angle is -90 at zero
                    // ticks and reaches 270, a full turn, once mNumber equals getSndLenth().
                    activity.mClock.setDegreeTo(activity.mNumber * 360 / activity.getSndLenth() - 90);
                    activity.mClock.invalidate();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
