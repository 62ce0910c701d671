/*
 * Third countdown link: shows "0" and posts CountdownFinishTask one second later, through the
 * chain that leads back to the activity.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.os.Handler;

class CountdownZeroTask implements Runnable {
    final CountdownOneTask countdownOne;

    CountdownZeroTask(CountdownOneTask countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        countdownOne.countdownTwo.activity.mTimeBack.setText("0");
        new Handler().postDelayed(new CountdownFinishTask(this), 1000);
    }
}
