/*
 * Last countdown step for the exercise screen: shows "0", then after another 1000 ms posts
 * ExerciseGuideHide rather than starting a timer itself.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;

class ExerciseCountdownZero implements Runnable {
    final ExerciseCountdownOne countdownOne;

    ExerciseCountdownZero(ExerciseCountdownOne countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        this.countdownOne.countdownStart.exerciseActivity.mTimeBack.setText("0");
        new Handler().postDelayed(new ExerciseGuideHide(this), 1000);
    }
}
