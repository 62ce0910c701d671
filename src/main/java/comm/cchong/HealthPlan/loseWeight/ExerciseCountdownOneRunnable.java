/*
 * Second countdown step: shows "1", then one second later posts the step that shows "0", passing
 * itself so later steps can reach the activity.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Handler;

class ExerciseCountdownOneRunnable implements Runnable {
    final ExerciseCountdownStartRunnable parent;

    ExerciseCountdownOneRunnable(ExerciseCountdownStartRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.mTimeBack.setText("1");

        new Handler().postDelayed(
                new ExerciseCountdownZeroRunnable(this), 1000);
    }
}
