/*
 * Jumps the semang test directly to the step whose header view was tapped, saving any typed answer
 * for the step being left.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangStepClickListener implements OnClickListener {

	final private VisionSemangFragment fragment;
	
	SemangStepClickListener(VisionSemangFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		int step = -1;
		// 按钮响应步骤切换
		for (int i = 0; i < VisionSemangFragment.mStepTopIds.length; i++) {
			if (VisionSemangFragment.mStepTopIds[i] == v.getId()) {
				step = i;
				break;
			}
		}

		if (step != -1) {
			// 保存用户的输入
			String strInput = fragment.getUsrInput();
			if (strInput != null && strInput.length() > 0)
				fragment.mAnswerArray[fragment.mCurStep] = Integer
						.parseInt(strInput);
			// 统一进行切换界面
			fragment.gotoStep(step);
		}
	}
}
