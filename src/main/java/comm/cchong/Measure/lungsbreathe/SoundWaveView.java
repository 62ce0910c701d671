/*
 * Keeps the last 40 levels in a ring indexed by mCount modulo 40 and draws them as bars from right
 * to left, newest at the right edge. Each bar is one fortieth of the width, and its height is the
 * level's percentage of the view height.
 */
package comm.cchong.Measure.lungsbreathe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the last blow levels as bars.
 */
public class SoundWaveView extends View {
    private final int[] mLevels = new int[40];
    private int mCount;
    private final Paint mPaint = new Paint();

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
    }

    void addLevel(int level) {
        mLevels[mCount++ % mLevels.length] = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) mLevels.length;
        for (int i = 0; i < mLevels.length && i < mCount; i++) {
            // Example: with mCount at 45, i = 0 reads slot 44 % 40 = 4, the newest level.
            int level = mLevels[(mCount - 1 - i) % mLevels.length];
            canvas.drawRect(getWidth() - (i + 1) * w, getHeight() * (1 - level / 100f), getWidth() - i * w - 1,
                    getHeight(), mPaint);
        }
    }
}
