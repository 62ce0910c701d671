/*
 * Chooses between two help pages by isRPCUser and opens the chosen one in CommonWebViewActivity40
 * through NV.o. It passes "z666" as true, "z5" as the address and "z6" as empty, the same extras
 * the breath-rate video button sends.
 */
package comm.cchong.Measure.lungsbreathe;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

/**
 * Opens the lung capacity help video page.
 */
class VideoButtonClickListener implements View.OnClickListener {
    final LungsBreatheMeasureActivity activity;

    VideoButtonClickListener(LungsBreatheMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = BloodApp.getInstance().isRPCUser() ? "http://www.api-host.example/video/lungs_help.htm"
                : "http://www.api-host.example/video/lungs_help_en.php";
        NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", url, "z6", "");
    }
}
