/*
 * Third countdown step: shows "0", reaching the activity through One and Start, then after one
 * second posts the runnable that ends the countdown.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Handler;

class ShuiqianCountdownZeroRunnable implements Runnable {
    final ShuiqianCountdownOneRunnable parent;

    ShuiqianCountdownZeroRunnable(ShuiqianCountdownOneRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.mTimeBack.setText("0");

        new Handler().postDelayed(
                new ShuiqianCountdownEndRunnable(this), 1000);
    }
}
