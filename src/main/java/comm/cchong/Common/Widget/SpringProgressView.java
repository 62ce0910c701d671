/*
 * Draws a grey rounded track the view's full size, then a red rounded bar over it whose width is
 * the filled share. Both setters trigger a redraw.
 */
package comm.cchong.Common.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled by currentCount out of maxCount, full at or past the maximum.
 */
public class SpringProgressView extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRect = new RectF();
	private float mMaxCount = 100;
	private int mCurrentCount;

	public SpringProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxCount(float maxCount) {
		mMaxCount = maxCount;
		invalidate();
	}

	public void setCurrentCount(int count) {
		mCurrentCount = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		mPaint.setColor(Color.LTGRAY);
		mRect.set(0, 0, getWidth(), getHeight());
		canvas.drawRoundRect(mRect, radius, radius, mPaint);
		// A maximum of 0 or below draws no fill. With max 100 on a 200-pixel view, count 40 fills
		// 80 pixels and count 150 is clamped to the full 200.
		float part = mMaxCount > 0 ? Math.min(1f, mCurrentCount / mMaxCount) : 0;
		mPaint.setColor(Color.rgb(230, 60, 60));
		mRect.set(0, 0, getWidth() * part, getHeight());
		canvas.drawRoundRect(mRect, radius, radius, mPaint);
	}
}
