/*
 * Runs on the Timer's thread and posts message 1 to the fragment's mHandler, so the view changes
 * in GuideHandler run on the handler's thread instead of here.
 */
package comm.cchong.Measure.bloodpressure;

import android.os.Message;

import java.util.TimerTask;

class GuideTimerTask extends TimerTask
{

	final BloodPressureDeviceMeasureFragment fragment;
	GuideTimerTask(
			BloodPressureDeviceMeasureFragment bloodPressureDeviceMeasureFragment) {
		this.fragment = bloodPressureDeviceMeasureFragment;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		fragment.mHandler.sendMessage(message);
	}
	
	

}
