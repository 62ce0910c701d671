/*
 * Submits a hand-entered calibration. It builds a high/low string from the two galleries and
 * queues an AddFixHandTask, with the average heart rate, as a blocking operation.
 * FixOperationCallback handles the result.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;

class FixByHandConfirmListener implements View.OnClickListener {

	final MeasureFixByHandActivity activity;

	FixByHandConfirmListener(MeasureFixByHandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Gallery positions are offsets from the minimums, and the first sum stays numeric because
		// both ints come before the "/". If MIN_HEIGHT were 90 and MIN_WEIGHT 60, positions 30 and
		// 20 would give "120/80".
		String calibrationPressure = activity.mHighGallery.getSelectedItemPosition() + MeasureFixByHandActivity.MIN_HEIGHT
				+ "/" + (activity.mLowGallery.getSelectedItemPosition() + MeasureFixByHandActivity.MIN_WEIGHT);
		String username = BloodApp.getInstance().getCCUser().Username;
		AddFixHandTask operation = new AddFixHandTask(username, calibrationPressure, ""
				+ activity.mHR_average, new FixOperationCallback(this));
		activity.getScheduler().sendBlockOperation(activity, operation,
				activity.getString(R.string.jiaozhun_ing));
	}
}
