package comm.cchong.HealthPlan.vision.View;

import android.animation.ValueAnimator;

/** Moves the up-down table's wave to the animated place. */
class UpDownWaveListener implements ValueAnimator.AnimatorUpdateListener {
	final VisionTrainUpDownTable table;

	UpDownWaveListener(VisionTrainUpDownTable table) {
		this.table = table;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		table.mPos = (Float) animation.getAnimatedValue();
		table.invalidate();
	}
}
