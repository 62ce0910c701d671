/*
 * Stand-in for the Bluetooth blood-pressure meter (a device). It answers over the Bluetooth socket that
 * Robolectric's shadows give the app: when the app asks it to measure (frame 0xFD 0x01 0x00), it sends
 * its battery level, the cuff pressure rising to the systolic value, then the reading (systolic,
 * diastolic, heart rate), or an error when no reading is set, and ends the link.
 */
package comm.cchong.stubmeter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BloodPressureMeter extends Thread {
	private final ShadowBluetoothSocket socket;
	private final int[] reading;
	private final int battery;

	/** A meter paired as device, giving reading {systolic, diastolic, heartRate}, or an error for null. */
	public BloodPressureMeter(BluetoothDevice device, int battery, int[] reading) throws Exception {
		BluetoothSocket s = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
		socket = Shadow.extract(s);
		this.battery = battery;
		this.reading = reading;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			InputStream commands = socket.getOutputStreamSink();
			OutputStream out = socket.getInputStreamFeeder();
			while (!(commands.read() == 0xFD && commands.read() == 0x01 && commands.read() == 0)) {
			}
			out.write(new byte[] { (byte) 0xFD, 0x10, 1, (byte) battery });
			if (reading == null) {
				out.write(new byte[] { (byte) 0xFD, 0x13, 1, 1 });
			} else {
				for (int p = 20; p < reading[0]; p += 40) {
					out.write(new byte[] { (byte) 0xFD, 0x11, 1, (byte) p });
				}
				out.write(new byte[] { (byte) 0xFD, 0x12, 3, (byte) reading[0], (byte) reading[1], (byte) reading[2] });
			}
			out.flush();
			out.close();
		} catch (Exception e) {
		}
	}
}
