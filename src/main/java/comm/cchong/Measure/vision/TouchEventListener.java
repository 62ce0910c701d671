package comm.cchong.Measure.vision;

import android.view.MotionEvent;

/**
 * Sees every touch of the screen that registered it, before the views do.
 */
public interface TouchEventListener {
	boolean onTouch(MotionEvent event);
}
