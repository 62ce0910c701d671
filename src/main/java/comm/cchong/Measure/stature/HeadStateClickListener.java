/*
 * Click handler that switches the stature fragment to the head step, during which location updates
 * fill mGaodu2.
 */
package comm.cchong.Measure.stature;

import android.view.View;

class HeadStateClickListener implements View.OnClickListener {
	final StatureFragment fragment;

	HeadStateClickListener(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.setStepState(StepState.SetepState_HEAD);
	}
}
