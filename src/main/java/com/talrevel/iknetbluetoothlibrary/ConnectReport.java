package com.talrevel.iknetbluetoothlibrary;

import android.bluetooth.BluetoothDevice;

/**
 * Reports a connection change on the main thread: a connection made or refused, or, with no device,
 * the end of the link.
 */
class ConnectReport implements Runnable {
	final BluetoothService service;
	final boolean connected;
	final BluetoothDevice device;

	ConnectReport(BluetoothService service, boolean connected, BluetoothDevice device) {
		this.service = service;
		this.connected = connected;
		this.device = device;
	}

	@Override
	public void run() {
		if (device == null) {
			service.mListener.a(service.mDevice);
		} else {
			service.mListener.a(connected, device);
		}
	}
}
