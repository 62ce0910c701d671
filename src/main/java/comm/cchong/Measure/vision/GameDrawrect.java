/*
 * Runs the colour-difference board. resetDrawRect deals a board from the current
 * VisionColorGameData.PASS, onTouchEvent checks taps while the board is enabled, and onDraw paints
 * the grid with 2 px gaps.
 */
package comm.cchong.Measure.vision;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The colour game board: n x n squares of one colour, one of them a little lighter. Tapping that one
 * raises VisionColorGameData.PASS and deals a new board; the board grows and the difference shrinks
 * with the level.
 */
public class GameDrawrect extends View {
	private boolean mbEnable = false;
	private final Random mRandom = new Random();
	private final Paint mPaint = new Paint();
	int mSize;
	int mOdd;
	int mColor;
	int mOddColor;

	public GameDrawrect(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMbEnable(boolean enable) {
		mbEnable = enable;
	}

	public void resetDrawRect() {
		int level = VisionColorGameData.PASS;
		// Level 0 gives a 2 × 2 board, level 10 a 4 × 4 board, and level 35 or higher a 9 × 9
		// board.
		mSize = Math.min(9, 2 + level / 5);
		mOdd = mRandom.nextInt(mSize * mSize);
		// Channels stay in 40–199, so adding the difference usually stays under 255; the clamp
		// handles the rest. The difference is 60 at level 0 and falls by one per level to a floor
		// of 4 at level 56.
		mColor = Color.rgb(40 + mRandom.nextInt(160), 40 + mRandom.nextInt(160), 40 + mRandom.nextInt(160));
		int diff = Math.max(4, 60 - level);
		mOddColor = Color.rgb(Math.min(255, Color.red(mColor) + diff), Math.min(255, Color.green(mColor) + diff),
				Math.min(255, Color.blue(mColor) + diff));
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!mbEnable || event.getAction() != MotionEvent.ACTION_DOWN || getWidth() == 0) {
			return true;
		}
		// Maps a tap to a cell: on a 400 px wide 3 × 3 board, x = 290 gives 290 × 3 / 400 = 2, the
		// third column.
		int column = (int) (event.getX() * mSize / getWidth());
		int row = (int) (event.getY() * mSize / getHeight());
		if (row * mSize + column == mOdd) {
			VisionColorGameData.PASS++;
			resetDrawRect();
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth() / (float) mSize;
		float h = getHeight() / (float) mSize;
		for (int i = 0; i < mSize * mSize; i++) {
			mPaint.setColor(i == mOdd ? mOddColor : mColor);
			canvas.drawRect(i % mSize * w + 2, i / mSize * h + 2, (i % mSize + 1) * w - 2, (i / mSize + 1) * h - 2, mPaint);
		}
	}
}
