/*
 * Checks that, with only an accelerometer registered, the pedometer screen counts steps from raw
 * readings and shows the count both on screen and in StepCounterManager's daily record for today.
 * The shadow accelerometer is added to the system sensor manager before the activity is built, so
 * the activity can find it when it registers. Readings are then pushed to every registered
 * listener, and the main looper is drained so the UI updates run.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class PedometerActivityTest {

	@Test
	public void countsTheAccelerometersStepsAndShowsTodaysCount() {
		Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
		PedometerActivity activity = Robolectric.buildActivity(PedometerActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PedometerActivity.class).putExtra("att", false)).setup().get();
		// at rest, a step's jolt, rest, another jolt
		send(accelerometer, 9.8f, 9.8f, 14f, 9.8f, 9.8f, 14f, 9.8f);
		// The two 14 readings, each framed by resting readings near 9.8, must count as exactly two
		// steps.
		assertEquals("2", ((TextView) activity.findViewById(R.id.pedometer_steps)).getText().toString());
		assertEquals(2, StepCounterManager.sharedInstance().getDailyData(LocalDataStore.getCurrentDate(), activity).getStep());
	}

	private static Sensor addSensor(int type) {
		Sensor sensor = ShadowSensor.newInstance(type);
		// The sensor has to be registered with the shadow sensor manager before the activity
		// starts, or the activity has no sensor to listen to.
		shadowOf(sensors()).addSensor(sensor);
		return sensor;
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** One reading per value: the accelerometer's z axis or the step counter's total. */
	private static void send(Sensor sensor, float... values) {
		for (float value : values) {
			// A step counter takes a single value per event, while the accelerometer gets x and y
			// at 0 and the value on z. Every event carries the same timestamp of 1.
			shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
					.setValues(sensor.getType() == Sensor.TYPE_STEP_COUNTER ? new float[] { value } : new float[] { 0, 0, value })
					.setTimestamp(1).build());
		}
		// Idling once after the whole batch runs the UI work posted by all the readings before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
