/*
 * Opens a fast-check help page in the in-app web view. It picks one of two pages according to
 * BloodApp.isRPCUser(), and the non-RPC branch uses the page whose name ends in "_en".
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class FastCheckHelpClickListener implements View.OnClickListener {
    final BodyWaveActivity activity;

    FastCheckHelpClickListener(BodyWaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BloodApp.getInstance().isRPCUser()) {
            NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://www.help-center.example/video/fast_check_help.htm", "z6", "");
        } else {
            NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://www.help-center.example/video/fast_check_help_en.php", "z6", "");
        }
    }
}
