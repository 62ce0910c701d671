/*
 * First countdown step for the exercise screen: shows "2" on mTimeBack and posts the "1" step 1000
 * ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class ExerciseCountdownStart implements Runnable {
    final VisionTrainExericeActivity exerciseActivity;

    ExerciseCountdownStart(VisionTrainExericeActivity activity) {
        this.exerciseActivity = activity;
    }

    public void run() {
        this.exerciseActivity.mTimeBack.setText("2");
        new Handler().postDelayed(new ExerciseCountdownOne(this), 1000);
    }
}
