/*
 * Stops CCTopBanner's auto-advance while a finger drags and restarts the 3-second timer on release
 * or cancel. Returning false lets the pager still handle the touch.
 */
package comm.cchong.Banner;

import android.view.MotionEvent;
import android.view.View;

class TopBannerTouchListener implements View.OnTouchListener {
	final CCTopBanner banner;
	
	TopBannerTouchListener(CCTopBanner CCBanner) {
		super();
		banner = CCBanner;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		switch (motionevent.getAction()) { 
		case MotionEvent.ACTION_MOVE:
			banner.stopTimer();
			break;
			
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			banner.restartTimer();
		}
		
		return false;
	}
}
