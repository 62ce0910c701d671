/*
 * Second countdown link: shows "1" and posts CountdownZeroTask one second later on a Handler bound
 * to the current (main) thread.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.os.Handler;

class CountdownOneTask implements Runnable {
    final CountdownTwoTask countdownTwo;

    CountdownOneTask(CountdownTwoTask countdownTwo) {
        this.countdownTwo = countdownTwo;
    }

    public void run() {
        countdownTwo.activity.mTimeBack.setText("1");
        new Handler().postDelayed(new CountdownZeroTask(this), 1000);
    }
}
