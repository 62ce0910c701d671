/*
 * Timer task that posts message 1 to WeightDeviceFragment's handler, so the guide blink runs on
 * the handler's thread rather than the timer's.
 */
package comm.cchong.Measure.stature;

import android.os.Message;

import java.util.TimerTask;

class WeightGuideTask extends TimerTask {
	final WeightDeviceFragment fragment;

	WeightGuideTask(WeightDeviceFragment weightDeviceFragment) {
		fragment = weightDeviceFragment;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		fragment.handler.sendMessage(message);
	}
}
