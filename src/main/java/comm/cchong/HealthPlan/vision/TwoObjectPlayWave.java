/*
 * Starts the wave on the activity's mBkg view one second after the countdown ends, but only while
 * the mbQuit flag is still clear.
 */
package comm.cchong.HealthPlan.vision;

class TwoObjectPlayWave implements Runnable {
    final TwoObjectCountdownZero countdownZero;

    TwoObjectPlayWave(TwoObjectCountdownZero countdownZero) {
        this.countdownZero = countdownZero;
    }

    public void run() {
        if (!this.countdownZero.countdownOne.countdownStart.twoObjectActivity.mbQuit) {
            this.countdownZero.countdownOne.countdownStart.twoObjectActivity.mBkg.playWave();
        }
    }
}
