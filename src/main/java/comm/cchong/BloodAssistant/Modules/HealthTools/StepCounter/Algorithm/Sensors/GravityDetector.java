package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Sensors;

import android.hardware.SensorEvent;

/**
 * Separates gravity from the accelerometer's readings with a low-pass filter (each event moves the
 * estimate a fifth of the way); gravity() is the estimate's strength in m/s².
 */
public class GravityDetector {
	static final float ALPHA = 0.8f;
	private final float[] mGravity = new float[3];
	private boolean mStarted = false;

	public void pushEvent(SensorEvent event) {
		for (int i = 0; i < 3; i++) {
			mGravity[i] = mStarted ? ALPHA * mGravity[i] + (1 - ALPHA) * event.values[i] : event.values[i];
		}
		mStarted = true;
	}

	public float gravity() {
		return (float) Math.sqrt(mGravity[0] * mGravity[0] + mGravity[1] * mGravity[1] + mGravity[2] * mGravity[2]);
	}
}
