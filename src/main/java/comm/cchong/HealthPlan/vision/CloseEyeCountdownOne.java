/*
 * Second countdown step for the close-eye screen: hides mBallCover, shows "1" on mTimeBack, then
 * 1000 ms later posts the step that shows "0" and starts the timer.
 */
package comm.cchong.HealthPlan.vision;

import android.os.Handler;
import android.view.View;

class CloseEyeCountdownOne implements Runnable {
    final CloseEyeCountdownStart countdownStart;

    CloseEyeCountdownOne(CloseEyeCountdownStart countdownStart) {
        this.countdownStart = countdownStart;
    }

    public void run() {
        this.countdownStart.closeEyeActivity.mBallCover.setVisibility(View.INVISIBLE);
        this.countdownStart.closeEyeActivity.mTimeBack.setText("1");
        new Handler().postDelayed(new CloseEyeCountdownZero(this), 1000);
    }
}
