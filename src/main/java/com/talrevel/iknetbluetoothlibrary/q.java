package com.talrevel.iknetbluetoothlibrary;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * What the meter reports, each call on the main thread: the paired meters found, the connection,
 * the battery text, the live cuff pressure text, the result, a failed measurement and the
 * disconnection.
 */
public interface q {
	void a(List<BluetoothDevice> devices);

	void a(boolean connected, BluetoothDevice device);

	void a(String powerText);

	void b(String pressureText);

	void a(x result);

	void a();

	void a(BluetoothDevice device);
}
