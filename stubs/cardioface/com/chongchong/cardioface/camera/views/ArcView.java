/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): a clock arc drawn from one angle to another. */
package com.chongchong.cardioface.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	int mFrom;
	int mTo;

	public ArcView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.RED);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(12);
	}

	public void setDegreeFrom(int from) {
		mFrom = from;
	}

	public void setDegreeTo(int to) {
		mTo = to;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float pad = mPaint.getStrokeWidth();
		RectF oval = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
		canvas.drawArc(oval, mFrom, mTo - mFrom, false, mPaint);
	}
}
