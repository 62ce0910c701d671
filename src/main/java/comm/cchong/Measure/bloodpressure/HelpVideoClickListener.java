/*
 * Opens the help page in CommonWebViewActivity40 through NV.o, choosing the page by whether
 * BloodApp reports isRPCUser. The two calls differ only in the address passed under "z5"; both set
 * "z666" to true and "z6" to an empty string.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class HelpVideoClickListener implements View.OnClickListener
{
	final BloodPressureMeasureActivity activity;
	HelpVideoClickListener(BloodPressureMeasureActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		if ( BloodApp.getInstance().isRPCUser() ) {
			NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://health-app.example/video/bp_help.htm", "z6", "");
		} else {
			NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://health-app.example/video/bp_help_en.php", "z6", "");
		}		
	}
}
