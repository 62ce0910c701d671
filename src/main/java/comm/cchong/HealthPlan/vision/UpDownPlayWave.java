/*
 * Starts the wave on the up-down activity's mBkg view, but only while its mbQuit flag is clear.
 */
package comm.cchong.HealthPlan.vision;

class UpDownPlayWave implements Runnable {
    final UpDownCountdownZero countdownZero;

    UpDownPlayWave(UpDownCountdownZero countdownZero) {
        this.countdownZero = countdownZero;
    }

    public void run() {
        if (!this.countdownZero.countdownOne.countdownStart.upDownActivity.mbQuit) {
            this.countdownZero.countdownOne.countdownStart.upDownActivity.mBkg.playWave();
        }
    }
}
