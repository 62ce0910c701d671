package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Sensors;

import android.hardware.SensorEvent;

/**
 * Separates gravity from the accelerometer's readings with a low-pass filter. The step counter
 * and the stature page read the gravity it holds.
 */
public class GravityDetector {
	private static final float ALPHA = 0.8f;

	private final float[] mGravity = new float[3];
	private boolean mStarted;

	public void pushEvent(SensorEvent event) {
		for (int i = 0; i < 3; i++) {
			mGravity[i] = mStarted ? ALPHA * mGravity[i] + (1 - ALPHA) * event.values[i] : event.values[i];
		}
		mStarted = true;
	}

	/** The strength of gravity in m/s², 0 before the first event. */
	public float gravity() {
		return (float) Math.sqrt(mGravity[0] * mGravity[0] + mGravity[1] * mGravity[1] + mGravity[2] * mGravity[2]);
	}
}
