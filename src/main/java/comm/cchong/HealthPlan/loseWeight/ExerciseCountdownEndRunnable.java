/*
 * Last link of the 2-1-0 countdown. It reaches the activity through the Zero, One and Start
 * runnables, sets mbInit, hides the countdown text and plays unless mbQuit is set.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.view.View;

class ExerciseCountdownEndRunnable implements Runnable {
    final ExerciseCountdownZeroRunnable parent;

    ExerciseCountdownEndRunnable(ExerciseCountdownZeroRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.mbInit = true;
        parent.parent.parent.activity.mTimeBack.setVisibility(View.INVISIBLE);

        if (!parent.parent.parent.activity.mbQuit) {
            parent.parent.parent.activity.playContent();
        }
    }
}
