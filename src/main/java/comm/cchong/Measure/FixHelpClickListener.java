/*
 * Click listener that passes the owning activity, CommonWebViewActivity40 and key/value extras to
 * NV.o. The extras are "z666" true, a help page address under "z5" and an empty "z6".
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class FixHelpClickListener implements View.OnClickListener {

	final MeasureFixGuideActivity owner;

	FixHelpClickListener(MeasureFixGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NV.o(owner, CommonWebViewActivity40.class, "z666", true, "z5",
				"http://www.measure-app.example/video/bp_fix_help.htm", "z6", "");
	}
}
