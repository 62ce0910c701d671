/*
 * Second countdown step: shows "1", then one second later posts the step that shows "0", passing
 * itself so later steps can reach the activity.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Handler;

class ShuiqianCountdownOneRunnable implements Runnable {
    final ShuiqianCountdownStartRunnable parent;

    ShuiqianCountdownOneRunnable(ShuiqianCountdownStartRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.mTimeBack.setText("1");

        new Handler().postDelayed(
                new ShuiqianCountdownZeroRunnable(this), 1000);
    }
}
