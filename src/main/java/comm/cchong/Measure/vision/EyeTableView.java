/*
 * Draws a 13-row eye chart, each row 10^0.1 times smaller than the one above, and highlights the
 * row under the screen Y where the guide is dropped.
 */
package comm.cchong.Measure.vision;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The eye chart: a row of tumbling Es per level, from 4.0 (top) to 5.2, with its value on the right.
 * The row the guide is released on is marked.
 */
public class EyeTableView extends View {
	static final int ROWS = 13;
	int mSelectedRow = -1;
	private final Paint mPaint = new Paint();

	public EyeTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextSize(24);
	}

	void onGuideReleased(int rawY) {
		int[] location = new int[2];
		getLocationOnScreen(location);
		// Integer division: with the view's top at screen Y 100 and a height of 650 px, rawY 375
		// gives 275 × 13 / 650 = 5. Math.max stops a zero height from dividing by zero. Java
		// truncates toward zero, so a point up to one row above the top still maps to row 0.
		int row = (rawY - location[1]) * ROWS / Math.max(1, getHeight());
		mSelectedRow = row >= 0 && row < ROWS ? row : -1;
		invalidate();
	}

	static float rowValue(int row) {
		// Row 0 reads entry 12 and row 12 reads entry 0, so the chart runs the table backwards.
		return VisionValueFragment.mTableDashu[ROWS - 1 - row];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float rowHeight = getHeight() / (float) ROWS;
		for (int row = 0; row < ROWS; row++) {
			float top = row * rowHeight;
			if (row == mSelectedRow) {
				mPaint.setColor(Color.rgb(0xFF, 0xEB, 0x3B));
				canvas.drawRect(0, top, getWidth(), top + rowHeight, mPaint);
			}
			mPaint.setColor(Color.BLACK);
			float size = rowHeight * 0.8f * (float) Math.pow(10, -row / 10.0);
			// Each row draws 1 + row / 3 letters: one on rows 0–2, two on rows 3–5, and up to five
			// on row 12.
			for (int i = 0; i < 1 + row / 3; i++) {
				float left = 20 + i * size * 2;
				canvas.drawRect(left, top, left + size, top + size / 5, mPaint);
				canvas.drawRect(left, top + size * 2 / 5, left + size, top + size * 3 / 5, mPaint);
				canvas.drawRect(left, top + size * 4 / 5, left + size, top + size, mPaint);
				canvas.drawRect(left, top, left + size / 5, top + size, mPaint);
			}
			canvas.drawText("" + rowValue(row), getWidth() - 60, top + rowHeight / 2, mPaint);
		}
	}
}
