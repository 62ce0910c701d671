package comm.cchong.Measure.vision;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;

/**
 * Makes the swipe detector of the eyesight test; a swipe's direction code goes to the listener.
 */
class GestureBuilder {
	final DisplayMetrics screen;
	private final Context mContext;
	private final GestureResultListener mListener;

	GestureBuilder(Context context, GestureResultListener listener) {
		mContext = context;
		mListener = listener;
		screen = context.getResources().getDisplayMetrics();
	}

	GestureDetector Buile() {
		return new GestureDetector(mContext, new SwipeGestureListener(this));
	}

	void doResult(int code) {
		mListener.onGestureResult(code);
	}
}
