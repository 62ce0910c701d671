/*
 * Moves the semang test forward only when the user has typed an answer. With an empty or null
 * input it stays on the current step and shows a long toast with the input hint.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class SemangNextValidatedClickListener implements OnClickListener {

	final private VisionSemangFragment fragment;
	
	SemangNextValidatedClickListener(VisionSemangFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// 如果输入空则报错
		String strInput = fragment.getUsrInput();
		// mCurStep indexes mAnswerArray, so the answer goes into the slot of the step being left,
		// before gotoStep changes the step.
		if (strInput != null && strInput.length() > 0) {
			// 保存用户的输入
			fragment.mAnswerArray[fragment.mCurStep] = Integer.parseInt(strInput);
			// 统一进行切换界面
			fragment.gotoStep(fragment.mCurStep + 1);
		} else {
			Toast.makeText(
					fragment.getActivity(),
					fragment.getResources().getString(R.string.cc_measure_check_semang_input_hint),
					Toast.LENGTH_LONG).show();
		}
	}
}
