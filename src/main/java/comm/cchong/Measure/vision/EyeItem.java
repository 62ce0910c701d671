package comm.cchong.Measure.vision;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The tumbling E of the eyesight test. Level 0..22 is the gallery position: 0 is 3.0 (0.01), 22 is
 * 5.2 (1.5); one level up makes the E 10^0.1 times smaller. The E opens up (0), left (1), down (2)
 * or right (3), at random on each step.
 */
public class EyeItem extends View {
	public int mCurLevel = 5;
	int mDirection;
	private final Random mRandom = new Random();
	private final Paint mPaint = new Paint();

	public EyeItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.BLACK);
		newStep();
	}

	boolean isRightAnswser(int direction) {
		return direction == mDirection;
	}

	boolean isTheBossLevel() {
		return mCurLevel == VisionValueFragment.mTableDashu.length - 1;
	}

	void gradeLevel() {
		gotoLevel(mCurLevel + 1);
	}

	void reduceLevel() {
		gotoLevel(mCurLevel - 1);
	}

	void gotoLevel(int level) {
		mCurLevel = Math.max(0, Math.min(VisionValueFragment.mTableDashu.length - 1, level));
		newStep();
	}

	void newStep() {
		mDirection = mRandom.nextInt(4);
		invalidate();
	}

	void resetCheck() {
		newStep();
	}

	/** Decimal acuity: of this level when passed, of the level below when failed (the lowest at least). */
	String getResultStrXiaoshu(boolean passed) {
		int level = passed ? mCurLevel : Math.max(0, mCurLevel - 1);
		return "" + VisionValueFragment.mTableXiaoshu[VisionValueFragment.mTableXiaoshu.length - 1 - level];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.max(5, Math.min(getWidth(), getHeight()) * 0.9f * (float) Math.pow(10, -mCurLevel / 10.0));
		float bar = size / 5;
		canvas.save();
		canvas.translate(getWidth() / 2f, getHeight() / 2f);
		canvas.rotate(new int[] { -90, 180, 90, 0 }[mDirection]);
		canvas.translate(-size / 2, -size / 2);
		canvas.drawRect(0, 0, bar, size, mPaint);
		for (int i = 0; i < 3; i++) {
			canvas.drawRect(0, 2 * i * bar, size, (2 * i + 1) * bar, mPaint);
		}
		canvas.restore();
	}
}
