/*
 * Click handler for the measuring screen's video icon; it opens the in-app web view on one of two
 * help video pages, chosen by isRPCUser, passing the same other extras in both cases.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class HelpVideoClickListener implements View.OnClickListener {
    final HeartRateMeasureActivity activity;

    HelpVideoClickListener(HeartRateMeasureActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (BloodApp.getInstance().isRPCUser()) {
            NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://www.backend.example/video/hr_help.htm", "z6", "");
        } else {
            NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://www.backend.example/video/hr_help_en.php", "z6", "");
        }
    }
}
