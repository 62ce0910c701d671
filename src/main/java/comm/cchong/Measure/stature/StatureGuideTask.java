/*
 * Timer task that posts message 1 to the fragment's handler, so the guide update runs on the
 * handler's thread rather than the timer's.
 */
package comm.cchong.Measure.stature;

import android.os.Message;

import java.util.TimerTask;

class StatureGuideTask extends TimerTask {
	final StatureFragment fragment;

	StatureGuideTask(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		fragment.handler.sendMessage(message);
	}
}
