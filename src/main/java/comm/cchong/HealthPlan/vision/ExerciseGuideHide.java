/*
 * Runs after the exercise countdown: hides the mGuide view in every case, then starts the first
 * title with playTitle1 only if the activity's mbQuit flag is clear.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;

class ExerciseGuideHide implements Runnable {
    final ExerciseCountdownZero countdownZero;

    ExerciseGuideHide(ExerciseCountdownZero countdownZero) {
        this.countdownZero = countdownZero;
    }

    public void run() {
        this.countdownZero.countdownOne.countdownStart.exerciseActivity.mGuide.setVisibility(View.INVISIBLE);
        if (!this.countdownZero.countdownOne.countdownStart.exerciseActivity.mbQuit) {
            this.countdownZero.countdownOne.countdownStart.exerciseActivity.playTitle1();
        }
    }
}
