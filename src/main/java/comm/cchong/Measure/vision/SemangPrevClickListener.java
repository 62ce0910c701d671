/*
 * Moves the semang test back by one step, first keeping the current typed answer if there is one.
 * On the first step, gotoStep receives mCurStep - 1, which is -1.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

class SemangPrevClickListener implements OnClickListener {

	final private VisionSemangFragment fragment;
	
	SemangPrevClickListener(VisionSemangFragment fragment) {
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
		fragment.gotoStep(fragment.mCurStep - 1);
	}
}
