/*
 * For message code 546 it starts the menu fragment's aniSet2 on wave2, and for code 819 it starts
 * aniSet3 on wave3. Every message, including other codes, is then passed to the base handler.
 */
package comm.cchong.Measure;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

/*
 * 动画Handler
 */
@SuppressLint("HandlerLeak")
class WaveAnimationHandler extends Handler {

	final MeasureMenuFragment owner;

	WaveAnimationHandler(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 546) {
			owner.wave2.startAnimation(owner.aniSet2);
		} else if (msg.what == 819) {
			owner.wave3.startAnimation(owner.aniSet3);
		}
		super.handleMessage(msg);
	}
}
