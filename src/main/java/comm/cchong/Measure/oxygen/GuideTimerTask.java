/*
 * Runs on the timer's thread and only posts message 1 to the fragment's handler, which then
 * toggles the guide on the handler's thread.
 */
package comm.cchong.Measure.oxygen;

import android.os.Message;

import java.util.TimerTask;

class GuideTimerTask extends TimerTask {
    final OxygenMeasureDeviceFragment fragment;

    GuideTimerTask(OxygenMeasureDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        fragment.mHandler.sendMessage(message);
    }
}
