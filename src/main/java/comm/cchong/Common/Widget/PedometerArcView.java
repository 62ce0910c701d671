/*
 * Each draw paints all 72 segments as radial lines from 80% of the radius out to the rim. A
 * segment is red when it is inside the filled run and light grey otherwise, and both setters
 * trigger a redraw.
 */
package comm.cchong.Common.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of 72 segments, 5 degrees each, segment 0 at three o'clock going clockwise; the
 * indexProcess segments from indexStart on are filled.
 */
public class PedometerArcView extends View {

	private static final int SEGMENTS = 72;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mIndexStart;
	private int mIndexProcess;

	public PedometerArcView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
	}

	public void setIndexStart(int index) {
		mIndexStart = index;
		invalidate();
	}

	public void setIndexProcess(int count) {
		mIndexProcess = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float outer = Math.min(cx, cy);
		float inner = outer * 0.8f;
		mPaint.setStrokeWidth(outer / 30);
		for (int i = 0; i < SEGMENTS; i++) {
			// offset counts how far segment i lies after indexStart going round, and adding
			// SEGMENTS before % keeps it non-negative for indexStart from 0 to 72. With start 70
			// and process 4, segments 70, 71, 0 and 1 are filled.
			int offset = (i - mIndexStart + SEGMENTS) % SEGMENTS;
			mPaint.setColor(offset < mIndexProcess ? Color.rgb(230, 60, 60) : Color.LTGRAY);
			// Angles grow clockwise on screen because the canvas y axis points down.
			double angle = Math.toRadians(i * 360.0 / SEGMENTS);
			float dx = (float) Math.cos(angle);
			float dy = (float) Math.sin(angle);
			canvas.drawLine(cx + dx * inner, cy + dy * inner, cx + dx * outer, cy + dy * outer, mPaint);
		}
	}
}
