/*
 * On message code 1, adds one to the activity's mNumber and redraws mClock as an arc starting at
 * -90 degrees whose end grows with mNumber relative to getSndLenth().
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.os.Message;

class ExerciseClockHandler extends Handler {
    final VisionTrainExericeActivity exerciseActivity;

    ExerciseClockHandler(VisionTrainExericeActivity activity) {
        this.exerciseActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.exerciseActivity.mNumber = this.exerciseActivity.mNumber + 1;
                this.exerciseActivity.mClock.setDegreeFrom(-90);
                // Integer arithmetic: with getSndLenth() of 60 and mNumber 15, the end is 15 * 360
                // / 60 - 90 = 0 degrees.
                this.exerciseActivity.mClock.setDegreeTo(((this.exerciseActivity.mNumber * 360) / this.exerciseActivity.getSndLenth()) - 90);
                this.exerciseActivity.mClock.invalidate();
                break;
        }
        super.handleMessage(msg);
    }
}
