package comm.cchong.HealthPlan.vision.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the up-down exercise: a ball that the eyes follow from the top edge to the bottom
 * edge and back while the wave plays. Turned by 90 degrees in a layout, it moves left and right;
 * the two-object table draws the same wave otherwise.
 */
public class VisionTrainUpDownTable extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ValueAnimator mWave = ValueAnimator.ofFloat(0f, 1f);
	/** Where the wave is, from 0 to 1 and back. */
	float mPos = 0.5f;

	public VisionTrainUpDownTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.rgb(0x33, 0x99, 0xff));
		mWave.setDuration(2000);
		mWave.setRepeatMode(ValueAnimator.REVERSE);
		mWave.setRepeatCount(ValueAnimator.INFINITE);
		mWave.addUpdateListener(new UpDownWaveListener(this));
	}

	public void playWave() {
		mWave.start();
	}

	public void stopWave() {
		mWave.cancel();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = getWidth() / 12f;
		canvas.drawCircle(getWidth() / 2f, r + mPos * (getHeight() - 2 * r), r, mPaint);
	}
}
