/*
 * Second countdown step for the exercise screen: shows "1" on mTimeBack and posts the "0" step
 * 1000 ms later.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class ExerciseCountdownOne implements Runnable {
    final ExerciseCountdownStart countdownStart;

    ExerciseCountdownOne(ExerciseCountdownStart countdownStart) {
        this.countdownStart = countdownStart;
    }

    public void run() {
        this.countdownStart.exerciseActivity.mTimeBack.setText("1");
        new Handler().postDelayed(new ExerciseCountdownZero(this), 1000);
    }
}
