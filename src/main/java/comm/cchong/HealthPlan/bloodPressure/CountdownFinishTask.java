/*
 * Last link of the countdown chain: marks the activity as initialized, hides the countdown text
 * and, unless the activity was paused meanwhile, starts the first step's audio.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.view.View;

class CountdownFinishTask implements Runnable {
    final CountdownZeroTask countdownZero;

    CountdownFinishTask(CountdownZeroTask countdownZero) {
        this.countdownZero = countdownZero;
    }

    public void run() {
        // Must be set before playContent, whose updateIndicator call otherwise keeps both buttons
        // hidden.
        countdownZero.countdownOne.countdownTwo.activity.mbInit = true;
        countdownZero.countdownOne.countdownTwo.activity.mTimeBack.setVisibility(View.INVISIBLE);
        if (!countdownZero.countdownOne.countdownTwo.activity.mbQuit) {
            countdownZero.countdownOne.countdownTwo.activity.playContent();
        }
    }
}
