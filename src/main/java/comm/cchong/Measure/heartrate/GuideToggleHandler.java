/*
 * On each message with what = 1, flips the fragment's guide flag, shows or hides the guide view to
 * match and invalidates the root view. Other message codes are ignored.
 */
package comm.cchong.Measure.heartrate;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GuideToggleHandler extends Handler {

	final HeartRateMeasureDeviceFragment fragment;
	
	GuideToggleHandler(HeartRateMeasureDeviceFragment f){
		fragment=f;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			fragment.bShowGuide=!fragment.bShowGuide;
			if (fragment.bShowGuide) {
				fragment.mGuideView.setVisibility(View.VISIBLE);
				fragment.mRootView.invalidate();
			} else {
				// INVISIBLE keeps the guide's space in the layout, so nearby views do not shift on
				// each toggle.
				fragment.mGuideView.setVisibility(View.INVISIBLE);
				fragment.mRootView.invalidate();
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
