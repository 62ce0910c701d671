/*
 * Opens one of two oxygen-measurement help pages in the in-app web view, chosen by whether the app
 * reports isRPCUser. Both calls pass the same z666 flag and an empty z6 argument.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class OxygenHelpClickListener implements View.OnClickListener {
    final OxygenMeasureActivity activity;

    OxygenHelpClickListener(OxygenMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BloodApp.getInstance().isRPCUser())
            NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5",
                    "http://www.measureapp.example/video/oxygen_help.htm", "z6", "");
        else
            NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5",
                    "http://www.measureapp.example/video/oxygen_help_en.php", "z6", "");
    }
}
