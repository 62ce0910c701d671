/*
 * Drives a Bluetooth blood pressure meter through BluetoothService. On create it sets the title
 * and help button by the fixMode extra and starts a measurement. After that, the stop button stops
 * a running service or starts a new measurement. BloodPressureBTFixListener receives the service's
 * events and can call back stopAnim and setPower. The service is stopped on destroy.
 */
package comm.cchong.Measure.bloodpressure;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.talrevel.iknetbluetoothlibrary.BluetoothService;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.Measure.BluetoothUtils;

/**
 * Measures with the paired Bluetooth meter. In fix mode (extra "fixMode", the default) the reading
 * calibrates the camera measurement; otherwise it is stored and shown.
 */
@ContentView(id = R.layout.activity_blood_pressure_bt_fix)
public class BloodPressureBTFixActivity extends CCSupportNetworkActivity implements View.OnClickListener {
	@IntentArgs(key = "fixMode")
	boolean mbFix = true;

	@IntentArgs(key = "goDataList")
	boolean mbGoDataList = false;

	@ViewBinding(id = R.id.btn_stop_measure)
	Button btn_stop_measure;

	@ViewBinding(id = R.id.tv_connect_state)
	TextView tv_connect_state;

	@ViewBinding(id = R.id.tv_heart)
	TextView tv_heart;

	@ViewBinding(id = R.id.tv_turgoscope_power)
	TextView tv_turgoscope_power;

	private BluetoothService mService;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// fixMode defaults to true, so without the extra the screen opens in calibration mode with
		// the calibration help.
		setTitle(getString(mbFix ? R.string.jiaozhun_txt : R.string.cc_measure_bloodpress_title));
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video,
				mbFix ? new BloodPressureFixHelpListener(this) : new BloodPressureDeviceHelpListener(this));
		btn_stop_measure.setOnClickListener(this);
		mService = new BluetoothService(this, new BloodPressureBTFixListener(this));
		measure();
	}

	private void measure() {
		btn_stop_measure.setEnabled(false);
		tv_connect_state.setText(getString(R.string.not_connect_bluetooth));
		// Fades the heart icon between full and 20% opacity every half second, reversing each
		// time, until stopAnim clears it.
		Animation blink = new AlphaAnimation(1.0f, 0.2f);
		blink.setDuration(500);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		tv_heart.startAnimation(blink);
		// The adapter is opened before mService.start(), so the service starts with Bluetooth
		// already switched on.
		BluetoothUtils.openBluetooth(BluetoothAdapter.getDefaultAdapter());
		mService.start();
	}

	/** Stops a running measurement, or starts a new one. */
	@Override
	public void onClick(View v) {
		// isActive is a static flag on BluetoothService, so it reflects every service instance and
		// not only this screen's.
		if (BluetoothService.isActive) {
			mService.stop();
		} else {
			measure();
		}
	}

	void stopAnim() {
		tv_heart.clearAnimation();
	}

	void setPower(String power) {
		tv_turgoscope_power.setText(power);
	}

	@Override
	protected void onDestroy() {
		mService.stop();
		super.onDestroy();
	}
}
