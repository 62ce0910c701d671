/*
 * Chooses the help page by the app's isRPCUser flag, either one page or its "_en" variant. It
 * opens that page in CommonWebViewActivity40 through NV.o, passing "z666" as true, "z5" as the
 * address and "z6" as empty.
 */
package comm.cchong.Measure.breatheRate;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

/** Opens the help video of the breath-rate measurement. */
class VideoClickListener implements View.OnClickListener {
	final BreathRateMeasureActivity activity;

	VideoClickListener(BreathRateMeasureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String url = BloodApp.getInstance().isRPCUser() ? "http://www.backend.example/video/breath_help.htm"
				: "http://www.backend.example/video/breath_help_en.php";
		NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", url, "z6", "");
	}
}
