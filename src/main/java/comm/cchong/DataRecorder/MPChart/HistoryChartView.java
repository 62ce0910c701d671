/*
 * Draws one value series across the width, one equal slot per entry, scaled so the largest value
 * reaches the top margin and zero sits on the baseline. Each entry can hold two values, drawn in
 * COLORS[0] and COLORS[1] as side-by-side bars, two polylines or circles, depending on the mode.
 * setData replaces labels, values and mode and redraws. Labels go under the slots and are thinned
 * out when there are more than seven.
 */
package comm.cchong.DataRecorder.MPChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 历史数据图: 按日画柱(一或两个值), 折线或气泡
 * */
public class HistoryChartView extends View {
	public static final int MODE_BAR = 0;
	public static final int MODE_LINE = 1;
	public static final int MODE_BUBBLE = 2;

	/**
	 * An entry's value index picks its colour, and the draw loop stops at two, so a third value in
	 * an entry is never drawn.
	 */
	private static final int[] COLORS = {Color.rgb(230, 80, 70), Color.rgb(60, 120, 220)};

	private ArrayList<String> mLabels = new ArrayList<String>();
	ArrayList<float[]> mValues = new ArrayList<float[]>();
	private int mMode = MODE_BAR;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public HistoryChartView(Context context) {
		super(context);
	}

	public HistoryChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(ArrayList<String> labels, ArrayList<float[]> values, int mode) {
		mLabels = labels;
		mValues = values;
		mMode = mode;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is always 200 dp whatever the parent asks; only the width follows the spec.
		int height = (int) (200 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float density = getResources().getDisplayMetrics().density;
		float textSize = 10 * density;
		float left = 4 * density, top = 8 * density;
		// The baseline leaves one line of label text plus a small gap below it.
		float bottom = getHeight() - textSize - 6 * density;
		float width = getWidth() - 2 * left;
		mPaint.setTextSize(textSize);
		mPaint.setColor(Color.GRAY);
		canvas.drawLine(left, bottom, left + width, bottom, mPaint);
		int n = mValues.size();
		if (n == 0) {
			return;
		}
		float max = 0;
		for (float[] v : mValues) {
			for (float f : v) {
				max = Math.max(max, f);
			}
		}
		// Data that is all zero or negative uses 1, so scale stays finite; negative values then
		// land below the baseline.
		if (max <= 0) {
			max = 1;
		}
		// With width 280 and n 7 each slot is 40 wide, and a two-value bar entry gets two bars 16
		// wide starting 4 into the slot.
		float slot = width / n;
		float scale = (bottom - top) / max;
		float[] lastX = new float[2], lastY = new float[2];
		for (int i = 0; i < n; i++) {
			float[] v = mValues.get(i);
			float x = left + slot * i;
			for (int j = 0; j < v.length && j < 2; j++) {
				float y = bottom - v[j] * scale;
				mPaint.setColor(COLORS[j]);
				if (mMode == MODE_BAR) {
					float barWidth = slot * 0.8f / v.length;
					canvas.drawRect(x + slot * 0.1f + barWidth * j, y, x + slot * 0.1f + barWidth * (j + 1), bottom, mPaint);
				} else if (mMode == MODE_LINE) {
					mPaint.setStrokeWidth(2 * density);
					// The first entry only records its point; each later one joins the previous
					// point of the same series kept in lastX and lastY.
					if (i > 0) {
						canvas.drawLine(lastX[j], lastY[j], x + slot / 2, y, mPaint);
					}
					lastX[j] = x + slot / 2;
					lastY[j] = y;
				} else {
					canvas.drawCircle(x + slot / 2, y, Math.min(slot / 2, 8 * density), mPaint);
				}
			}
			// Past seven entries only every (n/7+1)th label is drawn: for n 30 that is every
			// fifth, at indexes 0, 5, and so on up to 25.
			if (i < mLabels.size() && (n <= 7 || i % (n / 7 + 1) == 0)) {
				mPaint.setColor(Color.DKGRAY);
				canvas.drawText(mLabels.get(i), x, getHeight() - 2 * density, mPaint);
			}
		}
	}
}
