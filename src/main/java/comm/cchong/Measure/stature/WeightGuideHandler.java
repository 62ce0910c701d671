/*
 * Blinks WeightDeviceFragment's guide view. Each message 1 from WeightGuideTask flips bShowGuide,
 * shows or hides mGuideView to match, and then invalidates the root view.
 */
package comm.cchong.Measure.stature;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 处理引导任务
 */
class WeightGuideHandler extends Handler {
	final WeightDeviceFragment fragment;

	WeightGuideHandler(WeightDeviceFragment weightDeviceFragment) {
		fragment = weightDeviceFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			fragment.bShowGuide = !fragment.bShowGuide;
			if (fragment.bShowGuide) {
				fragment.mGuideView.setVisibility(View.VISIBLE);
				fragment.mRootView.invalidate();
			} else {
				// INVISIBLE keeps the view's space, so the layout does not shift while the guide
				// blinks.
				fragment.mGuideView.setVisibility(View.INVISIBLE);
				fragment.mRootView.invalidate();
			}
			break;
		}
		super.handleMessage(msg);
	}
}
