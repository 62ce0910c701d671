package comm.cchong.HealthPlan.listen;

import java.util.TimerTask;

/** Runs on TrainClock's thread and only sends the tick; the screen's handler does the work. */
class ListenTimerTask extends TimerTask {
	final ListenTrainExericeActivity activity;

	ListenTimerTask(ListenTrainExericeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mHandler.sendEmptyMessage(ListenClockHandler.TICK);
	}
}
