/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): draws a pulse wave as a line. */
package com.chongchong.cardioface.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class WaveView extends View {
	private final Paint mPaint = new Paint();
	private float[] mValues = new float[0];

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.RED);
		mPaint.setStrokeWidth(3);
	}

	public void reset() {
		mValues = new float[0];
		invalidate();
	}

	public void updateVisualizer(ArrayList<String> wave) {
		mValues = new float[wave == null ? 0 : wave.size()];
		for (int i = 0; i < mValues.length; i++) {
			mValues[i] = Float.parseFloat(wave.get(i).trim());
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float max = 0;
		for (float v : mValues) {
			max = Math.max(max, Math.abs(v));
		}
		float mid = getHeight() / 2f;
		float scale = max == 0 ? 0 : mid / max;
		float step = mValues.length < 2 ? 0 : getWidth() / (float) (mValues.length - 1);
		for (int i = 1; i < mValues.length; i++) {
			canvas.drawLine((i - 1) * step, mid - mValues[i - 1] * scale, i * step, mid - mValues[i] * scale, mPaint);
		}
	}
}
