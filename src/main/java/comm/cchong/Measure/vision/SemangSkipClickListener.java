/*
 * Skips the current semang step. Its answer slot is set to -1 regardless of any typed input, and
 * the test moves to the next step.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangSkipClickListener implements OnClickListener {

	final private VisionSemangFragment fragment;
	
	SemangSkipClickListener(VisionSemangFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// 保存用户的输入
		fragment.mAnswerArray[fragment.mCurStep] = -1;
		// 统一进行切换界面
		fragment.gotoStep(fragment.mCurStep + 1);
	}
}
