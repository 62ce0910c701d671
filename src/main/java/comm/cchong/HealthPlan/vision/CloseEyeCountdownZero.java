/*
 * Last countdown step, 2000 ms after "2": shows "0" on mTimeBack and calls startTimer on the
 * close-eye activity.
 */
package comm.cchong.HealthPlan.vision;

class CloseEyeCountdownZero implements Runnable {
    final CloseEyeCountdownOne countdownOne;

    CloseEyeCountdownZero(CloseEyeCountdownOne countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        this.countdownOne.countdownStart.closeEyeActivity.mTimeBack.setText("0");
        this.countdownOne.countdownStart.closeEyeActivity.startTimer();
    }
}
