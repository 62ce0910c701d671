/*
 * Feeds sensor events into this listener's own GravityDetector. It then writes a readout to
 * mShengaoTxt: the gravity value from the detector held by the fragment's
 * mGravityDetectorListener, followed by the event's three values, one per line.
 */
package comm.cchong.Measure.stature;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Sensors.GravityDetector;

public class GravitySensorListener implements SensorEventListener {
	final StatureFragment fragment;
	/**
	 * Created in the constructor, one per listener, and public so other code can read it.
	 */
	public GravityDetector mGravityDetector;

	public GravitySensorListener(StatureFragment statureFragment) {
		fragment = statureFragment;
		mGravityDetector = new GravityDetector();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		mGravityDetector.pushEvent(event);
		fragment.mShengaoTxt.setText(fragment.mGravityDetectorListener.mGravityDetector.gravity() + "\r\n"
				+ event.values[0] + "\r\n" + event.values[1] + "\r\n"
				+ event.values[2]);
	}
}
