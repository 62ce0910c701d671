/*
 * Tests StepCounterManager's calorie estimate from the stored stature and weight, and its upload
 * of today's steps to the test server from ServerTests. Step-counter totals go through a shadow
 * sensor. The manager singleton is created with the application context before any event is sent,
 * so it is already listening when the totals arrive.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account.UserAccount;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.ServerTests;

import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class StepCounterManagerTest extends ServerTests {

	@Test
	public void caloriesFollowTheHeightAndWeightRecorded() {
		Context app = RuntimeEnvironment.getApplication();
		StepCounterManager manager = StepCounterManager.sharedInstance(app);
		// Stature and weight are stored as text with a unit suffix. They are written after the
		// instance exists and still take effect, so the manager reads them at calculation time.
		LocalDataStore.writeData(app, "stature", "200cm");
		// The existing arithmetic gives 828.8, and 829 is expected.
		LocalDataStore.writeData(app, "weight", "100kg");
		// 10000 steps of 0.4 x 2 m are 8 km; 100 kg x 8 km x 1.036
		assertEquals(829, manager.getCalories(10000, app));
	}

	@Test
	public void uploadSendsTodaysStepsOnceTheUserJoinedTheContest() throws Exception {
		// The first total, 500, is the baseline, so today's count is 1742 - 500 = 1242.
		send(500f, 1742f);
		StepCounterManager manager = StepCounterManager.sharedInstance();
		// This first upload runs before the user has a union id. The single row for today checked
		// at the end shows that it sent nothing.
		manager.uploadData(RuntimeEnvironment.getApplication());
		UserAccount.getUser(RuntimeEnvironment.getApplication()).setUnionId("wx-me");
		manager.uploadData(RuntimeEnvironment.getApplication());
		List<JSONObject> rows = mServer.data.find("steps", "union_id", "wx-me");
		// The loop only sleeps and does not idle the looper, so the upload reaches the server off
		// the main looper; it waits up to about five seconds.
		for (int i = 0; i < 500 && rows.isEmpty(); i++) {
			Thread.sleep(10);
			rows = mServer.data.find("steps", "union_id", "wx-me");
		}
		assertEquals(1242, rows.get(0).getInt("step"));
		assertEquals(LocalDataStore.getCurrentDate(), rows.get(0).getString("date"));
		assertEquals(1, mServer.data.find("steps", "date", LocalDataStore.getCurrentDate()).size());
	}

	private static void send(float... totals) {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
		shadowOf(sensors).addSensor(counter);
		// Creating the singleton after the sensor is added lets it register with that sensor
		// before the totals are sent.
		StepCounterManager.sharedInstance(RuntimeEnvironment.getApplication());
		for (float total : totals) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
					.setValues(new float[] { total }).build());
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
