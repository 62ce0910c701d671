package com.talrevel.iknetbluetoothlibrary;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Opens the serial (RFCOMM) link to the meter, asks it to measure and hands each frame it sends to
 * the service's handler. A frame is 0xFD, its type, its length and that many payload bytes.
 */
class BluetoothConnector extends Thread {
	static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	static final int FRAME = 0xFD;
	static final int START = 0x01;
	static final int STOP = 0x02;

	final BluetoothService service;
	final BluetoothDevice device;
	final SocketConnection connection = new SocketConnection(this);

	BluetoothConnector(BluetoothService service, BluetoothDevice device) {
		this.service = service;
		this.device = device;
	}

	@Override
	public void run() {
		BluetoothSocket socket = null;
		try {
			socket = device.createRfcommSocketToServiceRecord(SERIAL_UUID);
			socket.connect();
		} catch (IOException e) {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException ignored) {
				}
			}
			service.mHandler.post(new ConnectReport(service, false, device));
			return;
		}
		connection.setSocket(socket);
		BluetoothService.isActive = true;
		service.mHandler.post(new ConnectReport(service, true, device));
		try {
			socket.getOutputStream().write(new byte[] { (byte) FRAME, START, 0 });
			InputStream in = socket.getInputStream();
			while (BluetoothService.isActive && in.read() == FRAME) {
				int type = in.read();
				int length = in.read();
				byte[] payload = new byte[Math.max(length, 0)];
				int read = 0;
				while (read < payload.length && read >= 0) {
					int n = in.read(payload, read, payload.length - read);
					read = n < 0 ? -1 : read + n;
				}
				if (type < 0 || read < 0) {
					break;
				}
				service.mHandler.obtainMessage(2, type, length, payload).sendToTarget();
			}
		} catch (IOException e) {
		}
		BluetoothService.isActive = false;
		close();
		service.mHandler.post(new ConnectReport(service, false, null));
	}

	/** Tells the meter to stop and ends the link; the reading thread then reports the disconnection. */
	void cancel() {
		BluetoothService.isActive = false;
		try {
			connection.getSocket().getOutputStream().write(new byte[] { (byte) FRAME, STOP, 0 });
		} catch (Exception e) {
		}
		close();
	}

	private void close() {
		try {
			connection.getSocket().close();
		} catch (Exception e) {
		}
	}
}
