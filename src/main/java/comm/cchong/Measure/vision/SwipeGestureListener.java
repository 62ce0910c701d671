/*
 * Turns a fling into one of four direction codes passed to host.doResult: 0 up, 1 left, 2 down, 3
 * right.
 */
package comm.cchong.Measure.vision;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势识别事件回调
 *
 */
class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final private GestureBuilder host;
	
	SwipeGestureListener(GestureBuilder host) {
		this.host = host;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		float x = e2.getX() - e1.getX();
		float y = e2.getY() - e1.getY();

		// Each threshold is computed by integer division before becoming a float. On a 1080 by
		// 1920 screen they are 108 and 96.
		float moveWidth = host.screen.widthPixels / 10;
		float moveHeigth = host.screen.heightPixels / 20;

		// The larger displacement picks the axis, and a tie counts as horizontal. A fling of x
		// 150, y 40 gives doResult(3), while x 50, y 40 is under 108 and does nothing.
		if (Math.abs(x) >= Math.abs(y)) {
			if (x > moveWidth || x < -moveWidth) {
				if (x > 0) {
					host.doResult(3);
				} else if (x <= 0) {
					host.doResult(1);
				}
			}
		} else {
			if (y > moveHeigth || y < -moveHeigth) {
				if (y > 0) {
					host.doResult(2);
				} else if (y <= 0) {
					host.doResult(0);
				}
			}
		}
		// The fling is reported as handled even when it was too short to count.
		return true;
	}
}
