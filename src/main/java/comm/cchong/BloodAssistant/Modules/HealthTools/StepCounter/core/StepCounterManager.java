package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import comm.cchong.BloodApp.BroadcastFilters;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account.UserAccount;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Sensors.GravityDetector;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Model.FriendsResponse;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.Network.Request.JsonRequestOperation;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.Common.Utility.StoragePaths;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Counts the user's steps from the step counter sensor, or from the accelerometer where there is
 * none, keeps each day's count in a file of its own and tells the screens of every new step with
 * the STEP_COUNTER_STEPS_CHANGED broadcast.
 */
public class StepCounterManager implements SensorEventListener {
	/** A step starts when the acceleration rises this far (m/s²) above gravity... */
	private static final float STEP_RISE = 2.0f;
	/** ...and ends when it falls back under this. */
	private static final float STEP_FALL = 0.5f;
	private static final float DEFAULT_HEIGHT = 170f;
	private static final float DEFAULT_WEIGHT = 60f;
	private static final float STRIDE_PER_HEIGHT = 0.4f;

	private static StepCounterManager sInstance;
	private final Context mContext;
	private final GravityDetector mGravityDetector = new GravityDetector();
	private Sensor mSensor;
	private DailyStepData mToday;
	private float mLastCounter = -1;
	private boolean mInStep;

	private StepCounterManager(Context context) {
		mContext = context.getApplicationContext();
	}

	/** Starts counting, if it has not started yet, and returns the counter. */
	public static synchronized StepCounterManager sharedInstance(Context context) {
		if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
			sInstance = new StepCounterManager(context);
		}
		sInstance.start();
		return sInstance;
	}

	public static StepCounterManager sharedInstance() {
		return sInstance;
	}

	private void start() {
		if (mSensor != null) {
			return;
		}
		SensorManager manager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
		if (sensor == null) {
			sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		if (sensor != null && manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
			mSensor = sensor;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (mSensor.getType() == Sensor.TYPE_STEP_COUNTER) {
			// The sensor counts from the last boot: only the steps since the last event are new.
			float counter = event.values[0];
			if (mLastCounter >= 0 && counter > mLastCounter) {
				addSteps((int) (counter - mLastCounter));
			}
			mLastCounter = counter;
			return;
		}
		mGravityDetector.pushEvent(event);
		float x = event.values[0], y = event.values[1], z = event.values[2];
		float rise = (float) Math.sqrt(x * x + y * y + z * z) - mGravityDetector.gravity();
		if (!mInStep && rise > STEP_RISE) {
			mInStep = true;
			addSteps(1);
		} else if (mInStep && rise < STEP_FALL) {
			mInStep = false;
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	private void addSteps(int steps) {
		DailyStepData today = getDataToday();
		today.mStep += steps;
		StoragePaths.saveStringToFile(getFileByName(today.mDate), String.valueOf(today.mStep));
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(BroadcastFilters.STEP_COUNTER_STEPS_CHANGED));
	}

	public DailyStepData getDataToday() {
		String day = DateFormatUtil.getServerStrYMD(Calendar.getInstance());
		if (mToday == null || !mToday.mDate.equals(day)) {
			mToday = new DailyStepData(day, readSteps(day));
		}
		return mToday;
	}

	public DailyStepData getDailyData(String date, Context context) {
		if (getDataToday().mDate.equals(date)) {
			return mToday;
		}
		return new DailyStepData(date, readSteps(date));
	}

	public int getCurrentStep() {
		return getDataToday().getStep();
	}

	/** The most steps of one day. */
	public int getMaxStep(Context context) {
		int max = getCurrentStep();
		File[] days = getStepDir().listFiles();
		for (int i = 0; days != null && i < days.length; i++) {
			max = Math.max(max, readSteps(days[i].getName()));
		}
		return max;
	}

	/** The file that keeps the day's count. */
	public File getFileByName(String day) {
		return new File(getStepDir(), day);
	}

	private File getStepDir() {
		File dir = new File(mContext.getFilesDir(), "steps");
		dir.mkdirs();
		return dir;
	}

	private int readSteps(String day) {
		File file = getFileByName(day);
		if (!file.exists()) {
			return 0;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			byte[] text = new byte[(int) file.length()];
			int length = in.read(text);
			in.close();
			return Integer.parseInt(new String(text, 0, Math.max(length, 0), "UTF-8").trim());
		} catch (IOException e) {
			return 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The user's height in cm: the stature recorded last, kept from one day to the next. */
	public float getHeight(Context context) {
		return getLastRecord(context, "stature", DEFAULT_HEIGHT);
	}

	/** kcal walked off: weight (kg) × distance (km) × 1.036. */
	public int getCalories(int steps, Context context) {
		float km = steps * STRIDE_PER_HEIGHT * getHeight(context) / 100 / 1000;
		return Math.round(getLastRecord(context, "weight", DEFAULT_WEIGHT) * km * 1.036f);
	}

	private float getLastRecord(Context context, String key, float defValue) {
		String value = LocalDataStore.getInstance(context).getTijianItemByDay(LocalDataStore.getCurrentDate(), key)
				.getValue_multilang(context);
		if (!TextUtils.isEmpty(value)) {
			try {
				float local = Float.parseFloat(value);
				PreferenceUtils.set(context, "pedometer_" + key, "stature".equals(key)
						? DataRecorderUnitUtils.getHeightUnitFromLocal(local)
						: DataRecorderUnitUtils.getWeightUnitFromLocal(local));
			} catch (NumberFormatException e) {
				// a record that is no number keeps the last one
			}
		}
		return PreferenceUtils.get(context, "pedometer_" + key, defValue);
	}

	/** Sends today's steps to the step competition, once the user has joined it. */
	public void uploadData(Context context) {
		String unionId = UserAccount.getUser(context).getUnionId();
		if (TextUtils.isEmpty(unionId)) {
			return;
		}
		String path = "/api/pedometer/upload/?union_id=" + unionId + "&date=" + getDataToday().mDate + "&step="
				+ getCurrentStep();
		new OperationSender(context).sendOperation(new JsonRequestOperation(path, FriendsResponse.class,
				new StepUploadCallback()));
	}
}
