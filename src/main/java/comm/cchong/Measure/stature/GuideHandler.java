/*
 * Runs each time StatureGuideTask posts message 1. It shows the current guide text and then
 * advances mGuideIdx through 0, 1, 2 and back to 0.
 */
package comm.cchong.Measure.stature;

import android.os.Handler;
import android.os.Message;

/**
 * 处理引导任务，轮流显示引导文字。
 */
class GuideHandler extends Handler {
	final StatureFragment fragment;

	GuideHandler(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The text is read before the index moves, so after this call the index points at the
			// next guide to show.
			fragment.mGuideInfo.setText(fragment.getCurrentGuide());
			fragment.mGuideIdx++;
			if (fragment.mGuideIdx > 2)
				fragment.mGuideIdx = 0;
			break;
		}
		super.handleMessage(msg);
	}
}
