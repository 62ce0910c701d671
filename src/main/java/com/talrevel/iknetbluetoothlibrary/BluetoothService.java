package com.talrevel.iknetbluetoothlibrary;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures with the paired blood-pressure meter and reports to a q listener. A phone call taken
 * during the measurement ends it.
 */
public class BluetoothService extends ContextWrapper {
	static final int POWER = 0x10;
	static final int PRESSURE = 0x11;
	static final int RESULT = 0x12;
	static final int ERROR = 0x13;

	public static boolean isActive = false;

	final q mListener;
	final Handler mHandler = new BluetoothServiceHandler(this);
	BluetoothDevice mDevice;
	private BluetoothConnector mConnector;
	private final PhoneStateListener mPhoneStateListener = new BluetoothPhoneStateListener(this);

	public BluetoothService(Context context, q listener) {
		super(context);
		mListener = listener;
		TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephony.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/** Reports the paired meters and measures with the first. */
	public void start() {
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
		if (adapter != null && adapter.isEnabled()) {
			devices.addAll(adapter.getBondedDevices());
		}
		mListener.a(devices);
		if (!devices.isEmpty()) {
			mDevice = devices.get(0);
			mConnector = new BluetoothConnector(this, mDevice);
			mConnector.start();
		}
	}

	public void stop() {
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
		if (mConnector != null) {
			mConnector.cancel();
		}
	}

	/** A frame from the meter: its type, its length and its payload of unsigned bytes. */
	void handleReceivedData(int type, int length, byte[] data) {
		if (type == POWER && length > 0) {
			handleTextMessage(false, (data[0] & 0xFF) + "%");
		} else if (type == PRESSURE && length > 0) {
			handleTextMessage(true, "" + (data[0] & 0xFF));
		} else if (type == RESULT && length > 2) {
			MeasurementResult result = new MeasurementResult();
			result.setCheckShrink(data[0] & 0xFF);
			result.setCheckDiastole(data[1] & 0xFF);
			result.setCheckHeartRate(data[2] & 0xFF);
			result.setCreateTime(System.currentTimeMillis());
			mListener.a(new x(result));
		} else if (type == ERROR) {
			mListener.a();
		}
	}

	/** A text for the screen: the live cuff pressure, or else the battery. */
	void handleTextMessage(boolean pressure, String text) {
		if (pressure) {
			mListener.b(text);
		} else {
			mListener.a(text);
		}
	}
}
