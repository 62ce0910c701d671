/*
 * Toggles the guide overlay of BloodPressureDeviceMeasureFragment each time message 1 arrives from
 * GuideTimerTask. It makes the guide view visible or invisible and then invalidates the root view.
 * Other message codes only reach the base handler.
 */
package comm.cchong.Measure.bloodpressure;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GuideHandler extends Handler {

	final BloodPressureDeviceMeasureFragment fragment;
	GuideHandler(BloodPressureDeviceMeasureFragment bloodPressureDeviceMeasureFragment) {
		this.fragment = bloodPressureDeviceMeasureFragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what)
		{
		case 1:
		{
			fragment.bShowGuide = !fragment.bShowGuide;
			
			if(fragment.bShowGuide)
			{
				fragment.mGuideView.setVisibility(View.VISIBLE);
				
				fragment.mRootView.invalidate();
			}
			else{
				
				fragment.mGuideView.setVisibility(View.INVISIBLE);
				fragment.mRootView.invalidate();
			}
			
			break;
		}
		}
		super.handleMessage(msg);
	}
}
