/*
 * Runs on the timer's thread and posts a message with what = 1, so the guide toggle itself runs on
 * the handler's thread.
 */
package comm.cchong.Measure.heartrate;

import android.os.Message;

import java.util.TimerTask;

class GuideTimerTask extends TimerTask {

	final HeartRateMeasureDeviceFragment fragment;
	
	GuideTimerTask(HeartRateMeasureDeviceFragment f){
		fragment=f;
	}
	
	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		fragment.mHandler.sendMessage(msg);
	}

}
