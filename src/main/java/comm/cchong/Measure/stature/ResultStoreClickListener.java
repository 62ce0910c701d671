/*
 * Handles the store button on the result screen by calling onBackPressed, the same action the
 * remeasure button takes.
 */
package comm.cchong.Measure.stature;

import android.view.View;

class ResultStoreClickListener implements View.OnClickListener {
	final WeightResultActivity activity;

	ResultStoreClickListener(WeightResultActivity weightResultActivity) {
		activity = weightResultActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
