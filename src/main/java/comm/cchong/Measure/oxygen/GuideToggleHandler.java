/*
 * Flips the device fragment's guide view between visible and invisible each time it receives
 * message 1, which the guide timer task posts, so repeated ticks make the guide blink.
 */
package comm.cchong.Measure.oxygen;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GuideToggleHandler extends Handler {
    final OxygenMeasureDeviceFragment fragment;

    GuideToggleHandler(OxygenMeasureDeviceFragment fragment) {
        this.fragment = fragment;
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
                    // INVISIBLE keeps the guide's space in the layout, so hiding it does not shift
                    // other views.
                    fragment.mGuideView.setVisibility(View.INVISIBLE);
                    fragment.mRootView.invalidate();
                }
                break;
        }

        super.handleMessage(msg);
    }
}
