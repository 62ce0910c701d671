/*
 * Measures body height from two GPS altitude readings: the ground reading, then the head reading,
 * each confirmed with a volume key, with the difference in metres shown in centimetres.
 * onViewCreated binds the views and builds the listeners once. onResume starts GPS updates, the
 * satellite-status listener, the accelerometer and a guide timer, and onPause stops each of them.
 * mStepState decides which altitude view the key checks, and setStepState clears mGPSDone on every
 * step change.
 */
package comm.cchong.Measure.stature;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.Timer;

/**
 * Height by GPS altitude: the altitude is taken with the phone on the ground, then held on top of
 * the head; a volume key takes each one, and the difference is the height. The gravity sensor's
 * reading is shown meanwhile, and the guide texts take turns.
 */
public class StatureFragment extends CCCheckFragment {
	TextView mGaodu1, mGaodu2, mButton1, mButton2, mShengaoTxt, mWeiduTxt, mJingduTxt, mGaoduTxt, mGuideInfo, mStarTxt;
	boolean mGPSDone = false;
	LocationManager mLocationManager;
	GravitySensorListener mGravityDetectorListener;
	StepState mStepState = StepState.SetepState_GROUND;
	int mGuideIdx = 0;
	/**
	 * A Timer runs its tasks on its own background thread, which must not touch views; this
	 * handler posts work to the thread it was created on.
	 */
	Handler handler = new GuideHandler(this);
	private LocationUpdateListener mLocationListener;
	private GpsStatusListener mGpsStatusListener;
	private Timer mTimer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_stature, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mGaodu1 = (TextView) findViewById(R.id.stature_gaodu1);
		mGaodu2 = (TextView) findViewById(R.id.stature_gaodu2);
		mButton1 = (TextView) findViewById(R.id.stature_btn1);
		mButton2 = (TextView) findViewById(R.id.stature_btn2);
		mShengaoTxt = (TextView) findViewById(R.id.stature_shengao);
		mWeiduTxt = (TextView) findViewById(R.id.stature_weidu);
		mJingduTxt = (TextView) findViewById(R.id.stature_jingdu);
		mGaoduTxt = (TextView) findViewById(R.id.stature_gaodu);
		mGuideInfo = (TextView) findViewById(R.id.stature_guide);
		mStarTxt = (TextView) findViewById(R.id.stature_star);
		mButton1.setOnClickListener(new Gaodu1ClickListener(this));
		mButton2.setOnClickListener(new Gaodu2ClickListener(this));
		findViewById(R.id.stature_ground).setOnClickListener(new GroundStateClickListener(this));
		findViewById(R.id.stature_head).setOnClickListener(new HeadStateClickListener(this));
		mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		mGravityDetectorListener = new GravitySensorListener(this);
		mLocationListener = new LocationUpdateListener(this);
		mGpsStatusListener = new GpsStatusListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// GPS only, at most about once a second and with no minimum distance. Without the
			// location permission the SecurityException text is shown as a toast, and the other
			// listeners still start.
			mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, mLocationListener);
		} catch (SecurityException e) {
			Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
		try {
			mLocationManager.addGpsStatusListener(mGpsStatusListener);
		} catch (UnsupportedOperationException e) {
			// newer systems tell the satellites only through GnssStatus: the count stays empty
		}
		SensorManager sensors = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
		sensors.registerListener(mGravityDetectorListener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
		// A cancelled Timer cannot be scheduled again, so each resume makes a new one; it fires at
		// once and then every 3 s.
		mTimer = new Timer();
		mTimer.schedule(new StatureGuideTask(this), 0, 3000);
	}

	@Override
	public void onPause() {
		super.onPause();
		mLocationManager.removeUpdates(mLocationListener);
		try {
			mLocationManager.removeGpsStatusListener(mGpsStatusListener);
		} catch (UnsupportedOperationException e) {
			// newer systems never added it (see onResume)
		}
		((SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(mGravityDetectorListener);
		mTimer.cancel();
	}

	void GetGPSStatus(int event, GpsStatus status) {
		// Only satellite-status events are counted. The number shown is the satellites used in the
		// current fix, not all visible ones, so it can read 0 while some are in view.
		if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS && status != null) {
			int count = 0;
			for (GpsSatellite satellite : status.getSatellites()) {
				if (satellite.usedInFix()) {
					count++;
				}
			}
			mStarTxt.setText("" + count);
		}
	}

	void setStepState(StepState state) {
		mStepState = state;
		mGPSDone = false;
	}

	String getCurrentGuide() {
		// mGuideIdx must stay below the length of the string array, or this throws.
		return getResources().getStringArray(R.array.stature_guides)[mGuideIdx];
	}

	/** A volume key takes the ground altitude, then the head altitude and shows the height in cm. */
	boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys return false so the host activity handles them itself.
		if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
			return false;
		}
		// In the ground step the ground view must hold a value, and in the head step the head view
		// must. An empty view means no altitude has arrived yet, and only a toast shows.
		TextView altitude = mStepState == StepState.SetepState_GROUND ? mGaodu1 : mGaodu2;
		if (altitude.getText().length() == 0) {
			Toast.makeText(getActivity(), "请等待获取海拔", Toast.LENGTH_LONG).show();
		} else if (mStepState == StepState.SetepState_GROUND) {
			setStepState(StepState.SetepState_HEAD);
		} else {
			mGPSDone = true;
			// Both altitudes are in metres: a head reading of 101.2 minus a ground reading of 99.5
			// is 1.7, and times 100 gives 170 cm. The accelerometer is released here, ahead of
			// onPause.
			double height = (Double.parseDouble(mGaodu2.getText().toString())
					- Double.parseDouble(mGaodu1.getText().toString())) * 100;
			((SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(mGravityDetectorListener);
			mShengaoTxt.setText(Math.round(height) + "cm");
		}
		return true;
	}
}
