/*
 * Click handler that switches the stature fragment to the ground step, during which location
 * updates fill mGaodu1.
 */
package comm.cchong.Measure.stature;

import android.view.View;

class GroundStateClickListener implements View.OnClickListener {
	final StatureFragment fragment;

	GroundStateClickListener(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.setStepState(StepState.SetepState_GROUND);
	}
}
