/*
 * Last countdown step, 2000 ms after "2" appears: shows "0" on mTimeBack and calls startTimer on
 * the blind-move activity.
 */
package comm.cchong.HealthPlan.vision;

class BlindMoveCountdownZero implements Runnable {
    final BlindMoveCountdownOne countdownOne;

    BlindMoveCountdownZero(BlindMoveCountdownOne countdownOne) {
        this.countdownOne = countdownOne;
    }

    public void run() {
        this.countdownOne.countdownStart.blindMoveActivity.mTimeBack.setText("0");
        this.countdownOne.countdownStart.blindMoveActivity.startTimer();
    }
}
