/*
 * Opens a help page from a tap on the vision measure screen by passing CommonWebViewActivity40 and
 * a page address to NV.o. The address depends on the app-wide user flag read at click time.
 */
package comm.cchong.Measure.vision;

import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class HelpVideoClickListener implements OnClickListener {

	final private VisionMeasureActivity activity;
	
	HelpVideoClickListener(VisionMeasureActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// The flag is read on every click rather than cached. Both branches pass the same other
		// arguments and differ only in the page address.
		boolean isRPCUser = BloodApp.getInstance().isRPCUser();
		if (isRPCUser) {
			NV.o(activity, CommonWebViewActivity40.class, "z666", true,
					"z5", "http://www.app.example/video/eye_help.htm", "z6", "");
		} else {
			NV.o(activity, CommonWebViewActivity40.class, "z666", true,
					"z5", "http://www.app.example/video/eye_help_en.php", "z6", "");
        }
	}
}
