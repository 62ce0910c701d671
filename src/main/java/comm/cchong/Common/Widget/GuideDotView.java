/*
 * Draws mDotNum dots centred across the view, and each setter triggers a redraw. A position
 * outside 0 to mDotNum-1 leaves every dot grey.
 */
package comm.cchong.Common.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, the current page's dot filled white and the others grey.
 */
public class GuideDotView extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mDotNum;
	private int mPosition;

	public GuideDotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDotNum(int num) {
		mDotNum = num;
		invalidate();
	}

	public void setPosition(int position) {
		mPosition = position;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is a quarter of the height and the dot centres are four radii apart, leaving
		// a gap of two radii. With height 20 and 3 dots, the radius is 5, the step is 20 and the
		// first centre sits at width/2 - 20.
		float radius = getHeight() / 4f;
		float step = radius * 4;
		float x = (getWidth() - step * (mDotNum - 1)) / 2f;
		for (int i = 0; i < mDotNum; i++) {
			mPaint.setColor(i == mPosition ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(x + step * i, getHeight() / 2f, radius, mPaint);
		}
	}
}
