package comm.cchong.HealthPlan.listen;

import android.os.Handler;
import android.os.Message;

/** Runs the ear exercise's countdown steps and the clock's ticks on the main thread. */
class ListenClockHandler extends Handler {
	static final int COUNTDOWN = 0;
	static final int TICK = 1;

	final ListenTrainExericeActivity activity;

	ListenClockHandler(ListenTrainExericeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == COUNTDOWN) {
			activity.countdown();
		} else if (msg.what == TICK) {
			activity.tick();
		}
	}
}
