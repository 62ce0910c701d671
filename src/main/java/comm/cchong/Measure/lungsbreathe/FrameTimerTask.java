package comm.cchong.Measure.lungsbreathe;

import java.util.TimerTask;

/**
 * Asks for the next frame of the lungs animation, on the main thread.
 */
class FrameTimerTask extends TimerTask {
    final LungsBreatheFragment fragment;

    FrameTimerTask(LungsBreatheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mHandler.sendEmptyMessage(LungsBreatheFragment.DRAW_FLASH);
    }
}
