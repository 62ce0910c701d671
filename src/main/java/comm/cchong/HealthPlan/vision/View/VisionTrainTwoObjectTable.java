package comm.cchong.HealthPlan.vision.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Background of the two-object exercise: a near (large) and a far (small) object. While the wave
 * plays, the one to look at grows and the other shrinks, back and forth.
 */
public class VisionTrainTwoObjectTable extends VisionTrainUpDownTable {
	private final Paint mNearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mFarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public VisionTrainTwoObjectTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		mNearPaint.setColor(Color.rgb(0xff, 0x88, 0x00));
		mFarPaint.setColor(Color.rgb(0x33, 0x99, 0xff));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = getWidth() / 8f;
		canvas.drawCircle(getWidth() / 2f, getHeight() * 0.7f, r * (1.5f - mPos), mNearPaint);
		canvas.drawCircle(getWidth() / 2f, getHeight() * 0.25f, r * (0.3f + mPos * 0.5f), mFarPaint);
	}
}
