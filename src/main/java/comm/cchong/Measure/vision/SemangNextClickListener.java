/*
 * Moves the semang test one step forward. It keeps the typed answer for the current step only when
 * the field is non-empty; an empty field leaves the stored answer unchanged.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangNextClickListener implements OnClickListener {

	final private VisionSemangFragment fragment;
	
	SemangNextClickListener(VisionSemangFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// 保存用户的输入
		String strInput = fragment.getUsrInput();
		if (strInput != null && strInput.length() > 0)
			fragment.mAnswerArray[fragment.mCurStep] = Integer
					.parseInt(strInput);
		// 统一进行切换界面
		fragment.gotoStep(fragment.mCurStep + 1);
	}
}
